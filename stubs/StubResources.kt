// Backend stand-in for local runs and tests: turns state into the JSON resources the app decodes (snake_case, field names as in the app's models/api).
package nl.zalrerix.stub

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

object Resources {
    /** GET /me for the owner login (CompanyDashboardResource). */
    fun companyDashboard(c: Company): JsonObject = buildJsonObject {
        put("account_type", AccountType.Company.raw)
        put("payments_enabled", c.paymentsEnabled)
        put("pos_online_payments_available", c.posOnlinePaymentsAvailable)
        put("id", c.id)
        put("uuid", c.uuid)
        put("company_name", c.companyName)
        put("slug", c.slug)
        put("category", c.category)
        put("description", c.description)
        put("first_name", c.firstName)
        put("last_name", c.lastName)
        put("full_name", "${c.firstName} ${c.lastName}")
        put("email", c.email)
        put("phone_number", c.phoneNumber)
        put("header_image", c.headerImage)
        put("header_logo", c.headerLogo)
        put("booking_days_in_the_future", c.bookingDaysInTheFuture)
        put("max_cancel_hours", c.maxCancelHours)
        put("late_cancellation_retention_percentage", c.lateCancellationRetentionPercentage)
        put("min_booking_time", c.minBookingTime)
        putJsonArray("price_rules") { CompanySettingsStore.of(c).priceRules.forEach { add(it) } }
        put("requires_guest_confirmation", c.requiresGuestConfirmation)
        put("is_active", c.active && CompanySettingsStore.of(c).bookable)
        CompanySettingsStore.profile(c).forEach { (key, value) -> put(key, value) }
        put("locale", c.locale)
        put("socials", CompanySettingsStore.socials(c))
        val checklist = profileChecklist(c)
        val missing = checklist.filterValues { !it }.keys
        put("is_profile_complete", missing.isEmpty())
        putJsonArray("missing_profile_fields") { missing.forEach { add(it) } }
        put("profile_completion", (checklist.size - missing.size) * 100 / checklist.size)
        putJsonObject("profile_checklist") { checklist.forEach { (step, done) -> put(step, done) } }
        // Instant.toString writes these second-truncated times with no fractional part, while
        // Laravel's default date serialization writes six digits of microseconds before the Z.
        put("onboarding_completed_at", c.onboardingCompletedAt?.toString())
        put("meets_onboarding_essentials", checklist.getValue("opening_hours") && checklist.getValue("employees") && checklist.getValue("treatments"))
        put("email_verified_at", c.emailVerifiedAt?.toString())
        put("created_at", c.createdAt.toString())
        // Here updated_at always equals the creation time; Eloquent moves updated_at on every save
        // of a model, so after an edit the two would differ there.
        put("updated_at", c.createdAt.toString())
        c.address?.let { a ->
            putJsonObject("location") {
                put("street", a.street)
                put("number", a.number)
                put("addition", a.addition)
                put("postal_code", a.postalCode)
                put("city", a.city)
                put("municipality", a.municipality)
                put("province", a.province)
                put("long", a.long)
                put("lat", a.lat)
                put("country_code", a.countryCode)
            }
        }
        putJsonArray("opening_hours") {
            c.openingHours.sortedBy { it.dayOfWeek }.forEach { h ->
                addJsonObject {
                    put("id", h.id)
                    put("day_of_week", h.dayOfWeek)
                    put("start_time", h.startTime)
                    put("end_time", h.endTime)
                }
            }
        }
        putJsonArray("schedule_exceptions") {}
    }

    /** The profile steps in the app's wire keys (CompanyProfileStep) and whether each is done. */
    fun profileChecklist(c: Company): Map<String, Boolean> = linkedMapOf(
        "header_image" to (c.headerImage != null),
        "header_logo" to (c.headerLogo != null),
        "opening_hours" to c.openingHours.isNotEmpty(),
        "employees" to c.employees.isNotEmpty(),
        "treatments" to c.treatments.any { it.employeeUuids.isNotEmpty() },
    )

    /** GET /me for an employee login (EmployeeDashboardResource). */
    fun employeeDashboard(auth: Auth): JsonObject {
        val e = requireNotNull(auth.employee)
        val c = auth.company
        return buildJsonObject {
            put("account_type", AccountType.Employee.raw)
            put("uuid", e.uuid)
            put("first_name", e.firstName)
            put("last_name", e.lastName)
            put("full_name", e.fullName)
            put("email", e.email ?: auth.account.email)
            put("title", e.title)
            put("profile_picture", EmployeeStubData.photoUrl(e.uuid))
            put("locale", c.locale)
            put("can_refund", e.canRefund)
            putJsonObject("company") {
                put("uuid", c.uuid)
                put("company_name", c.companyName)
                put("timezone", c.timezone)
                put("category", c.category)
                put("payments_enabled", c.paymentsEnabled)
                put("pos_online_payments_available", c.posOnlinePaymentsAvailable)
            }
            put("can_create_private_appointments", e.canCreatePrivateAppointments)
        }
    }

    /** AddressPrediction. */
    fun prediction(a: Address): JsonObject = buildJsonObject {
        put("place_id", a.placeId)
        put("description", a.formattedAddress)
        put("main_text", a.mainText)
        put("secondary_text", a.secondaryText)
    }

    /** AddressLookupResponse. */
    fun addressLookup(a: Address): JsonObject = buildJsonObject {
        put("place_id", a.placeId)
        put("formatted_address", a.formattedAddress)
        put("street", a.street)
        put("city", a.city)
        put("postal_code", a.postalCode)
        put("number", a.number)
        put("addition", a.addition)
        put("province", a.province)
        put("municipality", a.municipality)
        put("country_code", a.countryCode)
        put("lat", a.lat)
        put("long", a.long)
    }

    fun categories(map: Map<String, String>): JsonObject = buildJsonObject { map.forEach { (key, label) -> put(key, label) } }

    fun list(items: List<JsonObject>) = JsonArray(items)
}
