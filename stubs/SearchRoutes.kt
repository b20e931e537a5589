// Backend stand-in for local runs and tests: the global search (GET /api/search?q=) over the company's customers,
// bookings, employees and treatments.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.server.routing.Route
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.time.format.DateTimeFormatter
import java.util.Locale

private const val SEARCH_LIMIT = 5

fun Route.searchRoutes(state: StubState) {
    // GlobalSearch → {"data": {"groups": [{type, items: [{uuid, title, subtitle}]}]}}; q: required, at least 2 characters.
    secured(state, HttpMethod.Get, "/search") { auth ->
        val q = call.request.queryParameters["q"]?.trim().orEmpty()
        if (q.isEmpty()) return@secured call.respondFieldError("q", Texts.rule(call.lang, "required", "q"))
        if (q.length < 2) return@secured call.respondFieldError("q", Texts.rule(call.lang, "min", "q", "min" to 2))
        val needle = q.lowercase(Locale.ROOT)
        fun String?.hit() = this?.lowercase(Locale.ROOT)?.contains(needle) == true
        val c = auth.company
        val own = auth.account.employeeUuid.takeIf { auth.account.type == AccountType.Employee }
        val groups = state.tx {
            val day = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm")
            listOf(
                "customers" to c.customers.filter { it.name.hit() || it.email.hit() || it.phoneNumber.hit() }
                    .map { Triple(it.uuid, it.name, it.email ?: it.phoneNumber) },
                "bookings" to c.bookings.filter { b -> (own == null || b.employeeUuid == own) && BookingJson.searchText(c, b).contains(needle) }
                    .sortedByDescending { it.start }
                    .map { b -> Triple(b.uuid, c.customer(b.customerUuid)?.name ?: b.treatmentUuids.mapNotNull { c.treatment(it)?.name }.joinToString(", "), b.start.format(day)) },
                "employees" to c.employees.filter { it.fullName.hit() || it.email.hit() }.map { Triple(it.uuid, it.fullName, it.title) },
                "treatments" to c.treatments.filter { it.name.hit() || it.description.hit() }
                    .map { Triple(it.uuid, it.name, "${it.duration} min") },
            )
        }
        call.respondData(buildJsonObject {
            putJsonArray("groups") {
                groups.forEach { (type, items) ->
                    addJsonObject {
                        put("type", type)
                        put("items", JsonArray(items.take(SEARCH_LIMIT).map { (uuid, title, subtitle) ->
                            buildJsonObject { put("uuid", uuid); put("title", title); put("subtitle", subtitle) }
                        }))
                    }
                }
            }
        })
    }
}
