// Backend stand-in for local runs and tests: the customers section (list with search, filters and paging, blacklist, detach, comments, photos and a booking's photos, booking history, stats, calendar customer profile and create).
package nl.zalrerix.stub

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.contentType
import io.ktor.server.request.host
import io.ktor.server.request.port
import io.ktor.server.request.receive
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.Route
import io.ktor.server.routing.RoutingContext
import io.ktor.server.routing.get
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/** Comments and photos per customer uuid (the seed has none). */
class CustomerStubData {
    class Comment(val id: Int, val customerUuid: String, val body: String, val author: String, val createdAt: String,
                  val bookingUuid: String? = null)
    class Image(val id: Int, val customerUuid: String, val url: String, var description: String?, val order: Int, val bookingUuid: String? = null)

    val comments = mutableListOf<Comment>()
    val images = mutableListOf<Image>()
    /** Uploaded photo bytes by file name, with their content type. */
    val files = mutableMapOf<String, Pair<String, ByteArray>>()
}

fun Route.customerRoutes(state: StubState) {
    // GetCustomers: filter verified|guest|blacklist, search on name/email/phone, page/per_page → {data, meta}.
    secured(state, HttpMethod.Get, "/customers") { auth ->
        val q = call.request.queryParameters
        val page = q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = q["per_page"]?.toIntOrNull()?.coerceIn(1, 100) ?: 25
        val search = q["search"]?.trim()?.lowercase().orEmpty()
        val body = state.tx {
            val all = auth.company.customers.filter { c ->
                when (q["filter"]) {
                    "verified" -> c.isVerified && !c.isBlacklisted
                    "guest" -> c.isGuest && !c.isBlacklisted
                    "blacklist" -> c.isBlacklisted
                    else -> true
                }
            }.filter { c ->
                search.isEmpty() || listOfNotNull(c.name, c.email, c.phoneNumber).any { it.lowercase().contains(search) }
            }.sortedBy { it.name.lowercase() }
            paged(all.drop((page - 1) * perPage).take(perPage).map(::customer), page, perPage, all.size)
        }
        call.respondJson(body)
    }

    for (method in listOf(HttpMethod.Post, HttpMethod.Delete)) {
        customer(state, method, "/customers/{uuid}/blacklist") { auth, c ->
            state.tx { replace(auth.company, c.copy(isBlacklisted = method == HttpMethod.Post)) }
            call.respond(HttpStatusCode.NoContent)
        }
    }

    // DetachCustomer: the customer leaves the company's list; bookings stay.
    customer(state, HttpMethod.Delete, "/customers/{uuid}") { auth, c ->
        state.tx { auth.company.customers.removeIf { it.uuid == c.uuid } }
        call.respond(HttpStatusCode.NoContent)
    }

    // CustomerStatsResource from the customer's bookings.
    customer(state, HttpMethod.Get, "/customers/{uuid}/stats") { auth, c ->
        call.respondData(state.tx { stats(auth.company, c) })
    }

    // CustomerBookingHistoryResponse, newest first, 10 per page.
    customer(state, HttpMethod.Get, "/customers/{uuid}/bookings") { auth, c ->
        val page = call.request.queryParameters["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val body = state.tx {
            val all = auth.company.bookings.filter { it.customerUuid == c.uuid }.sortedByDescending { it.start }
            paged(all.drop((page - 1) * 10).take(10).map { history(auth.company, it) }, page, 10, all.size)
        }
        call.respondJson(body)
    }

    // CustomerCommentListResponse, newest first, 20 per page.
    customer(state, HttpMethod.Get, "/customers/{uuid}/comments") { auth, c ->
        val page = call.request.queryParameters["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val body = state.tx {
            val all = customerData.comments.filter { it.customerUuid == c.uuid }.reversed()
            paged(all.drop((page - 1) * 20).take(20).map { comment(auth.company, it) }, page, 20, all.size)
        }
        call.respondJson(body)
    }

    customer(state, HttpMethod.Post, "/customers/{uuid}/comments") { auth, c ->
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        v.field("body") { required(); max(2000) }
        if (!v.passes) return@customer call.respondValidation(v.errors)
        val created = state.tx {
            val author = auth.employee?.fullName ?: "${auth.company.firstName} ${auth.company.lastName}"
            CustomerStubData.Comment(nextId(), c.uuid, v.value("body")!!, author, isoNow(auth.company))
                .also { customerData.comments += it }
        }
        call.respondData(comment(auth.company, created), HttpStatusCode.Created)
    }

    customer(state, HttpMethod.Delete, "/customers/{uuid}/comments/{id}") { _, c ->
        val id = call.parameters["id"]?.toIntOrNull()
        val removed = state.tx { customerData.comments.removeIf { it.id == id && it.customerUuid == c.uuid } }
        if (!removed) return@customer call.respondNotFound()
        call.respond(HttpStatusCode.NoContent)
    }

    customer(state, HttpMethod.Get, "/customers/{uuid}/images") { auth, c ->
        call.respondData(state.tx { JsonArray(customerData.images.filter { it.customerUuid == c.uuid }.map { image(auth.company, it) }) })
    }

    customer(state, HttpMethod.Post, "/customers/{uuid}/images") { auth, c -> uploadImages(state, auth, c.uuid, null) }

    // UploadCalendarBookingImages: as the customer's photos, filed in the booking's customer's dossier linked to the booking.
    secured(state, HttpMethod.Post, "/calendar-events/bookings/{uuid}/images") { auth ->
        val b = state.tx { auth.agendaBooking(call.parameters["uuid"]) } ?: return@secured call.respondNotFound()
        val customerUuid = b.customerUuid ?: return@secured call.respondFieldError("images", Texts.rule(call.lang, "required", "customer"))
        uploadImages(state, auth, customerUuid, b.uuid)
    }

    secured(state, HttpMethod.Delete, "/calendar-events/bookings/{uuid}/images/{id}") { auth ->
        val id = call.parameters["id"]?.toIntOrNull()
        val removed = state.tx {
            val b = auth.agendaBooking(call.parameters["uuid"])
            b != null && customerData.images.removeIf { it.id == id && it.bookingUuid == b.uuid }
        }
        if (!removed) return@secured call.respondNotFound()
        call.respond(HttpStatusCode.NoContent)
    }

    customer(state, HttpMethod.Patch, "/customers/{uuid}/images/{id}") { auth, c ->
        val id = call.parameters["id"]?.toIntOrNull()
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        v.field("description") { max(1000) }
        if (!v.passes) return@customer call.respondValidation(v.errors)
        val updated = state.tx {
            customerData.images.firstOrNull { it.id == id && it.customerUuid == c.uuid }?.also { it.description = v.value("description") }
        } ?: return@customer call.respondNotFound()
        call.respondData(image(auth.company, updated))
    }

    customer(state, HttpMethod.Delete, "/customers/{uuid}/images/{id}") { _, c ->
        val id = call.parameters["id"]?.toIntOrNull()
        val removed = state.tx { customerData.images.removeIf { it.id == id && it.customerUuid == c.uuid } }
        if (!removed) return@customer call.respondNotFound()
        call.respond(HttpStatusCode.NoContent)
    }

    // Uploaded photos (public, as a storage disk link is).
    get("/customer-images/{name}") {
        val (type, bytes) = state.tx { customerData.files[call.parameters["name"]] } ?: return@get call.respondNotFound()
        call.respondBytes(bytes, ContentType.parse(type))
    }

    // CalendarCustomerProfileResource: contact data, booking counts and the last five bookings.
    customer(state, HttpMethod.Get, "/calendar-events/customers/{uuid}") { auth, c ->
        call.respondData(state.tx { profile(auth.company, c) })
    }

    // CreateCalendarCustomer {name, email?, phone_number?} → CalendarBookingEditMetadataResource.Customer.
    secured(state, HttpMethod.Post, "/calendar-events/customers") { auth ->
        val body = call.jsonBody()
        val v = Validator(body, call.lang)
        v.field("name") { required(); min(2); max(255) }
        v.field("email") { email(); max(255) }
        v.field("phone_number") { max(20) }
        if (!v.passes) return@secured call.respondValidation(v.errors)
        val created = state.tx {
            Customer(newUuid(), v.value("name")!!, v.value("email"), v.value("phone_number"), isVerified = false, isGuest = false)
                .also { auth.company.customers += it }
        }
        call.respondData(
            buildJsonObject {
                put("uuid", created.uuid); put("name", created.name); put("email", created.email); put("phone_number", created.phoneNumber)
            },
            HttpStatusCode.Created,
        )
    }
}

/** A route on one of the company's customers: an unknown uuid answers 404. */
private fun Route.customer(state: StubState, method: HttpMethod, path: String, handler: suspend RoutingContext.(Auth, Customer) -> Unit) =
    secured(state, method, path) { auth ->
        val c = state.tx { auth.company.customer(call.parameters["uuid"]) } ?: return@secured call.respondNotFound()
        handler(auth, c)
    }

private fun replace(company: Company, c: Customer) {
    val i = company.customers.indexOfFirst { it.uuid == c.uuid }
    if (i >= 0) company.customers[i] = c
}

private fun paged(items: List<JsonObject>, page: Int, perPage: Int, total: Int): JsonObject = buildJsonObject {
    put("data", JsonArray(items))
    putJsonObject("meta") {
        put("current_page", page)
        put("per_page", perPage)
        put("has_more_pages", page * perPage < total)
        put("total", total)
    }
}

private fun customer(c: Customer): JsonObject = buildJsonObject {
    put("uuid", c.uuid)
    put("name", c.name)
    put("email", c.email)
    put("phone_number", c.phoneNumber)
    put("avatar", null as String?)
    put("is_verified", c.isVerified)
    put("is_guest", c.isGuest)
    put("is_blacklisted", c.isBlacklisted)
}

/** A note written on a booking names it (uuid and start); one written on the customer has none. */
private fun comment(company: Company, c: CustomerStubData.Comment): JsonObject = buildJsonObject {
    put("id", c.id)
    put("body", c.body)
    put("created_at", c.createdAt)
    putJsonObject("author") { put("name", c.author) }
    val booking = company.bookings.firstOrNull { it.uuid == c.bookingUuid }
    if (booking == null) put("booking", null as String?)
    else putJsonObject("booking") { put("uuid", booking.uuid); put("start_at", booking.start.format(isoFormat)) }
}

private fun image(company: Company, i: CustomerStubData.Image): JsonObject = buildJsonObject {
    put("id", i.id)
    put("url", i.url)
    put("thumbnail_url", i.url)
    put("description", i.description)
    put("order", i.order)
    val booking = company.bookings.firstOrNull { it.uuid == i.bookingUuid }
    if (booking == null) put("booking", null as String?)
    else putJsonObject("booking") { put("uuid", booking.uuid); put("start_at", booking.start.format(isoFormat)) }
}

// Multipart: optional "description", files under "images[]"; stored in memory and served under /customer-images.
private suspend fun RoutingContext.uploadImages(state: StubState, auth: Auth, customerUuid: String, bookingUuid: String?) {
    val parts = call.multipartParts()
    val files = parts.filter { it.name == "images[]" && it.fileName != null }
    if (files.isEmpty()) return call.respondFieldError("images", Texts.rule(call.lang, "required", "images"))
    val description = parts.firstOrNull { it.name == "description" && it.fileName == null }?.let { String(it.bytes, Charsets.UTF_8) }
    val base = "http://${call.request.host()}:${call.request.port()}/api/customer-images/"
    val created = state.tx {
        files.map { f ->
            val name = "${UUID.randomUUID()}.${f.contentType.substringAfter('/').replace("jpeg", "jpg")}"
            customerData.files[name] = f.contentType to f.bytes
            val order = customerData.images.count { it.customerUuid == customerUuid }
            CustomerStubData.Image(nextId(), customerUuid, base + name, description?.ifEmpty { null }, order, bookingUuid).also { customerData.images += it }
        }
    }
    call.respondData(JsonArray(created.map { image(auth.company, it) }), HttpStatusCode.Created)
}

private val isoFormat = DateTimeFormatter.ISO_LOCAL_DATE_TIME

private fun isoNow(company: Company): String = LocalDateTime.now(ZoneId.of(company.timezone)).withNano(0).format(isoFormat)

private fun history(company: Company, b: Booking): JsonObject = buildJsonObject {
    put("uuid", b.uuid)
    put("start_at", b.start.format(isoFormat))
    put("status", b.status)
    company.employee(b.employeeUuid)?.let { e -> putJsonObject("employee") { put("uuid", e.uuid); put("full_name", e.fullName) } }
    putJsonArray("treatments") {
        b.treatmentUuids.forEach { t -> add(buildJsonObject { put("name", company.treatment(t)?.name); put("is_add_on", false) }) }
    }
    put("price", b.price)
    put("final_price", b.price)
    put("comment_count", 0)
    put("image_count", 0)
}

/** A canceled booking's status ("canceled" as the bookings routes set it). */
private val CANCELED = setOf("canceled", "cancelled")

private fun StubState.stats(company: Company, c: Customer): JsonObject {
    val bookings = company.bookings.filter { it.customerUuid == c.uuid }.sortedBy { it.start }
    val completed = bookings.filter { it.status == "completed" }
    val noShows = bookings.count { it.status == "no_show" }
    val cancelled = bookings.count { it.status in CANCELED }
    val revenue = completed.sumOf { it.price }
    fun rate(n: Int) = if (bookings.isEmpty()) 0.0 else n * 100.0 / bookings.size
    val favourite = bookings.flatMap { it.treatmentUuids }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key
    val favouriteEmployee = bookings.groupingBy { it.employeeUuid }.eachCount().maxByOrNull { it.value }?.key
    val last = bookings.lastOrNull()
    return buildJsonObject {
        put("total_bookings", bookings.size)
        put("upcoming_count", bookings.count { it.status == "upcoming" || it.status == "unconfirmed" })
        put("completed_count", completed.size)
        put("total_revenue_cents", revenue)
        put("average_per_visit_cents", if (completed.isEmpty()) 0 else revenue / completed.size)
        put("no_show_count", noShows)
        put("no_show_rate", rate(noShows))
        put("cancellation_rate", rate(cancelled))
        put("customer_since", bookings.firstOrNull()?.start?.toLocalDate()?.toString())
        put("last_visit", completed.lastOrNull()?.start?.toLocalDate()?.toString())
        put("average_visit_frequency_days", null as Double?)
        put("favorite_treatment", company.treatment(favourite)?.name)
        put("favorite_employee", company.employee(favouriteEmployee)?.fullName)
        putJsonArray("monthly_history") {
            bookings.groupBy { it.start.toLocalDate().withDayOfMonth(1) }.forEach { (month, list) ->
                add(buildJsonObject {
                    put("month", month.toString().take(7))
                    put("visits", list.size)
                    put("revenue_cents", list.filter { it.status == "completed" }.sumOf { it.price })
                })
            }
        }
        putJsonArray("treatment_distribution") {
            bookings.flatMap { it.treatmentUuids }.groupingBy { it }.eachCount().forEach { (t, n) ->
                add(buildJsonObject { put("treatment_name", company.treatment(t)?.name ?: "?"); put("bookings", n) })
            }
        }
        if (last != null) {
            putJsonObject("last_booking") {
                put("employee_uuid", last.employeeUuid)
                put("treatment_uuid", last.treatmentUuids.firstOrNull())
                putJsonArray("add_on_uuids") {}
                putJsonArray("treatment_uuids") { last.treatmentUuids.forEach { add(JsonPrimitive(it)) } }
            }
        }
    }
}

private fun profile(company: Company, c: Customer): JsonObject {
    val bookings = company.bookings.filter { it.customerUuid == c.uuid }.sortedByDescending { it.start }
    return buildJsonObject {
        put("uuid", c.uuid)
        put("name", c.name)
        put("email", c.email)
        put("phone_number", c.phoneNumber)
        put("avatar", null as String?)
        putJsonObject("stats") {
            put("bookings_count", bookings.size)
            put("no_show_count", bookings.count { it.status == "no_show" })
            put("cancelled_count", bookings.count { it.status in CANCELED })
        }
        putJsonArray("recent_bookings") {
            bookings.take(5).forEach { b ->
                add(buildJsonObject {
                    put("uuid", b.uuid)
                    put("start_at", b.start.format(isoFormat))
                    put("duration", b.duration)
                    put("status", b.status)
                    put("treatment", b.treatmentUuids.mapNotNull { company.treatment(it)?.name }.joinToString(", "))
                    put("employee", company.employee(b.employeeUuid)?.fullName)
                    put("is_no_show", b.status == "no_show")
                    put("is_cancelled", b.status in CANCELED)
                })
            }
        }
    }
}

private class Part(val name: String?, val fileName: String?, val contentType: String, val bytes: ByteArray)

/** Every part of a multipart/form-data body; headers may spread name and filename over several Content-Disposition lines. */
private suspend fun ApplicationCall.multipartParts(): List<Part> {
    val boundary = request.contentType().parameter("boundary") ?: return emptyList()
    val body = receive<ByteArray>()
    val delimiter = "--$boundary".toByteArray(Charsets.ISO_8859_1)
    val parts = mutableListOf<Part>()
    var start = find(body, delimiter, 0)
    while (start >= 0) {
        val headersStart = start + delimiter.size + 2
        val headersEnd = find(body, "\r\n\r\n".toByteArray(), headersStart)
        if (headersEnd < 0) break
        val next = find(body, "\r\n".toByteArray() + delimiter, headersEnd)
        if (next < 0) break
        val headers = String(body, headersStart, headersEnd - headersStart, Charsets.UTF_8).split("\r\n")
        val disposition = headers.filter { it.startsWith("Content-Disposition", ignoreCase = true) }.joinToString(";")
        val contentType = headers.firstOrNull { it.startsWith("Content-Type", ignoreCase = true) }?.substringAfter(':')?.trim()
        val name = Regex("""\bname="?([^";]*)"?""").find(disposition)?.groupValues?.get(1)
        val fileName = Regex("""\bfilename="?([^";]*)"?""").find(disposition)?.groupValues?.get(1)
        parts += Part(name, fileName, contentType ?: "application/octet-stream", body.copyOfRange(headersEnd + 4, next))
        start = next + 2
    }
    return parts
}

private fun find(haystack: ByteArray, needle: ByteArray, from: Int): Int {
    outer@ for (i in from..haystack.size - needle.size) {
        for (j in needle.indices) if (haystack[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}
