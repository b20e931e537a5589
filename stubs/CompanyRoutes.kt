// Backend stand-in for local runs and tests: account, socials, agenda, location and push settings, price rules, payment settings and the Stripe Connect status (as seeded) with a local onboarding page.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.Route
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add
import java.util.WeakHashMap

/**
 * Company settings the other stand-in files don't keep: socials and push settings, per company.
 * Kept beside the company (weakly keyed), so every StubState starts empty.
 */
object CompanySettingsStore {
    class Settings {
        var socials: Map<String, String?> = emptyMap()
        var pushEnabled = true
        var pushNewBooking = true
        var pushCanceled = true
        var pushEmployees: List<String> = emptyList()
        /** PriceRuleResource objects, in creation order. */
        val priceRules = mutableListOf<JsonObject>()
        var paymentPolicy = "pay_on_location_allowed"
        var depositPercentage: Int? = null
        /** The profile's own fields (PUT /company) that the company entity doesn't hold. */
        var iban: String? = null
        var extraInfo: List<String> = emptyList()
        var bookable = true
        var announcement: Triple<String?, String?, String?> = Triple(null, null, null)
    }

    private val byCompany = WeakHashMap<Company, Settings>()

    fun of(c: Company): Settings = synchronized(byCompany) { byCompany.getOrPut(c) { Settings() } }

    /** The `socials` object of the company resource: full profile URLs, as the backend answers. */
    fun socials(c: Company): JsonObject = buildJsonObject {
        val s = of(c).socials
        put("instagram", s["instagram"]?.let { "https://instagram.com/$it" })
        put("facebook", s["facebook"]?.let { "https://facebook.com/$it" })
        put("tiktok", s["tiktok"]?.let { "https://tiktok.com/@$it" })
    }

    /** Takes the profile fields of a CompanyUpdateForm body that are sent. */
    fun updateProfile(c: Company, body: JsonObject) {
        val s = of(c)
        fun text(key: String) = (body[key] as? JsonPrimitive)?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.content?.trim()?.ifEmpty { null }
        if (body.containsKey("iban")) s.iban = text("iban")
        (body["extra_info"] as? JsonArray)?.let { list -> s.extraInfo = list.mapNotNull { (it as? JsonPrimitive)?.content?.trim()?.ifEmpty { null } } }
        (body["is_active"] as? JsonPrimitive)?.booleanOrNull?.let { s.bookable = it }
        if (body.containsKey("announcement_message")) s.announcement = Triple(text("announcement_message"), text("announcement_start_date"), text("announcement_end_date"))
    }

    /** The profile fields of the company resource kept here. */
    fun profile(c: Company): JsonObject = buildJsonObject {
        val s = of(c)
        put("iban", s.iban)
        putJsonArray("extra_info") { s.extraInfo.forEach { add(it) } }
        put("announcement_message", s.announcement.first)
        put("announcement_start_date", s.announcement.second)
        put("announcement_end_date", s.announcement.third)
    }

    fun push(c: Company): JsonObject = buildJsonObject {
        val s = of(c)
        put("push_notifications_enabled", s.pushEnabled)
        put("push_new_booking_enabled", s.pushNewBooking)
        put("push_booking_canceled_enabled", s.pushCanceled)
        putJsonArray("employee_uuids") { s.pushEmployees.forEach { add(JsonPrimitive(it)) } }
    }
}

private object CompanyTexts {
    fun wrongPassword(lang: String) = when (lang) {
        "en" -> "The password is incorrect."
        "de" -> "Das Passwort ist falsch."
        else -> "Het wachtwoord is onjuist."
    }
    fun passwordChanged(lang: String) = when (lang) {
        "en" -> "Your password has been changed."
        "de" -> "Dein Passwort wurde geändert."
        else -> "Je wachtwoord is gewijzigd."
    }
    fun deleted(lang: String) = when (lang) {
        "en" -> "Your account has been deleted."
        "de" -> "Dein Konto wurde gelöscht."
        else -> "Je account is verwijderd."
    }
}

private val POLICIES = setOf("pay_on_location_allowed", "deposit_required", "full_payment_required")

/** The Stripe Connect status as seeded for [c] (a company without one has no account yet). */
private fun stripeStatus(c: Company): JsonObject = c.stripeConnect ?: buildJsonObject {
    put("account_exists", false); put("charges_enabled", false); put("payouts_enabled", false); put("onboarding_completed", false)
    put("deauthorized", false); put("can_accept_online_payments", false)
}

private fun paymentSettings(c: Company): JsonObject = buildJsonObject {
    val s = CompanySettingsStore.of(c)
    val stripe = stripeStatus(c)
    put("booking_payment_policy", s.paymentPolicy)
    put("booking_deposit_percentage", s.depositPercentage)
    for (key in listOf("onboarding_completed", "charges_enabled", "can_accept_online_payments")) put(key, (stripe[key] as? JsonPrimitive)?.booleanOrNull ?: false)
    putJsonArray("employees") {
        c.employees.forEach { e -> add(buildJsonObject { put("employee_uuid", e.uuid); put("full_name", e.fullName); put("can_refund", e.canRefund) }) }
    }
}

/**
 * Checks a PriceRuleForm as the backend does and answers the resource for it (under [uuid]), or
 * the errors per field.
 */
private fun priceRule(body: JsonObject, c: Company, uuid: String, lang: String): Pair<JsonObject?, Map<String, List<String>>> {
    val v = Validator(body, lang)
    val time = Regex("^([01]\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?$")
    v.field("name") { max(255) }
    v.field("type") { required(); oneOf(listOf("surcharge", "discount")) }
    v.field("amount_type") { required(); oneOf(listOf("fixed", "percentage")) }
    v.field("amount") { required(); valid { a -> a.toIntOrNull()?.let { it >= 1 && (v.value("amount_type") != "percentage" || it <= 100) } == true } }
    v.field("start_time") { required(); valid { time.matches(it) } }
    v.field("end_time") { required(); valid { time.matches(it) } }
    v.field("date_from") { valid { runCatching { java.time.LocalDate.parse(it) }.isSuccess } }
    v.field("date_to") { valid { d -> runCatching { java.time.LocalDate.parse(d) }.isSuccess && v.value("date_from")?.let { d >= it } != false } }
    val weekdays = (body["weekdays"] as? JsonArray)?.map { (it as? JsonPrimitive)?.content?.toIntOrNull() }
    val treatments = (body["treatment_uuids"] as? JsonArray)?.map { (it as? JsonPrimitive)?.content }
    val errors = LinkedHashMap(v.errors)
    if (weekdays != null && weekdays.any { it == null || it !in 0..6 }) errors["weekdays"] = listOf(Texts.rule(lang, "in", "weekdays"))
    if (treatments != null && treatments.any { u -> c.treatments.none { it.uuid == u } }) errors["treatment_uuids"] = listOf(Texts.rule(lang, "in", "treatment_uuids"))
    if (errors.isNotEmpty()) return null to errors
    return buildJsonObject {
        put("uuid", uuid)
        put("name", v.value("name"))
        put("type", v.value("type")); put("amount_type", v.value("amount_type")); put("amount", v.value("amount")!!.toInt())
        put("start_time", v.value("start_time")!!.take(5)); put("end_time", v.value("end_time")!!.take(5))
        put("weekdays", weekdays?.let { JsonArray(it.distinct().sortedBy { d -> d }.map { d -> JsonPrimitive(d) }) } ?: JsonNull)
        put("date_from", v.value("date_from")); put("date_to", v.value("date_to"))
        put("is_active", (body["is_active"] as? JsonPrimitive)?.booleanOrNull ?: true)
        put("treatment_uuids", treatments?.let { JsonArray(it.map { u -> JsonPrimitive(u) }) } ?: JsonNull)
    } to emptyMap()
}

fun Route.companyRoutes(state: StubState) {
    owner(state, HttpMethod.Get, "/price-rules") { auth ->
        call.respondData(state.tx { JsonArray(CompanySettingsStore.of(auth.company).priceRules.toList()) })
    }

    // PriceRuleForm: a surcharge or discount (fixed cents or 1-100 %) for a time window, on weekdays (0 = Sunday)
    // and dates if given, for the listed treatments (null = all).
    owner(state, HttpMethod.Post, "/price-rules") { auth ->
        val (rule, errors) = priceRule(call.jsonBody(), auth.company, state.newUuid(), call.lang)
        if (rule == null) return@owner call.respondValidation(errors)
        state.tx { CompanySettingsStore.of(auth.company).priceRules += rule }
        call.respondData(rule, HttpStatusCode.Created)
    }

    owner(state, HttpMethod.Put, "/price-rules/{uuid}") { auth ->
        val uuid = call.parameters["uuid"]!!
        val rules = CompanySettingsStore.of(auth.company).priceRules
        if (state.tx { rules.none { it["uuid"]?.let { u -> (u as JsonPrimitive).content } == uuid } }) return@owner call.respondNotFound()
        val (rule, errors) = priceRule(call.jsonBody(), auth.company, uuid, call.lang)
        if (rule == null) return@owner call.respondValidation(errors)
        state.tx { rules.replaceAll { if ((it["uuid"] as JsonPrimitive).content == uuid) rule else it } }
        call.respondData(rule)
    }

    owner(state, HttpMethod.Delete, "/price-rules/{uuid}") { auth ->
        val removed = state.tx { CompanySettingsStore.of(auth.company).priceRules.removeIf { (it["uuid"] as JsonPrimitive).content == call.parameters["uuid"] } }
        if (!removed) return@owner call.respondNotFound()
        call.respond(HttpStatusCode.NoContent)
    }

    owner(state, HttpMethod.Get, "/company/payment-settings") { auth ->
        call.respondData(state.tx { paymentSettings(auth.company) })
    }

    // PaymentSettingsForm {booking_payment_policy, booking_deposit_percentage, employees: [{employee_uuid, can_refund}]}.
    owner(state, HttpMethod.Patch, "/company/payment-settings") { auth ->
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        v.field("booking_payment_policy") { required(); oneOf(POLICIES) }
        if (v.value("booking_payment_policy") == "deposit_required") {
            v.field("booking_deposit_percentage") { required(); valid { it.toIntOrNull() in 1..100 } }
        }
        val rights = (body["employees"] as? JsonArray)?.mapNotNull { it as? JsonObject }?.associate {
            (it["employee_uuid"] as? JsonPrimitive)?.content to (it["can_refund"] as? JsonPrimitive)?.booleanOrNull
        }
        val errors = LinkedHashMap(v.errors)
        if (rights == null || rights.any { (u, r) -> r == null || auth.company.employee(u) == null }) errors["employees"] = listOf(Texts.rule(call.lang, "in", "employees"))
        if (errors.isNotEmpty()) return@owner call.respondValidation(errors)
        val resource = state.tx {
            val s = CompanySettingsStore.of(auth.company)
            s.paymentPolicy = v.value("booking_payment_policy")!!
            s.depositPercentage = if (s.paymentPolicy == "deposit_required") v.value("booking_deposit_percentage")!!.toInt() else null
            auth.company.employees.replaceAll { e -> rights!![e.uuid]?.let { e.copy(canRefund = it) } ?: e }
            paymentSettings(auth.company)
        }
        call.respondData(resource)
    }

    // The status stays as seeded: the stand-in has no Stripe behind it.
    owner(state, HttpMethod.Get, "/stripe/connect-status") { auth ->
        call.respondData(state.tx { stripeStatus(auth.company) })
    }

    // The onboarding link is a page of this stand-in.
    owner(state, HttpMethod.Post, "/stripe/onboarding-link") { auth ->
        call.respondData(buildJsonObject { put("url", "http://${call.request.local.serverHost}:${call.request.local.serverPort}/api/stripe/onboarding/${auth.company.uuid}") })
    }

    get("/stripe/onboarding/{uuid}") {
        // The {uuid} in the path is never read, and every company gets the same fixed page that
        // creates or changes no account; Stripe's hosted onboarding, by contrast, updates the
        // connected account's charges and payouts status once it is finished.
        call.respondText("<html><body><h1>Stripe onboarding (stand-in)</h1><p>No Stripe is behind the local stand-in; the account status stays as seeded.</p></body></html>", io.ktor.http.ContentType.Text.Html)
    }

    // UpdatePasswordRequest for any login: current password must match; new one min. 8 and confirmed;
    // other devices of the login are signed out.
    secured(state, HttpMethod.Put, "/password") { auth ->
        val v = Validator(call.jsonBody(), call.lang)
        v.field("current_password") { required() }
        v.field("password") { required(); min(8); confirmed(v.value("password_confirmation")) }
        if (!v.passes) return@secured call.respondValidation(v.errors)
        val changed = state.tx {
            if (auth.account.password != v.value("current_password")) return@tx false
            auth.account.password = v.value("password")!!
            sessions.values.filter { it.accountId == auth.account.id && it.token != auth.session.token }.forEach { revoke(it.token) }
            true
        }
        if (!changed) return@secured call.respondFieldError("current_password", CompanyTexts.wrongPassword(call.lang))
        call.respondMessage(CompanyTexts.passwordChanged(call.lang))
    }

    // DeleteAccountRequest {password}: the login is removed and all its tokens revoked.
    secured(state, HttpMethod.Delete, "/account", allowInactive = true) { auth ->
        val v = Validator(call.jsonBody(), call.lang)
        v.field("password") { required() }
        if (!v.passes) return@secured call.respondValidation(v.errors)
        val deleted = state.tx {
            if (auth.account.password != v.value("password")) return@tx false
            sessions.values.filter { it.accountId == auth.account.id }.forEach { revoke(it.token) }
            accounts.remove(auth.account)
            true
        }
        if (!deleted) return@secured call.respondFieldError("password", CompanyTexts.wrongPassword(call.lang))
        call.respondMessage(CompanyTexts.deleted(call.lang))
    }

    // SocialsForm {instagram, facebook, tiktok}: bare handles, null clears; answers the company resource.
    owner(state, HttpMethod.Put, "/socials") { auth ->
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        for (f in listOf("instagram", "facebook", "tiktok")) v.field(f) { max(255) }
        if (!v.passes) return@owner call.respondValidation(v.errors)
        val resource = state.tx {
            CompanySettingsStore.of(auth.company).socials = listOf("instagram", "facebook", "tiktok").associateWith { v.value(it)?.ifBlank { null } }
            Resources.companyDashboard(auth.company)
        }
        call.respondData(resource)
    }

    // AgendaSettingsForm: only the fields sent are changed; answers the company resource.
    owner(state, HttpMethod.Put, "/agenda-settings") { auth ->
        val body = call.jsonBody()
        fun int(name: String): Int? = (body[name] as? JsonPrimitive)?.content?.toIntOrNull()
        val errors = linkedMapOf<String, List<String>>()
        for (f in listOf("booking_days_in_the_future", "max_cancel_hours", "min_booking_time")) {
            if (body[f] != null && body[f] !is JsonNull && (int(f) ?: -1) < 0) errors[f] = listOf("The $f field must be at least 0.")
        }
        int("late_cancellation_retention_percentage")?.let { if (it !in 0..100) errors["late_cancellation_retention_percentage"] = listOf("The late cancellation retention percentage field must be between 0 and 100.") }
        if (errors.isNotEmpty()) return@owner call.respondValidation(errors)
        val resource = state.tx {
            val c = auth.company
            int("booking_days_in_the_future")?.let { c.bookingDaysInTheFuture = it }
            int("max_cancel_hours")?.let { c.maxCancelHours = it }
            int("late_cancellation_retention_percentage")?.let { c.lateCancellationRetentionPercentage = it }
            int("min_booking_time")?.let { c.minBookingTime = it }
            (body["requires_guest_confirmation"] as? JsonPrimitive)?.booleanOrNull?.let { c.requiresGuestConfirmation = it }
            Resources.companyDashboard(c)
        }
        call.respondData(resource)
    }

    // LocationUpdateForm: a picked suggestion (place_id) takes the known address with the typed addition;
    // typed fields alone make a new address. Answers 204, as the backend does.
    owner(state, HttpMethod.Put, "/location") { auth ->
        val v = Validator(call.jsonBody(), call.lang)
        for (f in listOf("street", "house_number", "postal_code", "city", "country_code")) v.field(f) { required(); max(255) }
        v.field("addition") { max(10) }
        if (!v.passes) return@owner call.respondValidation(v.errors)
        state.tx {
            val known = addresses.firstOrNull { it.placeId == v.value("place_id") }
            auth.company.address = known?.copy(addition = v.value("addition")) ?: Address(
                placeId = "manual-" + java.util.UUID.randomUUID(), street = v.value("street")!!, number = v.value("house_number")!!,
                addition = v.value("addition"), postalCode = v.value("postal_code")!!, city = v.value("city")!!,
                municipality = v.value("city")!!, province = "", country = v.value("country_code")!!,
                countryCode = v.value("country_code")!!, lat = "0", long = "0",
            )
        }
        call.respond(HttpStatusCode.NoContent)
    }

    owner(state, HttpMethod.Get, "/push-settings") { auth ->
        call.respondData(state.tx { CompanySettingsStore.push(auth.company) })
    }

    // PushSettingsForm: three switches and the recipient employees (empty = all).
    owner(state, HttpMethod.Put, "/push-settings") { auth ->
        val body = call.jsonBody()
        fun flag(name: String): Boolean? = (body[name] as? JsonPrimitive)?.booleanOrNull
        val uuids = (body["employee_uuids"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }
        val unknown = uuids?.filter { u -> auth.company.employees.none { it.uuid == u } }.orEmpty()
        if (unknown.isNotEmpty()) return@owner call.respondValidation(mapOf("employee_uuids" to listOf("The selected employee_uuids is invalid.")))
        val resource = state.tx {
            val s = CompanySettingsStore.of(auth.company)
            flag("push_notifications_enabled")?.let { s.pushEnabled = it }
            flag("push_new_booking_enabled")?.let { s.pushNewBooking = it }
            flag("push_booking_canceled_enabled")?.let { s.pushCanceled = it }
            uuids?.let { s.pushEmployees = it }
            CompanySettingsStore.push(auth.company)
        }
        call.respondData(resource)
    }
}

/** Routes only the company owner may use; an employee login gets 403. */
private fun Route.owner(state: StubState, method: HttpMethod, path: String, handler: suspend io.ktor.server.routing.RoutingContext.(Auth) -> Unit) =
    secured(state, method, path) { auth ->
        if (auth.account.type != AccountType.Company) {
            call.respondMessage("This action is unauthorized.", HttpStatusCode.Forbidden)
        } else {
            handler(auth)
        }
    }
