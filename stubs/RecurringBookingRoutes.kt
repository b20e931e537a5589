// Backend stand-in for local runs and tests: recurring booking series (GET /recurring-bookings, PATCH/DELETE /calendar-events/recurring-bookings/{uuid}); a few series per company are derived from its seed bookings.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeParseException

/** A weekly or daily series of bookings: [intervalPeriod] is "weeks" or "days", [startTime] "HH:mm". */
class RecurringSeries(
    val uuid: String,
    val employeeUuid: String,
    val customerUuid: String?,
    val treatmentUuid: String?,
    var interval: Int,
    var intervalPeriod: String,
    var startTime: String,
    val startDate: LocalDate,
    var endDate: LocalDate?,
)

/** The series per company uuid; a company's list is derived from its seed bookings on first use. */
class RecurringSeriesStore {
    private val byCompany = mutableMapOf<String, MutableList<RecurringSeries>>()

    fun of(company: Company): MutableList<RecurringSeries> = byCompany.getOrPut(company.uuid) {
        // The first three seed bookings (by uuid) repeat: every week, every two weeks, every week.
        company.bookings.sortedBy { it.uuid }.take(3).mapIndexed { i, b ->
            RecurringSeries(
                uuid = "r" + b.uuid.drop(1), employeeUuid = b.employeeUuid, customerUuid = b.customerUuid,
                treatmentUuid = b.treatmentUuids.firstOrNull(), interval = if (i == 1) 2 else 1, intervalPeriod = "weeks",
                startTime = b.start.toLocalTime().toString(), startDate = b.start.toLocalDate(), endDate = null,
            )
        }.toMutableList()
    }
}

/** The first occurrence on or after [today] that is not [cancelled], or null when the series has ended before it. */
private fun RecurringSeries.nextOccurrence(today: LocalDate, cancelled: Set<LocalDate>): LocalDate? {
    var date = startDate
    while (date.isBefore(today) || date in cancelled) date = if (intervalPeriod == "days") date.plusDays(interval.toLong()) else date.plusWeeks(interval.toLong())
    return date.takeIf { end -> endDate?.let { !end.isAfter(it) } ?: true }
}

/** RecurringBookingResource. */
private fun StubState.recurringResource(s: RecurringSeries, c: Company): JsonObject = buildJsonObject {
    put("uuid", s.uuid)
    c.customer(s.customerUuid)?.let { customer -> putJsonObject("customer") { put("uuid", customer.uuid); put("name", customer.name) } }
    c.employee(s.employeeUuid)?.let { e -> putJsonObject("employee") { put("uuid", e.uuid); put("full_name", e.fullName) } }
    c.treatment(s.treatmentUuid)?.let { t -> putJsonObject("treatment") { put("uuid", t.uuid); put("name", t.name) } }
    putJsonArray("add_ons") {}
    put("interval", s.interval)
    put("interval_period", s.intervalPeriod)
    put("start_time", s.startTime)
    put("start_date", s.startDate.toString())
    put("end_date", s.endDate?.toString())
    put("next_occurrence", s.nextOccurrence(LocalDate.now(c.zone), agendaData.occurrences[s.uuid]?.cancelled.orEmpty())?.toString())
    putJsonArray("overrides") {}
}

fun io.ktor.server.routing.Route.recurringBookingRoutes(state: StubState) {
    /** The series an account may see: all of the company's for the owner, their own for an employee. */
    fun visible(auth: Auth): List<RecurringSeries> = state.recurringSeries.of(auth.company)
        .filter { auth.account.type == AccountType.Company || it.employeeUuid == auth.account.employeeUuid }

    suspend fun RoutingContext.findOr404(auth: Auth): RecurringSeries? {
        val uuid = call.parameters["uuid"]
        val series = state.tx { visible(auth).firstOrNull { it.uuid == uuid } }
        if (series == null) call.respondMessage("No query results for model [RecurringBooking] $uuid", HttpStatusCode.NotFound)
        return series
    }

    secured(state, HttpMethod.Get, "/recurring-bookings") { auth ->
        val list = state.tx { visible(auth).map { recurringResource(it, auth.company) } }
        call.respondData(JsonArray(list))
    }

    // RecurringBookingSeriesUpdateForm: start_time H:i, interval >= 1, interval_period weeks|days, end_date null or on/after start_date.
    secured(state, HttpMethod.Patch, "/calendar-events/recurring-bookings/{uuid}") { auth ->
        val series = findOr404(auth) ?: return@secured
        val v = Validator(call.jsonBody(), call.lang)
        v.field("start_time") { required(); valid { runCatching { LocalTime.parse(it) }.isSuccess && it.length == 5 } }
        v.field("interval") { required(); valid { (it.toIntOrNull() ?: 0) in 1..52 } }
        v.field("interval_period") { required(); oneOf(listOf("weeks", "days")) }
        v.field("end_date") {
            valid { text -> try { !LocalDate.parse(text).isBefore(series.startDate) } catch (_: DateTimeParseException) { false } }
        }
        if (!v.passes) return@secured call.respondValidation(v.errors)
        val json = state.tx {
            series.startTime = v.value("start_time")!!
            series.interval = v.value("interval")!!.toInt()
            series.intervalPeriod = v.value("interval_period")!!
            series.endDate = v.value("end_date")?.let(LocalDate::parse)
            recurringResource(series, auth.company)
        }
        call.respondData(json)
    }

    // Deletes the series; its future occurrences are gone with it.
    secured(state, HttpMethod.Delete, "/calendar-events/recurring-bookings/{uuid}") { auth ->
        val series = findOr404(auth) ?: return@secured
        state.tx { recurringSeries.of(auth.company).remove(series) }
        call.respondMessage("OK")
    }
}
