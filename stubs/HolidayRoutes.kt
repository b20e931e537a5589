// Backend stand-in for local runs and tests: leave (holidays) — the list with filters and paging, requests, approve/deny with the conflicting bookings, edit and delete.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** One leave period of an employee; [end] is inclusive (an all-day period ends at 23:59:59). */
data class Holiday(
    val id: Int,
    val uuid: String,
    val companyUuid: String,
    val employeeUuid: String,
    var status: String,
    var start: LocalDateTime,
    var end: LocalDateTime,
    var description: String?,
)

/**
 * The holidays of every company. Seeded once, for each company that has seed bookings, relative to
 * today: a pending request of the second employee over the day of their evening booking this week
 * (so approving it reports that booking; the next one when there is one), an accepted period of the third employee next month and
 * an accepted period of the first employee last month.
 */
class HolidayStore(private val state: StubState) {
    val items = mutableListOf<Holiday>()

    init {
        state.companies.values.filter { it.bookings.isNotEmpty() && it.employees.isNotEmpty() }.forEach { c ->
            val today = LocalDate.now(c.zone)
            val staff = c.employees
            val requester = staff.getOrElse(1) { staff[0] }
            // The day of the requester's next booking (else their last one), so accepting meets it.
            val own = c.bookings.filter { it.employeeUuid == requester.uuid }.sortedBy { it.start }
            val busyDay = (own.firstOrNull { !it.start.toLocalDate().isBefore(today) } ?: own.lastOrNull())?.start?.toLocalDate() ?: today.plusDays(7)
            add(c, requester.uuid, "pending", busyDay.atStartOfDay(), busyDay.atTime(23, 59, 59), "Familiebezoek")
            add(c, staff.getOrElse(2) { staff[0] }.uuid, "accepted", today.plusDays(30).atStartOfDay(), today.plusDays(34).atTime(23, 59, 59), "Zomervakantie")
            add(c, staff[0].uuid, "accepted", today.minusDays(40).atStartOfDay(), today.minusDays(36).atTime(23, 59, 59), null)
        }
    }

    fun add(c: Company, employeeUuid: String, status: String, start: LocalDateTime, end: LocalDateTime, description: String?): Holiday =
        Holiday(state.nextId(), state.newUuid(), c.uuid, employeeUuid, status, start, end, description).also(items::add)

    fun find(c: Company, identifier: String): Holiday? =
        items.firstOrNull { it.companyUuid == c.uuid && (it.uuid == identifier || it.id.toString() == identifier) }

    /** The employee's bookings that are not canceled and overlap [start] … [end]. */
    fun conflicts(c: Company, employeeUuid: String, start: LocalDateTime, end: LocalDateTime): List<Booking> =
        c.bookings.filter {
            it.employeeUuid == employeeUuid && it.status != "canceled" &&
                it.start.isBefore(end) && it.start.plusMinutes(it.duration.toLong()).isAfter(start)
        }

    fun cancelBookings(c: Company, bookings: List<Booking>) {
        val uuids = bookings.map { it.uuid }.toSet()
        c.bookings.replaceAll { if (it.uuid in uuids) it.copy(status = "canceled") else it }
    }
}

private const val PER_PAGE = 10

private val holidayTexts = mapOf(
    "conflict" to Triple(
        "Er zijn :count boekingen in deze periode.",
        "There are :count bookings in this period.",
        "Es gibt :count Buchungen in diesem Zeitraum.",
    ),
    "forbidden" to Triple("Deze actie is niet toegestaan.", "This action is unauthorized.", "Diese Aktion ist nicht erlaubt."),
    "not_found" to Triple("Verlof niet gevonden.", "Leave not found.", "Urlaub nicht gefunden."),
    "required" to Triple("Dit veld is verplicht.", "This field is required.", "Dieses Feld ist erforderlich."),
    "date" to Triple("Dit is geen geldige datum.", "This is not a valid date.", "Dies ist kein gültiges Datum."),
    "after" to Triple("Het einde moet na het begin liggen.", "The end must be after the start.", "Das Ende muss nach dem Beginn liegen."),
    "employee" to Triple("Onbekende medewerker.", "Unknown employee.", "Unbekannter Mitarbeiter."),
    "status" to Triple("Ongeldige status.", "Invalid status.", "Ungültiger Status."),
    "locked" to Triple(
        "Geaccepteerd verlof kan niet meer worden verplaatst.",
        "Accepted leave can no longer be moved.",
        "Genehmigter Urlaub kann nicht mehr verschoben werden.",
    ),
)

private fun holidayText(lang: String, key: String, count: Int = 0): String {
    val t = holidayTexts.getValue(key)
    val text = when (lang) { "en" -> t.second; "de" -> t.third; else -> t.first }
    return text.replace(":count", count.toString())
}

/** "2026-07-01" (all day: start of day, or end of day when [endOfDay]) or "2026-07-01 09:30:00" / ISO. */
private fun parseHolidayTime(text: String?, endOfDay: Boolean): LocalDateTime? {
    val value = text?.trim().orEmpty()
    if (value.isEmpty()) return null
    runCatching { return LocalDateTime.parse(value.replace(' ', 'T')) }
    return runCatching { LocalDate.parse(value) }.getOrNull()?.let { if (endOfDay) it.atTime(23, 59, 59) else it.atStartOfDay() }
}

/** Wall-clock time in the company's zone, as the app sends it back (no offset). */
private fun Company.wire(time: LocalDateTime): String = time.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

/** HolidayResource. */
private fun holidayResource(c: Company, h: Holiday): JsonObject = buildJsonObject {
    put("uuid", h.uuid)
    put("id", h.id)
    c.employee(h.employeeUuid)?.let { e ->
        putJsonObject("employee") {
            put("uuid", e.uuid)
            put("full_name", e.fullName)
        }
    }
    put("status", h.status)
    put("start_at", c.wire(h.start))
    put("end_at", c.wire(h.end))
    put("description", h.description)
}

/** ConflictResponse. */
private fun conflictResponse(c: Company, bookings: List<Booking>, lang: String): JsonObject = buildJsonObject {
    put("message", holidayText(lang, "conflict", bookings.size))
    put("conflicts_count", bookings.size)
    putJsonArray("conflicts") {
        bookings.forEach { b ->
            addJsonObject {
                put("uuid", b.uuid)
                put("start_at", c.wire(b.start))
                put("duration", b.duration)
                put("customer_name", c.customer(b.customerUuid)?.name)
            }
        }
    }
    put("can_override", true)
}

private fun JsonObject.flag(key: String): Boolean = (this[key] as? JsonPrimitive)?.booleanOrNull == true

fun Route.holidayRoutes(state: StubState) {
    // GetHolidays: page, status, employee_uuid and scope (upcoming: not yet ended, soonest first; past:
    // ended, latest first). An employee sees only their own leave.
    secured(state, HttpMethod.Get, "/holidays") { auth ->
        val query = call.request.queryParameters
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val body = state.tx {
            val c = auth.company
            val now = LocalDateTime.now(c.zone)
            var list = holidays.items.filter { it.companyUuid == c.uuid }
            auth.account.employeeUuid?.takeIf { auth.account.type == AccountType.Employee }?.let { own -> list = list.filter { it.employeeUuid == own } }
            query["status"]?.let { s -> list = list.filter { it.status == s } }
            query["employee_uuid"]?.let { e -> list = list.filter { it.employeeUuid == e } }
            list = when (query["scope"]) {
                "upcoming" -> list.filter { !it.end.isBefore(now) }.sortedBy { it.start }
                "past" -> list.filter { it.end.isBefore(now) }.sortedByDescending { it.start }
                else -> list.sortedBy { it.start }
            }
            val lastPage = maxOf(1, (list.size + PER_PAGE - 1) / PER_PAGE)
            buildJsonObject {
                putJsonArray("data") { list.drop((page - 1) * PER_PAGE).take(PER_PAGE).forEach { add(holidayResource(c, it)) } }
                putJsonObject("meta") {
                    put("current_page", page)
                    put("last_page", lastPage)
                    put("per_page", PER_PAGE)
                    put("total", list.size)
                }
            }
        }
        call.respondJson(body)
    }

    // HolidayCreateForm. The company plans accepted leave (409 with the conflicting bookings unless
    // cancel_bookings, which cancels them); an employee requests leave for themselves (pending).
    secured(state, HttpMethod.Post, "/calendar-events/holidays") { auth ->
        val body = call.jsonBody()
        val lang = call.lang
        val isEmployee = auth.account.type == AccountType.Employee
        val employeeUuid = (body["employee_uuid"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        val start = parseHolidayTime((body["start_at"] as? JsonPrimitive)?.content, endOfDay = false)
        val end = parseHolidayTime((body["end_at"] as? JsonPrimitive)?.content, endOfDay = true)
        val errors = linkedMapOf<String, List<String>>()
        when {
            employeeUuid == null -> errors["employee_uuid"] = listOf(holidayText(lang, "required"))
            auth.company.employee(employeeUuid) == null -> errors["employee_uuid"] = listOf(holidayText(lang, "employee"))
        }
        if (start == null) errors["start_at"] = listOf(holidayText(lang, "date"))
        if (end == null) errors["end_at"] = listOf(holidayText(lang, "date"))
        else if (start != null && end.isBefore(start)) errors["end_at"] = listOf(holidayText(lang, "after"))
        if (errors.isNotEmpty()) return@secured call.respondValidation(errors)
        if (isEmployee && employeeUuid != auth.account.employeeUuid) {
            return@secured call.respondMessage(holidayText(lang, "forbidden"), HttpStatusCode.Forbidden)
        }
        val description = (body["description"] as? JsonPrimitive)?.takeIf { it.isString }?.content?.ifBlank { null }
        val result = state.tx {
            val c = auth.company
            val conflicts = if (isEmployee) emptyList() else holidays.conflicts(c, employeeUuid!!, start!!, end!!)
            when {
                conflicts.isNotEmpty() && !body.flag("cancel_bookings") -> HttpStatusCode.Conflict to conflictResponse(c, conflicts, lang)
                else -> {
                    holidays.cancelBookings(c, conflicts)
                    val h = holidays.add(c, employeeUuid!!, if (isEmployee) "pending" else "accepted", start!!, end!!, description)
                    HttpStatusCode.Created to buildJsonObject { put("data", holidayResource(c, h)) }
                }
            }
        }
        call.respondJson(result.second, result.first)
    }

    // HolidayUpdateForm: status (company only; accepting reports or, with cancel_bookings, cancels the
    // employee's bookings in the period), start_at / end_at (not for accepted leave of an employee)
    // and description.
    secured(state, HttpMethod.Patch, "/calendar-events/holidays/{id}") { auth ->
        val body = call.jsonBody()
        val lang = call.lang
        val identifier = call.parameters["id"].orEmpty()
        val isEmployee = auth.account.type == AccountType.Employee
        val status = (body["status"] as? JsonPrimitive)?.content
        val result: Pair<HttpStatusCode, JsonObject> = state.tx {
            val c = auth.company
            val h = holidays.find(c, identifier)?.takeIf { !isEmployee || it.employeeUuid == auth.account.employeeUuid }
                ?: return@tx HttpStatusCode.NotFound to buildJsonObject { put("message", holidayText(lang, "not_found")) }
            when {
                status != null && isEmployee ->
                    HttpStatusCode.Forbidden to buildJsonObject { put("message", holidayText(lang, "forbidden")) }
                status != null && status !in setOf("pending", "accepted", "denied") ->
                    HttpStatusCode.UnprocessableEntity to buildJsonObject {
                        put("message", holidayText(lang, "status"))
                        putJsonObject("errors") { putJsonArray("status") { add(JsonPrimitive(holidayText(lang, "status"))) } }
                    }
                else -> {
                    val start = if ("start_at" in body) parseHolidayTime((body["start_at"] as? JsonPrimitive)?.content, false) else h.start
                    val end = if ("end_at" in body) parseHolidayTime((body["end_at"] as? JsonPrimitive)?.content, true) else h.end
                    val moved = start != h.start || end != h.end
                    val conflicts = if ((status ?: h.status) == "accepted" && !isEmployee && start != null && end != null) {
                        holidays.conflicts(c, h.employeeUuid, start, end)
                    } else {
                        emptyList()
                    }
                    when {
                        start == null || end == null || end.isBefore(start) ->
                            HttpStatusCode.UnprocessableEntity to buildJsonObject {
                                put("message", holidayText(lang, "date"))
                                putJsonObject("errors") { putJsonArray("end_at") { add(JsonPrimitive(holidayText(lang, "date"))) } }
                            }
                        moved && isEmployee && h.status == "accepted" ->
                            HttpStatusCode.UnprocessableEntity to buildJsonObject {
                                put("message", holidayText(lang, "locked"))
                                putJsonObject("errors") { putJsonArray("start_at") { add(JsonPrimitive(holidayText(lang, "locked"))) } }
                            }
                        (moved || (status == "accepted" && h.status != "accepted")) && conflicts.isNotEmpty() && !body.flag("cancel_bookings") ->
                            HttpStatusCode.Conflict to conflictResponse(c, conflicts, lang)
                        else -> {
                            if (moved || status == "accepted") holidays.cancelBookings(c, conflicts)
                            status?.let { h.status = it }
                            h.start = start
                            h.end = end
                            if ("description" in body) h.description = (body["description"] as? JsonPrimitive)?.takeIf { it.isString }?.content
                            HttpStatusCode.OK to buildJsonObject { put("data", holidayResource(c, h)) }
                        }
                    }
                }
            }
        }
        call.respondJson(result.second, result.first)
    }

    // GetCalendarHoliday: one holiday (the agenda's edit reads its description); an employee only their own.
    secured(state, HttpMethod.Get, "/calendar-events/holidays/{id}") { auth ->
        val h = state.tx {
            holidays.find(auth.company, call.parameters["id"].orEmpty())
                ?.takeIf { auth.account.type != AccountType.Employee || it.employeeUuid == auth.account.employeeUuid }
        } ?: return@secured call.respondMessage(holidayText(call.lang, "not_found"), HttpStatusCode.NotFound)
        call.respondData(holidayResource(auth.company, h))
    }

    // Deletes (withdraws) leave: the company any, an employee only their own.
    secured(state, HttpMethod.Delete, "/calendar-events/holidays/{id}") { auth ->
        val identifier = call.parameters["id"].orEmpty()
        val removed = state.tx {
            val h = holidays.find(auth.company, identifier)
                ?.takeIf { auth.account.type != AccountType.Employee || it.employeeUuid == auth.account.employeeUuid }
            h != null && holidays.items.remove(h)
        }
        if (!removed) return@secured call.respondMessage(holidayText(call.lang, "not_found"), HttpStatusCode.NotFound)
        call.respond(HttpStatusCode.NoContent)
    }
}
