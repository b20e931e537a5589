// Backend stand-in for local runs and tests: the agenda (/calendar-events for one employee or the team), booking create/edit/reschedule/comment, private appointments, recurring breaks and recurring bookings, the booking form's metadata and the employees' working hours. Booking cancel/confirm/no-show and the booking detail are in BookingsRoutes, holidays in HolidayRoutes, customer profile/create in CustomerRoutes.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** What the agenda adds to a company's state; one per stand-in, keyed by company uuid. */
class AgendaData {
    class PrivateAppointment(val uuid: String, val companyUuid: String, val employeeUuid: String, var start: LocalDateTime, var end: LocalDateTime, var description: String?)
    class RecurringBreak(val id: Int, val companyUuid: String, val employeeUuid: String, val dayOfWeek: Int, var startTime: LocalTime, var endTime: LocalTime) {
        val cancelled = mutableSetOf<LocalDate>()
        val moved = mutableMapOf<LocalDate, Pair<LocalTime, LocalTime>>()
    }
    /** Per occurrence of a recurring series (RecurringBookingRoutes keeps the series): cancelled dates and moves. */
    class OccurrenceOverrides {
        val cancelled = mutableSetOf<LocalDate>()
        /** Original date → new start. */
        val moved = mutableMapOf<LocalDate, LocalDateTime>()
    }
    class Comment(val bookingUuid: String, val body: String, val at: Instant)

    val privateAppointments = mutableListOf<PrivateAppointment>()
    val breaks = mutableListOf<RecurringBreak>()
    val occurrences = mutableMapOf<String, OccurrenceOverrides>()
    val comments = mutableListOf<Comment>()
}

private val wallFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]")

/** "2024-05-06 09:30:00", "2024-05-06T09:30" or an ISO instant/offset time, as wall-clock time of the company. */
private fun Company.parseWall(text: String?): LocalDateTime? {
    val t = text?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return runCatching { LocalDateTime.parse(t, wallFormat) }.getOrNull()
        ?: runCatching { LocalDateTime.parse(t) }.getOrNull()
        ?: runCatching { LocalDateTime.ofInstant(Instant.parse(t), zone) }.getOrNull()
        ?: runCatching { java.time.OffsetDateTime.parse(t).atZoneSameInstant(zone).toLocalDateTime() }.getOrNull()
}

private fun Company.wireTime(time: LocalDateTime): String = time.atZone(zone).toOffsetDateTime().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
private fun Company.toInstant(time: LocalDateTime): Instant = time.atZone(zone).toInstant()
private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
private fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
private fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
private fun euro(cents: Int) = "€ %d,%02d".format(cents / 100, cents % 100)

/** Bookings that still take the employee's time. */
private fun Booking.isActive() = status in setOf("upcoming", "unconfirmed", "completed")

private fun Auth.visible(employeeUuid: String) = account.type != AccountType.Employee || account.employeeUuid == employeeUuid

internal fun Auth.agendaBooking(uuid: String?): Booking? =
    company.bookings.firstOrNull { it.uuid == uuid && visible(it.employeeUuid) }

/** Another active booking of the same employee overlapping start..start+duration. */
private fun Company.overlapping(employeeUuid: String, start: LocalDateTime, duration: Int, except: String?): List<Booking> =
    bookings.filter {
        it.uuid != except && it.employeeUuid == employeeUuid && it.isActive() &&
            it.start < start.plusMinutes(duration.toLong()) && it.start.plusMinutes(it.duration.toLong()) > start
    }

private suspend fun RoutingContext.respondOverlap(count: Int) = call.respondJson(
    buildJsonObject {
        put("message", when (call.lang) { "en" -> "This time overlaps another appointment."; "de" -> "Diese Zeit überschneidet sich mit einem anderen Termin."; else -> "Dit tijdstip overlapt met een andere afspraak." })
        put("conflicts_count", count)
        put("can_override", true)
    },
    HttpStatusCode.Conflict,
)

private suspend fun RoutingContext.noContent() = call.respondJson(JsonObject(emptyMap()), HttpStatusCode.OK)

/** Occurrence dates of a series within from..to (inclusive). */
private fun RecurringSeries.dates(from: LocalDate, to: LocalDate): List<LocalDate> {
    val out = mutableListOf<LocalDate>()
    var d = startDate
    var i = 0L
    while (!d.isAfter(to) && (endDate == null || !d.isAfter(endDate)) && i < 5000) {
        if (!d.isBefore(from)) out += d
        i++
        d = if (intervalPeriod == "days") startDate.plusDays(i * interval) else startDate.plusWeeks(i * interval)
    }
    return out
}

/** Card colours (background, text) per kind, as the agenda's legend shows them. */
private val legendColors = mapOf(
    "booking-panel" to ("#b9f8cf" to "#008236"), "booking-online" to ("#dbeafe" to "#1447e6"),
    "booking-unconfirmed" to ("#fef9c2" to "#a65f00"), "booking-no-show" to ("#ffa2a2" to "#c10007"),
    "recurring_booking" to ("#e0e7ff" to "#3730a3"), "private_appointment" to ("#fce7f3" to "#c6005c"),
    "holiday" to ("#fff7ed" to "#c2410c"), "break" to ("#b8e9e4" to "#0a5c53"), "break-moved" to ("#ffd6a5" to "#0a5c53"),
)

private fun event(
    company: Company, type: String, title: String, start: LocalDateTime, end: LocalDateTime, employeeUuid: String, kind: String = type,
    extra: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit,
) = buildJsonObject {
    put("type", type)
    put("title", title)
    put("start", company.wireTime(start))
    put("end", company.wireTime(end))
    put("background_color", legendColors.getValue(kind).first)
    put("text_color", legendColors.getValue(kind).second)
    put("employee_uuid", employeeUuid)
    put("employee_name", company.employee(employeeUuid)?.fullName)
    extra()
}

/** CalendarEventResource list of [employees] overlapping from..to (instants); [byEmployee] when an employee asks. */
private fun StubState.calendarEvents(company: Company, employees: Set<String>, from: Instant, to: Instant, byEmployee: Boolean = false): List<JsonObject> {
    val data = agendaData
    val wallFrom = LocalDateTime.ofInstant(from, company.zone)
    val wallTo = LocalDateTime.ofInstant(to, company.zone)
    fun inRange(s: LocalDateTime, e: LocalDateTime) = s < wallTo && e > wallFrom
    val out = mutableListOf<Pair<LocalDateTime, JsonObject>>()
    company.bookings.filter { it.employeeUuid in employees && it.status != "canceled" }.forEach { b ->
        val end = b.start.plusMinutes(b.duration.toLong())
        if (!inRange(b.start, end)) return@forEach
        val customer = company.customer(b.customerUuid)
        val names = b.treatmentUuids.mapNotNull { company.treatment(it)?.name }
        val kind = when { b.status == "no_show" -> "booking-no-show"; b.status == "unconfirmed" -> "booking-unconfirmed"; b.source == "online" -> "booking-online"; else -> "booking-panel" }
        out += b.start to event(company, "booking", names.joinToString(", "), b.start, end, b.employeeUuid, kind) {
            put("event_key", "booking-${b.uuid}")
            put("entity_type", "booking")
            put("entity_uuid", b.uuid)
            put("uuid", b.uuid)
            put("customer", customer?.name)
            put("customer_uuid", customer?.uuid)
            put("customer_phone", customer?.phoneNumber)
            put("customer_email", customer?.email)
            putJsonArray("treatments") { names.forEach { add(JsonPrimitive(it)) } }
            put("duration", b.duration)
            put("pretty_price", euro(b.price))
            put("is_no_show", b.status == "no_show")
            put("source", b.source)
            put("pos_checked_out_at", kassa.of(company).bookingPaidAt(b.uuid)?.toString())
        }
    }
    data.privateAppointments.filter { it.companyUuid == company.uuid && it.employeeUuid in employees && inRange(it.start, it.end) }.forEach { p ->
        out += p.start to event(company, "private_appointment", p.description ?: "Privé", p.start, p.end, p.employeeUuid) {
            put("event_key", "private_appointment-${p.uuid}")
            put("entity_type", "private_appointment")
            put("entity_uuid", p.uuid)
            put("uuid", p.uuid)
        }
    }
    // Accepted leave blocks the agenda; a pending request does not.
    holidays.items.filter { it.companyUuid == company.uuid && it.employeeUuid in employees && it.status == "accepted" && inRange(it.start, it.end) }.forEach { h ->
        out += h.start to event(company, "holiday", h.description ?: "Vakantie", h.start, h.end, h.employeeUuid) {
            put("event_key", "holiday-${h.id}")
            put("entity_type", "holiday")
            put("entity_id", h.id)
            put("entity_uuid", h.uuid)
            // An employee may not move accepted leave (see the holiday PATCH), only withdraw it.
            if (byEmployee) putJsonObject("capabilities") { put("can_edit", false); put("can_delete", true) }
        }
    }
    var day = wallFrom.toLocalDate()
    while (day <= wallTo.toLocalDate()) {
        val weekday = day.dayOfWeek.value % 7
        data.breaks.filter { it.companyUuid == company.uuid && it.employeeUuid in employees && it.dayOfWeek == weekday && day !in it.cancelled }.forEach { br ->
            val (s, e) = br.moved[day] ?: (br.startTime to br.endTime)
            val start = day.atTime(s); val end = day.atTime(e)
            if (inRange(start, end)) out += start to event(company, "break", "Pauze", start, end, br.employeeUuid, if (day in br.moved) "break-moved" else "break") {
                put("event_key", "break-${br.id}-$day")
                put("entity_type", "recurring_break")
                put("entity_id", br.id)
                put("recurring_break_id", br.id)
                put("date", day.toString())
                put("occurrence_date", day.toString())
                put("has_override", br.moved.containsKey(day))
            }
        }
        day = day.plusDays(1)
    }
    recurringSeries.of(company).filter { it.employeeUuid in employees }.forEach { r ->
        val treatment = company.treatment(r.treatmentUuid) ?: return@forEach
        val overrides = data.occurrences[r.uuid] ?: AgendaData.OccurrenceOverrides()
        val time = runCatching { LocalTime.parse(r.startTime) }.getOrNull() ?: return@forEach
        r.dates(wallFrom.toLocalDate().minusDays(1), wallTo.toLocalDate()).filter { it !in overrides.cancelled }.forEach { original ->
            val start = overrides.moved[original] ?: original.atTime(time)
            val end = start.plusMinutes(treatment.duration.toLong())
            // An occurrence already booked (the series' own booking at that time) shows as the booking.
            if (!inRange(start, end) || company.bookings.any { it.employeeUuid == r.employeeUuid && it.start == start && it.status != "canceled" }) return@forEach
            out += start to event(company, "recurring_booking", treatment.name, start, end, r.employeeUuid) {
                put("event_key", "recurring_booking-${r.uuid}-$original")
                put("entity_type", "recurring_booking")
                put("entity_uuid", r.uuid)
                put("recurring_booking_uuid", r.uuid)
                put("customer", company.customer(r.customerUuid)?.name)
                put("customer_uuid", r.customerUuid)
                put("duration", treatment.duration)
                put("pretty_price", euro(treatment.price))
                put("date", start.toLocalDate().toString())
                put("occurrence_date", start.toLocalDate().toString())
                put("original_occurrence_date", original.toString())
                put("has_override", overrides.moved.containsKey(original))
            }
        }
    }
    return out.sortedBy { it.first }.map { it.second }
}

/** A booking's note also lands in the customer's dossier, where the event detail lists it. */
private fun StubState.fileInDossier(auth: Auth, customerUuid: String, text: String, bookingUuid: String) {
    val author = auth.employee?.fullName ?: "${auth.company.firstName} ${auth.company.lastName}"
    val at = LocalDateTime.now(auth.company.zone).withNano(0).toString()
    customerData.comments += CustomerStubData.Comment(nextId(), customerUuid, text, author, at, bookingUuid)
}

fun Route.agendaRoutes(state: StubState) {
    // GetCalendarEvents (employee_uuid) / GetTeamCalendarEvents (employee_uuids=a,b): start/end are instants.
    secured(state, HttpMethod.Get, "/calendar-events") { auth ->
        val q = call.request.queryParameters
        val from = q["start"]?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val to = q["end"]?.let { runCatching { Instant.parse(it) }.getOrNull() }
        if (from == null || to == null || !from.isBefore(to)) return@secured call.respondFieldError("start", Texts.rule(call.lang, "required", "start"))
        val employees = (q["employee_uuids"]?.split(",") ?: listOfNotNull(q["employee_uuid"])).filter { it.isNotBlank() && auth.visible(it) }.toSet()
        val list = state.tx { calendarEvents(auth.company, employees, from, to, auth.account.type == AccountType.Employee) }
        call.respondData(buildJsonArray { list.forEach { add(it) } })
    }

    // CreateCalendarBooking → CalendarBookingDetailResource; 409 on overlap unless allow_overlap.
    secured(state, HttpMethod.Post, "/calendar-events/bookings") { auth ->
        val body = call.jsonBody()
        val company = auth.company
        val employee = body.str("employee_uuid")?.takeIf { company.employee(it) != null && auth.visible(it) }
            ?: return@secured call.respondFieldError("employee_uuid", Texts.rule(call.lang, "required", "employee_uuid"))
        val customer = company.customer(body.str("customer_uuid")) ?: return@secured call.respondFieldError("customer_uuid", Texts.rule(call.lang, "required", "customer_uuid"))
        val treatmentUuids = (body["treatment_uuids"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull } ?: listOfNotNull(body.str("treatment_uuid")))
        val addOns = body["add_on_uuids"]?.let { runCatching { it.jsonArray.mapNotNull { a -> a.jsonPrimitive.contentOrNull } }.getOrNull() }.orEmpty()
        val treatments = (treatmentUuids + addOns).map { company.treatment(it) ?: return@secured call.respondFieldError("treatment_uuids", Texts.rule(call.lang, "required", "treatment_uuids")) }
        if (treatmentUuids.isEmpty()) return@secured call.respondFieldError("treatment_uuids", Texts.rule(call.lang, "required", "treatment_uuids"))
        val start = company.parseWall(body.str("start_at")) ?: return@secured call.respondFieldError("start_at", Texts.rule(call.lang, "required", "start_at"))
        val duration = body.int("custom_duration") ?: treatments.sumOf { it.duration }
        val created = state.tx {
            val clash = company.overlapping(employee, start, duration, null)
            if (clash.isNotEmpty() && body.bool("allow_overlap") != true) return@tx clash.size
            Booking(newUuid(), employee, customer.uuid, treatmentUuids + addOns, start, duration, body.int("custom_price") ?: treatments.sumOf { it.price },
                "upcoming", "dashboard", now()).also { b ->
                company.bookings += b
                body.str("comment")?.takeIf { it.isNotBlank() }?.let { agendaData.comments += AgendaData.Comment(b.uuid, it, now()); fileInDossier(auth, customer.uuid, it, b.uuid) }
            }
        }
        if (created is Int) return@secured respondOverlap(created)
        state.realtime.bookingEvent(company, "booking.created", created as Booking)
        call.respondData(BookingJson.detail(company, created as Booking), HttpStatusCode.Created)
    }

    // UpdateCalendarBooking: customer, treatments, start, duration and price.
    secured(state, HttpMethod.Patch, "/calendar-events/bookings/{uuid}") { auth ->
        val body = call.jsonBody()
        val company = auth.company
        val b = state.tx { auth.agendaBooking(call.parameters["uuid"]) } ?: return@secured call.respondNotFound()
        val customer = company.customer(body.str("customer_uuid") ?: b.customerUuid)?.uuid
        val uuids = body["treatment_uuids"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }?.plus(
            body["add_on_uuids"]?.let { runCatching { it.jsonArray.mapNotNull { a -> a.jsonPrimitive.contentOrNull } }.getOrNull() }.orEmpty()
        ) ?: b.treatmentUuids
        val treatments = uuids.map { company.treatment(it) ?: return@secured call.respondFieldError("treatment_uuids", Texts.rule(call.lang, "required", "treatment_uuids")) }
        val start = body.str("start_at")?.let { company.parseWall(it) ?: return@secured call.respondFieldError("start_at", Texts.rule(call.lang, "required", "start_at")) } ?: b.start
        val duration = body.int("custom_duration") ?: treatments.sumOf { it.duration }
        val result = state.tx {
            val clash = company.overlapping(b.employeeUuid, start, duration, b.uuid)
            if (clash.isNotEmpty() && body.bool("allow_overlap") != true) return@tx clash.size
            b.copy(customerUuid = customer, treatmentUuids = uuids, start = start, duration = duration, price = body.int("custom_price") ?: treatments.sumOf { it.price })
                .also { n -> company.bookings[company.bookings.indexOfFirst { it.uuid == b.uuid }] = n }
        }
        if (result is Int) return@secured respondOverlap(result)
        state.realtime.bookingEvent(company, "booking.updated", result as Booking)
        call.respondData(BookingJson.detail(company, result as Booking))
    }

    // RescheduleCalendarBooking {start_at, allow_overlap}: moves the booking, keeping its duration.
    secured(state, HttpMethod.Patch, "/calendar-events/bookings/{uuid}/reschedule") { auth ->
        val body = call.jsonBody()
        val company = auth.company
        val start = company.parseWall(body.str("start_at")) ?: return@secured call.respondFieldError("start_at", Texts.rule(call.lang, "required", "start_at"))
        val result = state.tx {
            val b = auth.agendaBooking(call.parameters["uuid"]) ?: return@tx null
            val clash = company.overlapping(b.employeeUuid, start, b.duration, b.uuid)
            if (clash.isNotEmpty() && body.bool("allow_overlap") != true) return@tx clash.size
            b.copy(start = start).also { n -> company.bookings[company.bookings.indexOf(b)] = n }
        } ?: return@secured call.respondNotFound()
        if (result is Int) return@secured respondOverlap(result)
        state.realtime.bookingEvent(company, "booking.updated", result as Booking)
        call.respondData(BookingJson.detail(company, result as Booking))
    }

    // AddCalendarBookingComment {body}.
    secured(state, HttpMethod.Post, "/calendar-events/bookings/{uuid}/comments") { auth ->
        val text = call.jsonBody().str("body")?.trim().orEmpty()
        if (text.isEmpty()) return@secured call.respondFieldError("body", Texts.rule(call.lang, "required", "body"))
        val ok = state.tx {
            auth.agendaBooking(call.parameters["uuid"])?.also { b ->
                agendaData.comments += AgendaData.Comment(b.uuid, text, now())
                b.customerUuid?.let { fileInDossier(auth, it, text, b.uuid) }
            }
        }
            ?: return@secured call.respondNotFound()
        call.respondData(buildJsonObject { put("booking_uuid", ok.uuid); put("body", text) }, HttpStatusCode.Created)
    }

    // GetCalendarBookingEditMetadata: the customers (search on name/email/phone) and the employee's treatments.
    secured(state, HttpMethod.Get, "/calendar-events/booking-edit-metadata") { auth ->
        val q = call.request.queryParameters
        val employee = q["employee_uuid"]
        val search = q["search"]?.trim()?.lowercase().orEmpty()
        val company = auth.company
        val body = state.tx {
            buildJsonObject {
                putJsonArray("customers") {
                    company.customers.filter { c -> !c.isBlacklisted && (search.isEmpty() || listOfNotNull(c.name, c.email, c.phoneNumber).any { it.lowercase().contains(search) }) }
                        .forEach { c -> addJsonObject { put("uuid", c.uuid); put("name", c.name); put("email", c.email); put("phone_number", c.phoneNumber) } }
                }
                putJsonArray("treatments") {
                    company.treatments.filter { it.parentTreatmentUuid == null && (employee == null || employee in it.employeeUuids) }.forEach { t ->
                        addJsonObject {
                            put("uuid", t.uuid); put("name", t.name); put("duration", t.duration); put("price", t.price)
                            put("category_uuid", t.categoryUuid)
                            put("category_name", company.treatmentCategories.firstOrNull { it.uuid == t.categoryUuid }?.name)
                            putJsonArray("add_ons") {
                                company.treatments.filter { it.parentTreatmentUuid == t.uuid }.forEach { a ->
                                    addJsonObject { put("uuid", a.uuid); put("name", a.name); put("duration", a.duration); put("price", a.price) }
                                }
                            }
                        }
                    }
                }
            }
        }
        call.respondData(body)
    }

    // Private appointments: create, read (description), update, delete.
    secured(state, HttpMethod.Post, "/calendar-events/private-appointments") { auth ->
        val body = call.jsonBody()
        val company = auth.company
        val employee = body.str("employee_uuid")?.takeIf { company.employee(it) != null && auth.visible(it) }
            ?: return@secured call.respondFieldError("employee_uuid", Texts.rule(call.lang, "required", "employee_uuid"))
        val start = company.parseWall(body.str("start_at")) ?: return@secured call.respondFieldError("start_at", Texts.rule(call.lang, "required", "start_at"))
        val end = company.parseWall(body.str("end_at"))?.takeIf { it > start } ?: return@secured call.respondFieldError("end_at", Texts.rule(call.lang, "required", "end_at"))
        val p = state.tx { AgendaData.PrivateAppointment(newUuid(), company.uuid, employee, start, end, body.str("description")).also { agendaData.privateAppointments += it } }
        call.respondData(buildJsonObject { put("uuid", p.uuid); put("description", p.description) }, HttpStatusCode.Created)
    }
    secured(state, HttpMethod.Get, "/calendar-events/private-appointments/{uuid}") { auth ->
        val p = state.tx { agendaData.privateAppointments.firstOrNull { it.uuid == call.parameters["uuid"] && it.companyUuid == auth.company.uuid } }
            ?: return@secured call.respondNotFound()
        call.respondData(buildJsonObject { put("uuid", p.uuid); put("description", p.description) })
    }
    secured(state, HttpMethod.Patch, "/calendar-events/private-appointments/{uuid}") { auth ->
        val body = call.jsonBody()
        val company = auth.company
        val start = company.parseWall(body.str("start_at")) ?: return@secured call.respondFieldError("start_at", Texts.rule(call.lang, "required", "start_at"))
        val end = company.parseWall(body.str("end_at"))?.takeIf { it > start } ?: return@secured call.respondFieldError("end_at", Texts.rule(call.lang, "required", "end_at"))
        state.tx {
            agendaData.privateAppointments.firstOrNull { it.uuid == call.parameters["uuid"] && it.companyUuid == company.uuid }?.also {
                it.start = start; it.end = end
                if (body.containsKey("description")) it.description = body.str("description")
            }
        } ?: return@secured call.respondNotFound()
        noContent()
    }
    secured(state, HttpMethod.Delete, "/calendar-events/private-appointments/{uuid}") { auth ->
        val removed = state.tx { agendaData.privateAppointments.removeIf { it.uuid == call.parameters["uuid"] && it.companyUuid == auth.company.uuid } }
        if (!removed) return@secured call.respondNotFound()
        noContent()
    }

    // Recurring breaks: create, cancel or move one date, delete the series.
    secured(state, HttpMethod.Post, "/calendar-events/recurring-breaks") { auth ->
        val body = call.jsonBody()
        val employee = body.str("employee_uuid")?.takeIf { auth.company.employee(it) != null && auth.visible(it) }
            ?: return@secured call.respondFieldError("employee_uuid", Texts.rule(call.lang, "required", "employee_uuid"))
        val day = body.int("day_of_week")?.takeIf { it in 0..6 } ?: return@secured call.respondFieldError("day_of_week", Texts.rule(call.lang, "required", "day_of_week"))
        val start = body.str("start_time")?.let { runCatching { LocalTime.parse(it) }.getOrNull() } ?: return@secured call.respondFieldError("start_time", Texts.rule(call.lang, "required", "start_time"))
        val end = body.str("end_time")?.let { runCatching { LocalTime.parse(it) }.getOrNull() }?.takeIf { it > start }
            ?: return@secured call.respondFieldError("end_time", Texts.rule(call.lang, "required", "end_time"))
        val br = state.tx { AgendaData.RecurringBreak(nextId(), auth.company.uuid, employee, day, start, end).also { agendaData.breaks += it } }
        call.respondData(buildJsonObject { put("id", br.id) }, HttpStatusCode.Created)
    }
    secured(state, HttpMethod.Post, "/calendar-events/recurring-breaks/{id}/cancel-for-date") { auth ->
        val date = call.jsonBody().str("date")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
            ?: return@secured call.respondFieldError("date", Texts.rule(call.lang, "required", "date"))
        state.tx { agendaData.breaks.firstOrNull { it.id == call.parameters["id"]?.toIntOrNull() && it.companyUuid == auth.company.uuid }?.also { it.cancelled += date } }
            ?: return@secured call.respondNotFound()
        noContent()
    }
    secured(state, HttpMethod.Post, "/calendar-events/recurring-breaks/{id}/reschedule-for-date") { auth ->
        val body = call.jsonBody()
        val date = body.str("date")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: return@secured call.respondFieldError("date", Texts.rule(call.lang, "required", "date"))
        val start = body.str("new_start_time")?.let { runCatching { LocalTime.parse(it) }.getOrNull() } ?: return@secured call.respondFieldError("new_start_time", Texts.rule(call.lang, "required", "new_start_time"))
        val end = body.str("new_end_time")?.let { runCatching { LocalTime.parse(it) }.getOrNull() }?.takeIf { it > start }
            ?: return@secured call.respondFieldError("new_end_time", Texts.rule(call.lang, "required", "new_end_time"))
        state.tx { agendaData.breaks.firstOrNull { it.id == call.parameters["id"]?.toIntOrNull() && it.companyUuid == auth.company.uuid }?.also { it.moved[date] = start to end } }
            ?: return@secured call.respondNotFound()
        noContent()
    }
    secured(state, HttpMethod.Delete, "/calendar-events/recurring-breaks/{id}") { auth ->
        val removed = state.tx { agendaData.breaks.removeIf { it.id == call.parameters["id"]?.toIntOrNull() && it.companyUuid == auth.company.uuid } }
        if (!removed) return@secured call.respondNotFound()
        noContent()
    }

    // Recurring bookings: create a series, cancel or move one occurrence (the series list, edit and delete are in RecurringBookingRoutes).
    secured(state, HttpMethod.Post, "/calendar-events/recurring-bookings") { auth ->
        val body = call.jsonBody()
        val company = auth.company
        val employee = body.str("employee_uuid")?.takeIf { company.employee(it) != null && auth.visible(it) }
            ?: return@secured call.respondFieldError("employee_uuid", Texts.rule(call.lang, "required", "employee_uuid"))
        val customer = company.customer(body.str("customer_uuid")) ?: return@secured call.respondFieldError("customer_uuid", Texts.rule(call.lang, "required", "customer_uuid"))
        val treatment = company.treatment(body.str("treatment_uuid")) ?: return@secured call.respondFieldError("treatment_uuid", Texts.rule(call.lang, "required", "treatment_uuid"))
        val startDate = body.str("start_date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: return@secured call.respondFieldError("start_date", Texts.rule(call.lang, "required", "start_date"))
        val time = body.str("start_at")?.let { runCatching { LocalTime.parse(it) }.getOrNull() } ?: return@secured call.respondFieldError("start_at", Texts.rule(call.lang, "required", "start_at"))
        val interval = body.int("interval")?.takeIf { it >= 1 } ?: return@secured call.respondFieldError("interval", Texts.rule(call.lang, "required", "interval"))
        val period = body.str("interval_period")?.let { p -> when { p.startsWith("week") -> "weeks"; p.startsWith("day") -> "days"; else -> null } }
            ?: return@secured call.respondFieldError("interval_period", Texts.rule(call.lang, "in", "interval_period"))
        val endDate = body.str("end_date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val r = state.tx {
            RecurringSeries(newUuid(), employee, customer.uuid, treatment.uuid, interval, period, time.toString(), startDate, endDate)
                .also { recurringSeries.of(company) += it }
        }
        call.respondData(buildJsonObject { put("uuid", r.uuid) }, HttpStatusCode.Created)
    }
    secured(state, HttpMethod.Post, "/calendar-events/recurring-bookings/{uuid}/occurrences/{date}/cancel") { auth ->
        val date = call.parameters["date"]?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: return@secured call.respondNotFound()
        state.tx { recurringSeries.of(auth.company).firstOrNull { it.uuid == call.parameters["uuid"] }?.also { agendaData.occurrences.getOrPut(it.uuid) { AgendaData.OccurrenceOverrides() }.cancelled += date } }
            ?: return@secured call.respondNotFound()
        noContent()
    }
    secured(state, HttpMethod.Post, "/calendar-events/recurring-bookings/{uuid}/occurrences/reschedule") { auth ->
        val body = call.jsonBody()
        val original = body.str("original_date")?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: return@secured call.respondFieldError("original_date", Texts.rule(call.lang, "required", "original_date"))
        val start = body.str("new_start_time")?.let { runCatching { LocalTime.parse(it) }.getOrNull() } ?: return@secured call.respondFieldError("new_start_time", Texts.rule(call.lang, "required", "new_start_time"))
        val date = body.str("new_date")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: original
        state.tx { recurringSeries.of(auth.company).firstOrNull { it.uuid == call.parameters["uuid"] }?.also { agendaData.occurrences.getOrPut(it.uuid) { AgendaData.OccurrenceOverrides() }.moved[original] = date.atTime(start) } }
            ?: return@secured call.respondNotFound()
        noContent()
    }

    // GetEmployeeWorkingHours → EmployeeScheduleResource: the opening hours as the roster, plus the recurring breaks.
    secured(state, HttpMethod.Get, "/employees/{uuid}/working-hours") { auth ->
        val uuid = call.parameters["uuid"]
        val company = auth.company
        if (company.employee(uuid) == null) return@secured call.respondNotFound()
        val body = state.tx {
            buildJsonObject {
                putJsonArray("working_hours") {
                    (0..6).forEach { day ->
                        val own = employeeData.hours[uuid]
                        val open = if (own != null) own[day]?.let { OpeningHours(0, day, it.first, it.second) } else company.openingHours.firstOrNull { it.dayOfWeek == day }
                        addJsonObject {
                            put("day_of_week", day)
                            put("is_day_off", open == null)
                            put("start_time", open?.startTime)
                            put("end_time", open?.endTime)
                        }
                    }
                }
                putJsonArray("recurring_breaks") {
                    agendaData.breaks.filter { it.companyUuid == company.uuid && it.employeeUuid == uuid }.forEach { br ->
                        addJsonObject { put("id", br.id); put("day_of_week", br.dayOfWeek); put("start_time", br.startTime.toString()); put("end_time", br.endTime.toString()) }
                    }
                }
            }
        }
        call.respondData(body)
    }
}
