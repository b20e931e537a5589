// Backend stand-in for local runs and tests: the analytics figures (/analytics/overview, /analytics/yearly), computed from the company's bookings. The revenue export (/analytics/export) is served by BookingsRoutes.kt.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.server.routing.Route
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

fun Route.analyticsRoutes(state: StubState) {
    // GetAnalyticsOverview (start_date, end_date, group_by day|week, employee_uuids[]) → AnalyticsOverviewResource.
    analytics(state, "/analytics/overview") { auth, q ->
        val start = q["start_date"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?: return@analytics call.respondFieldError("start_date", Texts.rule(call.lang, "required", "start_date"))
        val end = q["end_date"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?: return@analytics call.respondFieldError("end_date", Texts.rule(call.lang, "required", "end_date"))
        if (end.isBefore(start)) return@analytics call.respondFieldError("end_date", Texts.rule(call.lang, "in", "end_date"))
        val groupBy = if (q["group_by"] == "week") "week" else "day"
        val body = state.tx { Analytics.overview(auth, q.employees(), start, end, groupBy, now().toString()) }
        call.respondData(body)
    }

    // GetAnalyticsYearly (year, employee_uuids[]) → AnalyticsYearlyResource: the year and the two before it, per month.
    analytics(state, "/analytics/yearly") { auth, q ->
        val year = q["year"]?.toIntOrNull() ?: return@analytics call.respondFieldError("year", Texts.rule(call.lang, "required", "year"))
        val body = state.tx { Analytics.yearly(auth, q.employees(), year, now().toString()) }
        call.respondData(body)
    }
}

/** Analytics are for the company login; an employee login gets 403. */
private fun Route.analytics(state: StubState, path: String, handler: suspend io.ktor.server.routing.RoutingContext.(Auth, Parameters) -> Unit) =
    secured(state, HttpMethod.Get, path) { auth ->
        if (auth.account.type != AccountType.Company) {
            val text = when (call.lang) { "en" -> "This action is unauthorized."; "de" -> "Diese Aktion ist nicht erlaubt."; else -> "Deze actie is niet toegestaan." }
            call.respondMessage(text, HttpStatusCode.Forbidden)
        } else {
            handler(auth, call.request.queryParameters)
        }
    }

private fun Parameters.employees(): Set<String> = getAll("employee_uuids[]")?.filter { it.isNotEmpty() }.orEmpty().toSet()

object Analytics {
    private val canceled = setOf("canceled", "cancelled")

    private fun Booking.isCanceled() = status in canceled
    private fun Booking.isNoShow() = status == "no_show"
    private fun Booking.isRealized() = status == "completed"
    private val Booking.date: LocalDate get() = start.toLocalDate()

    /** Monday = 1 … Sunday = 7, as the app's weekday charts count. */
    private fun weekday(date: LocalDate) = date.dayOfWeek.value

    /** The backend's source keys for the stand-in's own booking sources. */
    private fun sourceKey(source: String) = when (source) {
        "dashboard" -> "panel"
        "online" -> "site"
        else -> source
    }

    private fun bookingsOf(auth: Auth, employees: Set<String>): List<Booking> =
        auth.company.bookings.filter { employees.isEmpty() || it.employeeUuid in employees }

    fun overview(auth: Auth, employees: Set<String>, start: LocalDate, end: LocalDate, groupBy: String, generatedAt: String): JsonObject {
        val company = auth.company
        val all = bookingsOf(auth, employees)
        val inRange = all.filter { !it.date.isBefore(start) && !it.date.isAfter(end) }
        val realized = inRange.filter { it.isRealized() }
        val revenue = realized.sumOf { it.price }
        val utilized = realized.sumOf { it.duration }
        val total = inRange.size
        fun rate(n: Int) = if (total == 0) 0.0 else Math.round(n * 1000.0 / total) / 10.0
        // A customer is new in the range when no booking of theirs (not canceled) lies before it.
        val firstVisit = all.filter { !it.isCanceled() && it.customerUuid != null }
            .groupBy { it.customerUuid!! }.mapValues { (_, list) -> list.minOf { it.date } }
        val visitors = inRange.filter { !it.isCanceled() && it.customerUuid != null }
        fun customersIn(list: List<Booking>) = list.mapNotNull { it.customerUuid }.toSet()
        val newCustomers = customersIn(visitors).filter { !firstVisit.getValue(it).isBefore(start) }
        val returning = customersIn(visitors) - newCustomers.toSet()
        val staff = if (employees.isEmpty()) company.employees.size else company.employees.count { it.uuid in employees }
        val available = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.sumOf { day ->
            val backendDay = day.dayOfWeek.value % 7 // 0 = Sunday, as opening hours count
            company.openingHours.filter { it.dayOfWeek == backendDay }.sumOf { minutesBetween(it.startTime, it.endTime) } * staff
        }
        // Buckets: every day of the range, or the Monday of every week it touches.
        val bucketOf: (LocalDate) -> LocalDate = if (groupBy == "week") { d -> d.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) } else { d -> d }
        val buckets = generateSequence(bucketOf(start)) { if (groupBy == "week") it.plusWeeks(1) else it.plusDays(1) }
            .takeWhile { !it.isAfter(end) }.toList()
        val byBucket = inRange.groupBy { bucketOf(it.date) }
        return buildJsonObject {
            putJsonObject("meta") {
                put("start_date", start.toString())
                put("end_date", end.toString())
                put("group_by", groupBy)
                put("timezone", company.timezone)
                put("generated_at", generatedAt)
            }
            putJsonObject("kpis") {
                put("total_bookings", total)
                put("realized_bookings_count", realized.size)
                put("realized_revenue_cents", revenue)
                put("average_ticket_cents", if (realized.isEmpty()) 0 else revenue / realized.size)
                put("utilized_minutes", utilized)
                put("cancellation_rate", rate(inRange.count { it.isCanceled() }))
                put("no_show_rate", rate(inRange.count { it.isNoShow() }))
                put("new_customers_count", newCustomers.size)
                put("returning_customers_count", returning.size)
                put("available_minutes", available)
                put("occupancy_rate", if (available == 0) 0.0 else Math.round(utilized * 1000.0 / available) / 10.0)
            }
            putJsonObject("timeseries") {
                putJsonArray("revenue") {
                    buckets.forEach { b ->
                        addJsonObject {
                            put("date", b.toString())
                            put("value_cents", byBucket[b].orEmpty().filter { it.isRealized() }.sumOf { it.price })
                        }
                    }
                }
                putJsonArray("bookings") {
                    buckets.forEach { b ->
                        val list = byBucket[b].orEmpty()
                        addJsonObject {
                            put("date", b.toString())
                            put("total", list.size)
                            put("realized", list.count { it.isRealized() })
                            put("cancelled", list.count { it.isCanceled() })
                            put("no_show", list.count { it.isNoShow() })
                        }
                    }
                }
                putJsonArray("customers") {
                    buckets.forEach { b ->
                        val seen = customersIn(byBucket[b].orEmpty().filter { !it.isCanceled() })
                        addJsonObject {
                            put("date", b.toString())
                            put("new_customers", seen.count { it in newCustomers && bucketOf(firstVisit.getValue(it)) == b })
                            put("returning_customers", seen.count { !(it in newCustomers && bucketOf(firstVisit.getValue(it)) == b) })
                        }
                    }
                }
            }
            putJsonObject("breakdowns") {
                putJsonArray("revenue_by_employee") {
                    realized.groupBy { it.employeeUuid }.entries.sortedByDescending { (_, list) -> list.sumOf { it.price } }.forEach { (uuid, list) ->
                        addJsonObject {
                            put("employee_uuid", uuid)
                            put("employee_name", company.employee(uuid)?.fullName ?: "")
                            put("revenue_cents", list.sumOf { it.price })
                            put("realized_bookings", list.size)
                        }
                    }
                }
                putJsonArray("bookings_by_source") {
                    inRange.groupBy { sourceKey(it.source) }.forEach { (source, list) ->
                        addJsonObject {
                            put("source", source)
                            put("count", list.size)
                            put("percentage", Math.round(list.size * 1000.0 / total) / 10.0)
                        }
                    }
                }
                putJsonArray("top_treatments") {
                    inRange.filter { !it.isCanceled() }
                        .flatMap { b -> b.treatmentUuids.map { it to b } }
                        .groupBy({ it.first }, { it.second })
                        .entries.sortedByDescending { it.value.size }.take(10)
                        .forEach { (uuid, list) ->
                            val treatment = company.treatment(uuid)
                            addJsonObject {
                                put("treatment_name", treatment?.name ?: "")
                                put("bookings", list.size)
                                put("revenue_cents", list.count { it.isRealized() } * (treatment?.price ?: 0))
                                put("avg_duration_min", treatment?.duration ?: 0)
                            }
                        }
                }
            }
            putJsonObject("distribution") {
                putJsonArray("weekday") {
                    (1..7).forEach { wd ->
                        val list = inRange.filter { weekday(it.date) == wd && !it.isCanceled() }
                        addJsonObject {
                            put("weekday", wd)
                            put("bookings", list.size)
                            put("revenue_cents", list.filter { it.isRealized() }.sumOf { it.price })
                        }
                    }
                }
            }
            putJsonObject("heatmap") {
                putJsonArray("hourly_bookings_matrix") {
                    inRange.filter { !it.isCanceled() }.groupBy { weekday(it.date) to it.start.hour }.forEach { (key, list) ->
                        addJsonObject {
                            put("weekday", key.first)
                            put("hour", key.second)
                            put("count", list.size)
                        }
                    }
                }
            }
        }
    }

    fun yearly(auth: Auth, employees: Set<String>, year: Int, generatedAt: String): JsonObject {
        val all = bookingsOf(auth, employees)
        return buildJsonObject {
            putJsonObject("meta") {
                put("year", year)
                put("timezone", auth.company.timezone)
                put("generated_at", generatedAt)
            }
            putJsonArray("years") {
                (year - 2..year).forEach { y ->
                    addJsonObject {
                        put("year", y)
                        putJsonArray("months") {
                            (1..12).forEach { m ->
                                val list = all.filter { it.date.year == y && it.date.monthValue == m && !it.isCanceled() }
                                addJsonObject {
                                    put("month", m)
                                    put("revenue_cents", list.filter { it.isRealized() }.sumOf { it.price })
                                    put("bookings", list.size)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun minutesBetween(from: String, to: String): Int {
        fun minutes(t: String) = t.split(":").let { it[0].toInt() * 60 + it[1].toInt() }
        return (minutes(to) - minutes(from)).coerceAtLeast(0)
    }
}
