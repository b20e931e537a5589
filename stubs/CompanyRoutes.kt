package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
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

fun Route.companyRoutes(state: StubState) {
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
