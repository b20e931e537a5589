// Backend stand-in for local runs and tests: the notification inbox — paged list, unread count, mark read, delete.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respond
import io.ktor.server.routing.Route
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.Instant
import java.time.format.DateTimeFormatter

/** One inbox entry about a booking; [kind] is "booking_created" or "booking_canceled". */
data class InboxNotification(
    val id: String,
    val companyUuid: String,
    val kind: String,
    val bookingUuid: String,
    var readAt: Instant?,
    val createdAt: Instant,
)

/**
 * The notifications of every company, made once from its seed bookings: a "new booking" entry per
 * booking (plus a "canceled" one for a canceled booking), a few hours apart, newest first; the
 * three newest are unread.
 */
class NotificationStore(private val state: StubState) {
    val items = mutableListOf<InboxNotification>()

    init {
        state.companies.values.forEach { c ->
            var age = 0L
            val made = c.bookings.sortedByDescending { it.start }.flatMap { b ->
                val kinds = if (b.status == "canceled") listOf("booking_canceled", "booking_created") else listOf("booking_created")
                kinds.map { kind ->
                    age += 5 * 3600 + 1200
                    InboxNotification(state.nextId().toString(), c.uuid, kind, b.uuid, null, state.now().minusSeconds(age - 3000))
                }
            }
            made.forEachIndexed { i, n -> if (i >= 3) n.readAt = n.createdAt.plusSeconds(600) }
            items += made
        }
    }

    /** What [auth] may see, newest first: the company's entries, an employee only those of their own bookings. */
    fun visible(auth: Auth): List<InboxNotification> {
        val own = auth.account.employeeUuid?.takeIf { auth.account.type == AccountType.Employee }
        return items.filter { n ->
            n.companyUuid == auth.company.uuid &&
                (own == null || auth.company.bookings.firstOrNull { it.uuid == n.bookingUuid }?.employeeUuid == own)
        }.sortedByDescending { it.createdAt }
    }
}

private val notificationTexts = mapOf(
    "booking_created" to Triple("Nieuwe boeking", "New booking", "Neue Buchung"),
    "booking_canceled" to Triple("Boeking geannuleerd", "Booking cancelled", "Buchung storniert"),
    "body" to Triple(":customer, :treatment op :date om :time", ":customer, :treatment on :date at :time", ":customer, :treatment am :date um :time"),
    "guest" to Triple("Gast", "Guest", "Gast"),
    "not_found" to Triple("Melding niet gevonden.", "Notification not found.", "Meldung nicht gefunden."),
)

private fun notificationText(lang: String, key: String): String {
    val t = notificationTexts.getValue(key)
    return when (lang) { "en" -> t.second; "de" -> t.third; else -> t.first }
}

/** DashboardNotificationResource. */
private fun notificationResource(c: Company, n: InboxNotification, lang: String): JsonObject {
    val b = c.bookings.firstOrNull { it.uuid == n.bookingUuid }
    val body = notificationText(lang, "body")
        .replace(":customer", c.customer(b?.customerUuid)?.name ?: notificationText(lang, "guest"))
        .replace(":treatment", b?.treatmentUuids?.mapNotNull { c.treatment(it)?.name }?.joinToString(", ").orEmpty())
        .replace(":date", b?.start?.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")).orEmpty())
        .replace(":time", b?.start?.format(DateTimeFormatter.ofPattern("HH:mm")).orEmpty())
    return buildJsonObject {
        put("id", n.id)
        put("kind", n.kind)
        put("title", notificationText(lang, n.kind))
        put("body", body)
        put("icon", if (n.kind == "booking_canceled") "calendar.badge.minus" else "calendar.badge.plus")
        put("icon_color", if (n.kind == "booking_canceled") "red" else "green")
        put("booking_uuid", n.bookingUuid)
        put("employee_uuid", b?.employeeUuid)
        put("start_at", b?.start?.atZone(c.zone)?.toOffsetDateTime()?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
        put("is_canceled", b?.status == "canceled")
        put("read_at", n.readAt?.toString())
        put("created_at", n.createdAt.toString())
    }
}

fun Route.notificationRoutes(state: StubState) {
    // GetNotifications: page and per_page (default 15), newest first.
    secured(state, HttpMethod.Get, "/notifications") { auth ->
        val query = call.request.queryParameters
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val perPage = query["per_page"]?.toIntOrNull()?.coerceIn(1, 100) ?: 15
        val lang = call.lang
        val body = state.tx {
            val list = notifications.visible(auth)
            buildJsonObject {
                putJsonArray("data") { list.drop((page - 1) * perPage).take(perPage).forEach { add(notificationResource(auth.company, it, lang)) } }
                putJsonObject("meta") {
                    put("current_page", page)
                    put("per_page", perPage)
                    put("has_more_pages", list.size > page * perPage)
                }
            }
        }
        call.respondJson(body)
    }

    secured(state, HttpMethod.Get, "/notifications/unread-count") { auth ->
        val count = state.tx { notifications.visible(auth).count { it.readAt == null } }
        call.respondData(buildJsonObject { put("count", count) })
    }

    secured(state, HttpMethod.Post, "/notifications/read-all") { auth ->
        state.tx { notifications.visible(auth).filter { it.readAt == null }.forEach { it.readAt = now() } }
        call.respond(HttpStatusCode.NoContent)
    }

    secured(state, HttpMethod.Post, "/notifications/{id}/read") { auth ->
        val id = call.parameters["id"].orEmpty()
        val found = state.tx { notifications.visible(auth).firstOrNull { it.id == id }?.also { if (it.readAt == null) it.readAt = now() } }
        if (found == null) call.respondMessage(notificationText(call.lang, "not_found"), HttpStatusCode.NotFound)
        else call.respond(HttpStatusCode.NoContent)
    }

    secured(state, HttpMethod.Delete, "/notifications/{id}") { auth ->
        val id = call.parameters["id"].orEmpty()
        val removed = state.tx { notifications.visible(auth).firstOrNull { it.id == id }?.also { notifications.items.remove(it) } }
        if (removed == null) call.respondMessage(notificationText(call.lang, "not_found"), HttpStatusCode.NotFound)
        else call.respond(HttpStatusCode.NoContent)
    }

    secured(state, HttpMethod.Delete, "/notifications") { auth ->
        state.tx { notifications.items.removeAll(notifications.visible(auth).toSet()) }
        call.respond(HttpStatusCode.NoContent)
    }
}
