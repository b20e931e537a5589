// Backend stand-in for local runs and tests: the Reverb (Pusher protocol 7) websocket at /app/<key>, the private-channel
// signing route POST /api/broadcasting/auth, and the booking events the booking routes broadcast to subscribed sockets.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.install
import io.ktor.server.application.pluginOrNull
import io.ktor.server.request.receiveParameters
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.security.SecureRandom
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The stand-in's Reverb app: key (the app's default `reverbKey`) and secret. Subscribing to a private
 * channel needs `auth = "<key>:<hex HMAC-SHA256 of "socket_id:channel_name" with the secret>"`, as Pusher has it.
 */
object ReverbApp {
    /**
     * The app key and secret are fixed here, whereas a Reverb server takes each app's credentials
     * from its configuration.
     */
    const val KEY = "zalrerix-local"
    private const val SECRET = "zalrerix-local-secret"
    const val ACTIVITY_TIMEOUT = 30

    fun sign(socketId: String, channel: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(SECRET.toByteArray(), "HmacSHA256")) }
        return KEY + ":" + mac.doFinal("$socketId:$channel".toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** The private channels of [company]: its name (as given and lowercased) and its id. */
    fun channels(company: Company): Set<String> {
        val name = company.companyName.trim()
        return setOf("private-company.$name", "private-company.${name.lowercase()}", "private-company.${company.id}")
    }
}

/** Connected sockets by socket id; the booking routes call [bookingEvent] when a booking changes. */
class RealtimeHub {
    class Socket(val id: String) {
        val channels: MutableSet<String> = ConcurrentHashMap.newKeySet()
        val outgoing = Channel<String>(Channel.UNLIMITED)
    }

    val sockets = ConcurrentHashMap<String, Socket>()
    private val random = SecureRandom()

    fun open(): Socket {
        val socket = Socket("${random.nextInt(1_000_000_000)}.${random.nextInt(1_000_000_000)}")
        sockets[socket.id] = socket
        return socket
    }

    fun close(socket: Socket) {
        sockets.remove(socket.id)
        socket.outgoing.close()
    }

    /** Sends [event] on every channel of the company a socket subscribed to (one frame per channel, as the backend broadcasts). */
    fun broadcast(company: Company, event: String, data: JsonObject) {
        val channels = ReverbApp.channels(company)
        sockets.values.forEach { socket ->
            socket.channels.filter { it in channels }.forEach { channel ->
                socket.outgoing.trySend(frame(event, channel, data.toString()))
            }
        }
    }

    /** `booking.created` / `booking.canceled` / `booking.updated` with the payload the agenda reads (snake_case). */
    fun bookingEvent(company: Company, event: String, booking: Booking) {
        val monday = LocalDate.now(company.zone).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        broadcast(company, event, buildJsonObject {
            put("booking_uuid", booking.uuid)
            put("company_id", company.id)
            put("employee_uuid", booking.employeeUuid)
            put("customer_name", company.customer(booking.customerUuid)?.name)
            put("treatment_name", booking.treatmentUuids.mapNotNull { company.treatment(it)?.name }.joinToString(", "))
            put("start_at", booking.start.atZone(company.zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
            put("is_in_current_week", !booking.start.toLocalDate().isBefore(monday) && booking.start.toLocalDate().isBefore(monday.plusWeeks(1)))
        })
    }

    companion object {
        /** A Pusher message: data travels as a JSON string. */
        fun frame(event: String, channel: String?, data: String): String = buildJsonObject {
            put("event", event)
            channel?.let { put("channel", it) }
            put("data", data)
        }.toString()
    }
}

/** The websocket (outside /api) and POST /api/broadcasting/auth. */
fun Application.realtimeRoutes(state: StubState) {
    if (pluginOrNull(WebSockets) == null) install(WebSockets)
    routing {
        webSocket("/app/{key}") {
            if (call.parameters["key"] != ReverbApp.KEY) {
                send(Frame.Text(RealtimeHub.frame("pusher:error", null, """{"code":4001,"message":"Application does not exist"}""")))
                close(CloseReason(4001, "Application does not exist"))
                return@webSocket
            }
            val socket = state.realtime.open()
            val writer = launch { for (text in socket.outgoing) send(Frame.Text(text)) }
            socket.outgoing.trySend(
                RealtimeHub.frame("pusher:connection_established", null, """{"socket_id":"${socket.id}","activity_timeout":${ReverbApp.ACTIVITY_TIMEOUT}}"""),
            )
            try {
                for (frame in incoming) {
                    val message = (frame as? Frame.Text)?.readText()?.let { runCatching { stubJson.parseToJsonElement(it).jsonObject }.getOrNull() } ?: continue
                    val data = message["data"]?.let { d -> runCatching { d.jsonObject }.getOrNull() ?: runCatching { stubJson.parseToJsonElement(d.jsonPrimitive.content).jsonObject }.getOrNull() }
                    when (message["event"]?.jsonPrimitive?.contentOrNull) {
                        "pusher:ping" -> socket.outgoing.trySend(RealtimeHub.frame("pusher:pong", null, "{}"))
                        "pusher:subscribe" -> {
                            val channel = data?.get("channel")?.jsonPrimitive?.contentOrNull.orEmpty()
                            val auth = data?.get("auth")?.jsonPrimitive?.contentOrNull
                            // Only "private-" channels are checked here. A "presence-" channel,
                            // which under the Pusher protocol also needs a signature and
                            // channel_data, is subscribed without either, and any other name is
                            // accepted as a public channel.
                            if (channel.startsWith("private-") && auth != ReverbApp.sign(socket.id, channel)) {
                                socket.outgoing.trySend(RealtimeHub.frame("pusher:subscription_error", channel, """{"type":"AuthError","error":"Invalid signature","status":401}"""))
                            } else {
                                socket.channels += channel
                                socket.outgoing.trySend(RealtimeHub.frame("pusher_internal:subscription_succeeded", channel, "{}"))
                            }
                        }
                        "pusher:unsubscribe" -> data?.get("channel")?.jsonPrimitive?.contentOrNull?.let { socket.channels -= it }
                    }
                }
            } finally {
                state.realtime.close(socket)
                writer.cancel()
            }
        }
        route("/api") {
            // Laravel's /broadcasting/auth: form socket_id + channel_name; only the caller's own company channels are signed.
            secured(state, HttpMethod.Post, "/broadcasting/auth") { auth ->
                val form = call.receiveParameters()
                // Any non-blank socket id is signed, whereas the Pusher server library behind
                // Laravel's broadcaster rejects a socket id that is not two numbers joined by a
                // dot.
                val socketId = form["socket_id"]
                val channel = form["channel_name"]
                if (socketId.isNullOrBlank() || channel.isNullOrBlank()) return@secured call.respondFieldError("channel_name", Texts.rule(call.lang, "required", "channel_name"))
                if (channel !in ReverbApp.channels(auth.company)) return@secured call.respondMessage("This action is unauthorized.", HttpStatusCode.Forbidden)
                call.respondJson(buildJsonObject { put("auth", ReverbApp.sign(socketId, channel)) })
            }
        }
    }
}
