// Backend stand-in for local runs and tests: address search and lookup over the seed's address list (public /address/* with X-Dashboard-Key, signed-in /location/*).
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.routing.Route
import io.ktor.server.routing.post
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

fun Route.addressRoutes(state: StubState) {
    // Public (registration): the X-Dashboard-Key header stands in for a session.
    post("/address/autocomplete") { if (call.hasDashboardKey(state)) autocomplete(state, call) }
    post("/address/lookup") { if (call.hasDashboardKey(state)) lookup(state, call) }
    // The same for a signed-in company (CompanyManager).
    secured(state, HttpMethod.Post, "/location/autocomplete") { autocomplete(state, call) }
    secured(state, HttpMethod.Post, "/location/lookup") { lookup(state, call) }
}

private suspend fun ApplicationCall.hasDashboardKey(state: StubState): Boolean {
    if (request.headers["X-Dashboard-Key"] in state.dashboardKeys) return true
    respondMessage(Texts.message(lang, "dashboard_key"), HttpStatusCode.Forbidden)
    return false
}

/** AddressAutocompleteRequest → AddressAutocompleteResponse: addresses containing every word of the query (at most 5). */
private suspend fun autocomplete(state: StubState, call: ApplicationCall) {
    val v = Validator(call.jsonBody(), call.lang)
    v.field("query") { required(); min(3); max(255) }
    v.field("session_token") { required() }
    if (!v.passes) return call.respondValidation(v.errors)

    val words = normalize(v.value("query")!!).split(' ').filter { it.isNotEmpty() }
    val country = v.value("country_code")
    val matches = state.addresses
        .filter { a -> country == null || a.countryCode.equals(country, ignoreCase = true) }
        .filter { a ->
            val text = normalize("${a.formattedAddress} ${a.postalCode.replace(" ", "")} ${a.municipality}")
            words.all { it in text }
        }
        .take(5)
    call.respondJson(buildJsonObject { put("predictions", Resources.list(matches.map(Resources::prediction))) })
}

/**
 * AddressLookupRequest (place_id) or AddressFieldsLookupRequest (street, house_number, addition, city,
 * country_code) → AddressLookupResponse; no match → 422.
 */
private suspend fun lookup(state: StubState, call: ApplicationCall) {
    val body = call.jsonBody()
    val v = Validator(body, call.lang)
    if (body.containsKey("place_id")) {
        v.field("place_id") { required() }
        v.field("session_token") { required() }
    } else {
        listOf("street", "house_number", "city", "country_code").forEach { v.field(it) { required() } }
        v.field("addition") { max(10) }
    }
    if (!v.passes) return call.respondValidation(v.errors)

    val placeId = v.value("place_id")
    val found = if (placeId != null) {
        state.address(placeId)
    } else {
        state.addresses.firstOrNull { a ->
            a.street.equals(v.value("street"), ignoreCase = true) &&
                a.number == v.value("house_number") &&
                a.city.equals(v.value("city"), ignoreCase = true) &&
                a.countryCode.equals(v.value("country_code"), ignoreCase = true) &&
                (v.value("addition") == null || a.addition.equals(v.value("addition"), ignoreCase = true))
        }
    }
    if (found == null) {
        return call.respondFieldError(if (placeId != null) "place_id" else "street", Texts.message(call.lang, "address.not_found"))
    }
    call.respondData(Resources.addressLookup(found))
}

/** Lowercase letters and digits, everything else one space. */
private fun normalize(text: String) = text.lowercase().replace(Regex("[^\\p{L}\\p{Nd}]+"), " ").trim()
