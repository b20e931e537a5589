// Backend stand-in for local runs and tests: employee management beyond the onboarding CRUD (reorder, weekly working hours, the treatments per employee, an employee's profile picture) and schedule exceptions (a closure over booked appointments answers 409 until cancel_bookings). The employee list and create/update/delete are in OnboardingRoutes, GET working hours in AgendaRoutes.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.request.host
import io.ktor.server.request.port
import io.ktor.server.request.receiveMultipart
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import io.ktor.utils.io.toByteArray
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** Working hours set per employee (day 0-6, 0 = Sunday → start/end, null = day off) and photo URLs. */
class EmployeeStubData {
    val hours = mutableMapOf<String, Map<Int, Pair<String, String>?>>()

    /** Schedule exceptions per company uuid. */
    class Exception(val uuid: String, val groupUuid: String, val date: java.time.LocalDate, val startTime: String?, val endTime: String?, val isClosed: Boolean, val description: String?, val employeeUuid: String?)
    val exceptions = mutableMapOf<String, MutableList<Exception>>()
    fun exceptionsOf(state: StubState, c: Company): MutableList<Exception> = state.tx { exceptions.getOrPut(c.uuid) { mutableListOf() } }

    /** Absolute photo URL per employee uuid, as the list shows it. */
    companion object {
        val photoUrls = java.util.concurrent.ConcurrentHashMap<String, String>()
        fun photoUrl(uuid: String): String? = photoUrls[uuid]
    }
}

private val PHOTO_TYPES = setOf("image/jpeg", "image/png", "image/webp")

private fun Route.companyOnly(state: StubState, method: HttpMethod, path: String, handler: suspend io.ktor.server.routing.RoutingContext.(Auth) -> Unit) =
    secured(state, method, path) { auth ->
        if (auth.account.type != AccountType.Company) call.respondMessage("This action is unauthorized.", HttpStatusCode.Forbidden) else handler(auth)
    }

private fun exceptionJson(c: Company, x: EmployeeStubData.Exception) = kotlinx.serialization.json.buildJsonObject {
    put("uuid", x.uuid); put("group_uuid", x.groupUuid); put("date", x.date.toString())
    put("start_time", x.startTime); put("end_time", x.endTime); put("is_closed", x.isClosed); put("description", x.description)
    val e = c.employee(x.employeeUuid)
    if (e == null) put("employee", kotlinx.serialization.json.JsonNull) else putJsonObject("employee") { put("uuid", e.uuid); put("full_name", e.fullName) }
}

/** Bookings still to come on [date] of the employees (none: the whole company) that a closure would hit. */
private fun closureConflicts(c: Company, date: java.time.LocalDate, employees: List<String>) =
    c.bookings.filter { b -> b.status != "canceled" && b.start.toLocalDate() == date && (employees.isEmpty() || b.employeeUuid in employees) && b.start.isAfter(java.time.LocalDateTime.now(c.zone)) }

/** 409 as the backend answers a closure over bookings; the app asks and sends cancel_bookings. */
private fun closureConflict(count: Int, lang: String) = kotlinx.serialization.json.buildJsonObject {
    put("message", when (lang) {
        "en" -> "There are $count bookings on this day. Cancel them to close the day."
        "de" -> "An diesem Tag gibt es $count Buchungen. Storniere sie, um den Tag zu schließen."
        else -> "Er zijn $count boekingen op deze dag. Annuleer ze om de dag te sluiten."
    })
    put("conflicts_count", count)
    put("can_override", true)
}

/** Cancels [bookings] (cancel_bookings: true on a closure). */
private fun Company.cancelAll(bookings: List<Booking>) {
    val uuids = bookings.map { it.uuid }.toSet()
    this.bookings.replaceAll { if (it.uuid in uuids) it.copy(status = "canceled") else it }
}

fun Route.employeeRoutes(state: StubState) {
    // ScheduleExceptionResource list of the company (company-wide and per employee), by date.
    companyOnly(state, HttpMethod.Get, "/schedule-exceptions") { auth ->
        call.respondData(state.tx { JsonArray(employeeData.exceptions[auth.company.uuid].orEmpty().sortedBy { it.date }.map { exceptionJson(auth.company, it) }) })
    }

    // ScheduleExceptionForm: one exception per day (date..end_date, on weekdays if given) and per employee (none = company-wide), one group.
    companyOnly(state, HttpMethod.Post, "/schedule-exceptions") { auth ->
        val body = call.jsonBody()
        fun str(k: String) = (body[k] as? JsonPrimitive)?.contentOrNull
        val date = str("date")?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }
            ?: return@companyOnly call.respondFieldError("date", Texts.rule(call.lang, "required", "date"))
        val closed = (body["is_closed"] as? JsonPrimitive)?.booleanOrNull
            ?: return@companyOnly call.respondFieldError("is_closed", Texts.rule(call.lang, "required", "is_closed"))
        if (!closed && (str("start_time") == null || str("end_time") == null)) return@companyOnly call.respondFieldError("start_time", Texts.rule(call.lang, "required", "start_time"))
        val endDate = str("end_date")?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() } ?: date
        val weekdays = (body["weekdays"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toIntOrNull() }?.toSet()
        val employees = (body["employee_uuids"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()
        val cancel = (body["cancel_bookings"] as? JsonPrimitive)?.booleanOrNull == true
        val conflicts = if (!closed) emptyList() else state.tx {
            generateSequence(date) { it.plusDays(1) }.takeWhile { !it.isAfter(endDate) }
                .filter { weekdays == null || it.dayOfWeek.value % 7 in weekdays }.flatMap { closureConflicts(auth.company, it, employees) }.toList()
        }
        if (conflicts.isNotEmpty() && !cancel) return@companyOnly call.respondJson(closureConflict(conflicts.size, call.lang), HttpStatusCode.Conflict)
        val result = state.tx {
            if (employees.any { auth.company.employee(it) == null }) return@tx null
            auth.company.cancelAll(conflicts)
            val group = newUuid()
            val list = employeeData.exceptions.getOrPut(auth.company.uuid) { mutableListOf() }
            generateSequence(date) { it.plusDays(1) }.takeWhile { !it.isAfter(endDate) }
                .filter { weekdays == null || it.dayOfWeek.value % 7 in weekdays }
                .forEach { d ->
                    (employees.ifEmpty { listOf(null) }).forEach { e ->
                        list += EmployeeStubData.Exception(newUuid(), group, d, if (closed) null else str("start_time"), if (closed) null else str("end_time"), closed, str("description"), e)
                    }
                }
            JsonArray(list.filter { it.groupUuid == group }.map { exceptionJson(auth.company, it) })
        } ?: return@companyOnly call.respondFieldError("employee_uuids", Texts.rule(call.lang, "in", "employee_uuids"))
        call.respondData(result, HttpStatusCode.Created)
    }

    // ScheduleExceptionUpdateForm: one exception's date, hours or closure and description.
    companyOnly(state, HttpMethod.Patch, "/schedule-exceptions/{uuid}") { auth ->
        val body = call.jsonBody()
        fun str(k: String) = (body[k] as? JsonPrimitive)?.contentOrNull
        val list = state.employeeData.exceptionsOf(state, auth.company)
        val old = state.tx { list.firstOrNull { it.uuid == call.parameters["uuid"] } } ?: return@companyOnly call.respondNotFound()
        val date = str("date")?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }
            ?: return@companyOnly call.respondFieldError("date", Texts.rule(call.lang, "required", "date"))
        val closed = (body["is_closed"] as? JsonPrimitive)?.booleanOrNull
            ?: return@companyOnly call.respondFieldError("is_closed", Texts.rule(call.lang, "required", "is_closed"))
        if (!closed && (str("start_time") == null || str("end_time") == null)) return@companyOnly call.respondFieldError("start_time", Texts.rule(call.lang, "required", "start_time"))
        val conflicts = if (closed) state.tx { closureConflicts(auth.company, date, listOfNotNull(old.employeeUuid)) } else emptyList()
        if (conflicts.isNotEmpty() && (body["cancel_bookings"] as? JsonPrimitive)?.booleanOrNull != true) return@companyOnly call.respondJson(closureConflict(conflicts.size, call.lang), HttpStatusCode.Conflict)
        val updated = state.tx {
            auth.company.cancelAll(conflicts)
            val x = EmployeeStubData.Exception(old.uuid, old.groupUuid, date, if (closed) null else str("start_time"), if (closed) null else str("end_time"), closed, str("description"), old.employeeUuid)
            list.replaceAll { if (it.uuid == old.uuid) x else it }
            exceptionJson(auth.company, x)
        }
        call.respondData(updated)
    }

    companyOnly(state, HttpMethod.Delete, "/schedule-exceptions/groups/{uuid}") { auth ->
        val removed = state.tx { employeeData.exceptions[auth.company.uuid]?.removeIf { it.groupUuid == call.parameters["uuid"] } == true }
        if (!removed) return@companyOnly call.respondNotFound()
        call.respond(HttpStatusCode.NoContent)
    }

    companyOnly(state, HttpMethod.Delete, "/schedule-exceptions/{uuid}") { auth ->
        val removed = state.tx { employeeData.exceptions[auth.company.uuid]?.removeIf { it.uuid == call.parameters["uuid"] } == true }
        if (!removed) return@companyOnly call.respondNotFound()
        call.respond(HttpStatusCode.NoContent)
    }

    // ReorderEmployeesForm {uuids}: the listed employees first, in that order; others keep theirs after them.
    companyOnly(state, HttpMethod.Post, "/employees/reorder") { auth ->
        val uuids = (call.jsonBody()["uuids"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull }
            ?: return@companyOnly call.respondFieldError("uuids", Texts.rule(call.lang, "required", "uuids"))
        state.tx {
            val list = auth.company.employees
            val ordered = uuids.mapNotNull { u -> list.firstOrNull { it.uuid == u } }
            val rest = list.filter { it !in ordered }
            list.clear(); list += ordered + rest
        }
        call.respond(HttpStatusCode.NoContent)
    }

    // EmployeeScheduleForm {days: {"<0-6>": {is_day_off, slots: [{start_time, end_time}]}}}: the first slot is the day's hours.
    companyOnly(state, HttpMethod.Put, "/employees/{uuid}/working-hours") { auth ->
        val uuid = call.parameters["uuid"]
        val days = call.jsonBody()["days"] as? JsonObject
            ?: return@companyOnly call.respondFieldError("days", Texts.rule(call.lang, "required", "days"))
        val parsed = days.mapNotNull { (key, value) ->
            val day = key.toIntOrNull()?.takeIf { it in 0..6 } ?: return@mapNotNull null
            val entry = value as? JsonObject ?: return@mapNotNull null
            val off = (entry["is_day_off"] as? JsonPrimitive)?.booleanOrNull ?: false
            val slot = (entry["slots"] as? JsonArray)?.firstOrNull() as? JsonObject
            val start = (slot?.get("start_time") as? JsonPrimitive)?.contentOrNull
            val end = (slot?.get("end_time") as? JsonPrimitive)?.contentOrNull
            day to if (off || start == null || end == null) null else start to end
        }.toMap()
        state.tx { auth.company.employee(uuid)?.also { employeeData.hours[it.uuid] = parsed } } ?: return@companyOnly call.respondNotFound()
        call.respond(HttpStatusCode.NoContent)
    }

    // SyncEmployeeTreatmentsForm {treatments: [{uuid, price, duration}]}: exactly these treatments are the employee's.
    companyOnly(state, HttpMethod.Post, "/employees/{uuid}/treatments") { auth ->
        val uuid = call.parameters["uuid"]
        val entries = (call.jsonBody()["treatments"] as? JsonArray)?.mapNotNull { it as? JsonObject }
            ?: return@companyOnly call.respondFieldError("treatments", Texts.rule(call.lang, "required", "treatments"))
        val chosen = entries.mapNotNull { (it["uuid"] as? JsonPrimitive)?.contentOrNull }.toSet()
        // The price (cents) and duration sent per treatment become the employee's own terms; terms equal to the treatment's are not kept.
        val terms = entries.mapNotNull { o ->
            val price = (o["price"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull()?.takeIf { it >= 0 }
            val duration = (o["duration"] as? JsonPrimitive)?.contentOrNull?.toIntOrNull()?.takeIf { it in 0..1440 }
            (o["uuid"] as? JsonPrimitive)?.contentOrNull?.takeIf { price != null && duration != null }?.let { it to listOf(price!!, duration!!) }
        }.toMap()
        val resource = state.tx {
            val c = auth.company
            val e = c.employee(uuid) ?: return@tx null
            c.treatments.replaceAll { t ->
                val own = terms[t.uuid]?.takeIf { t.uuid in chosen && it != listOf(t.price, t.duration) }
                t.copy(
                    employeeUuids = if (t.uuid in chosen) (t.employeeUuids + e.uuid).distinct() else t.employeeUuids - e.uuid,
                    employeeTerms = if (own != null) t.employeeTerms + (e.uuid to own) else t.employeeTerms - e.uuid,
                )
            }
            OnboardingResources.employee(c, e)
        } ?: return@companyOnly call.respondNotFound()
        call.respondData(resource)
    }

    // Multipart with an image in part "file" → the EmployeeResource with its new picture.
    companyOnly(state, HttpMethod.Post, "/employees/{uuid}/profile-picture") { auth ->
        val uuid = call.parameters["uuid"]
        if (state.tx { auth.company.employee(uuid) } == null) return@companyOnly call.respondNotFound()
        var upload: Pair<ByteArray, String>? = null
        call.receiveMultipart().forEachPart { part ->
            if (part is PartData.FileItem && part.name == "file") {
                upload = part.provider().toByteArray() to (part.contentType?.withoutParameters()?.toString() ?: "")
            }
            part.dispose()
        }
        val (bytes, type) = upload ?: return@companyOnly call.respondFieldError("file", Texts.rule(call.lang, "required", "file"))
        if (type !in PHOTO_TYPES || bytes.isEmpty()) return@companyOnly call.respondFieldError("file", Texts.rule(call.lang, "in", "file"))
        val resource = state.tx {
            val photo = EmployeePhotos.Photo(newUuid(), bytes, type)
            employeePhotos.byEmployee[uuid!!] = photo
            EmployeeStubData.photoUrls[uuid] = "http://${call.request.host()}:${call.request.port()}/api/media/employee-photos/${photo.id}"
            OnboardingResources.employee(auth.company, auth.company.employee(uuid)!!)
        }
        call.respondData(resource)
    }
}
