// Backend stand-in for local runs and tests: the Today dashboard's figures (/analytics/today), computed from the seed bookings. The open checkouts it counts come from /pos/checkout-candidates (KassaRoutes.kt).
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.server.routing.Route
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate
import java.time.LocalDateTime

fun Route.todayRoutes(state: StubState) {
    // GetAnalyticsToday → TodayMetricsResource for today's date in the company's zone; an employee login sees its own bookings.
    secured(state, HttpMethod.Get, "/analytics/today") { auth ->
        val body = state.tx {
            val today = LocalDateTime.ofInstant(now(), auth.company.zone).toLocalDate()
            val day = auth.bookingsOn(today)
            val active = day.filter { it.status !in Today.canceled }
            buildJsonObject {
                put("date", today.toString())
                put("bookings_count", active.size)
                put("expected_revenue_cents", active.sumOf { it.price })
                put("unconfirmed_count", day.count { it.status == "unconfirmed" })
                put("canceled_count", day.count { it.status in Today.canceled })
            }
        }
        call.respondData(body)
    }
}

private object Today {
    val canceled = setOf("canceled", "cancelled")
}

/** The company's bookings on [date], sorted by start; an employee login gets only its own. */
private fun Auth.bookingsOn(date: LocalDate): List<Booking> =
    company.bookings
        .filter { it.start.toLocalDate() == date }
        .filter { account.type != AccountType.Employee || it.employeeUuid == account.employeeUuid }
        .sortedBy { it.start }
