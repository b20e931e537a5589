/*
 * Keeps one Pusher-protocol WebSocket open for a set of private company channels and forwards
 * their events to RealtimeEventBus. updateSubscriptions builds the channel list and starts a
 * coroutine loop: tryConnect opens the socket, receiveFrames reads it, and handleEvent answers
 * protocol events. On connection_established it authorizes each channel over HTTP and sends a
 * subscribe frame. Every loop is tagged with a generation number kept in stateFlow together with
 * the connection state. Each new loop or reset advances that number, so a loop from an older
 * generation can no longer change the state or emit events.
 */
package nl.zalrerix.dashboard.networking

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nl.zalrerix.dashboard.config.ApiEndpoints
import nl.zalrerix.dashboard.platform.RealtimeEvent
import nl.zalrerix.dashboard.platform.RealtimeEventBus

/** Real-time client for a Laravel Reverb (Pusher protocol) server. */
class ReverbClient internal constructor(
	engine: HttpClientEngine?,
	private val scope: CoroutineScope,
	socketOpener: (suspend (String) -> ReverbConnection)?,
	authorizer: (suspend (String, String, String) -> AuthResult)?,
) {
	/**
	 * The default scope uses a SupervisorJob, so a failing loop coroutine does not cancel the
	 * scope for later loops.
	 */
	constructor(
		engine: HttpClientEngine? = null,
		scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
	) : this(engine, scope, null, null)

	/**
	 * Within one loop the first attempt reports Connecting and every later attempt reports
	 * Reconnecting.
	 */
	enum class ConnectionState {
		Disconnected,
		Connecting,
		Connected,
		Reconnecting
	}

	// Created on first use; falls back to the platform engine when none is injected.
	private val httpClient: HttpClient by lazy {
		HttpClient(engine ?: createSslClient()) {
			install(WebSockets) {
				// This is the Ktor plugin's own WebSocket ping, separate from the Pusher-level
				// pusher:ping that receiveFrames sends.
				pingIntervalMillis = 20_000L
			}
		}
	}

	/**
	 * With an injected opener no Ktor socket is opened, and httpClient is only built if the
	 * default authorizer runs.
	 */
	private val socketOpenerFn: suspend (String) -> ReverbConnection =
		socketOpener ?: { url -> ReverbSessionAdapter(httpClient.webSocketSession(url)) }

	private val authorizerFn: suspend (String, String, String) -> AuthResult =
		authorizer ?: { socketId, channelName, token ->
			fetchChannelAuth(socketId, channelName, token)
		}

	/**
	 * The generation travels with the state so that a write can be checked and applied in one
	 * atomic step.
	 */
	private data class GenerationState(
		val generation: Int,
		val state: ConnectionState
	)

	private val stateFlow = MutableStateFlow(
		GenerationState(0, ConnectionState.Disconnected)
	)

	private val connectionState: StateFlow<ConnectionState> =
		DistinctMappedFlow(stateFlow) { it.state }

	/**
	 * The generation is compared inside update, so the check and the write cannot be split by a
	 * concurrent advanceGeneration. A gen-3 loop writing after the counter moved to 4 changes
	 * nothing.
	 */
	private fun updateState(gen: Int, state: ConnectionState) {
		stateFlow.update { current ->
			if (current.generation == gen) current.copy(state = state) else current
		}
	}

	/**
	 * Checked before emitting, so a superseded loop still finishing a frame sends nothing to the
	 * bus.
	 */
	private fun isCurrentGeneration(gen: Int): Boolean {
		return stateFlow.value.generation == gen
	}

	private var reconnectJob: Job? = null
	/**
	 * Null makes the next updateSubscriptions call reconnect even when its arguments are
	 * unchanged.
	 */
	private var lastSubscriptionKey: String? = null

	/** Applies channel subscriptions based on the provided identifiers. */
	fun updateSubscriptions(
		companyName: String?,
		employeeId: Int?,
		token: String?
	) {
		// Example: company " Acme " and employee 7 give private-company.7, private-company.Acme
		// and private-company.acme in that sorted order. The lowercase variant is only added when
		// it differs. The employee id uses the same prefix as the company name.
		val channels = buildList {
			companyName?.trim()?.takeIf { it.isNotEmpty() }?.let { trimmed ->
				add("private-company.$trimmed")
				trimmed.lowercase().takeIf { it != trimmed }?.let { lowercase ->
					add("private-company.$lowercase")
				}
			}
			employeeId?.let { add("private-company.$it") }
		}.distinct().sorted()

		if (channels.isEmpty() || token.isNullOrEmpty()) {
			// Geen geldige identifiers/token: alles stoppen en abonnementen wissen.
			resetSubscriptions()
			return
		}

		// Identifiers en token zijn nu gevuld. Als deze exact gelijk zijn aan de vorige, doe niets.
		val subscriptionKey = "${channels.joinToString(",")}|${token}|${ApiEndpoints.getBroadcastingAuthUrl()}"
		// The key also contains the broadcasting auth URL, so a changed endpoint restarts the loop
		// even when channels and token are unchanged.
		if (lastSubscriptionKey == subscriptionKey) return

		lastSubscriptionKey = subscriptionKey

		// Cancels the previous loop and sets the state to Disconnected before the new loop starts.
		val gen = advanceGeneration()
		startConnectionLoop(channels, token, gen)
	}

	/**
	 * Clearing the key and advancing the generation stops the running loop. Calling
	 * updateSubscriptions again with the same arguments then reconnects.
	 */
	fun resetSubscriptions() {
		lastSubscriptionKey = null
		advanceGeneration()
	}

	private fun startConnectionLoop(channels: List<String>, token: String, gen: Int) {
		val newJob = scope.launch {
			runConnectionLoop(channels, token, ConnectionAttempt(gen))
		}
		// Stored so that the next advanceGeneration can cancel this loop.
		reconnectJob = newJob
	}

	/**
	 * Retries the compare-and-set until no concurrent updateState slips in between the read and
	 * the write. The first call returns 1, because the counter starts at 0.
	 */
	private fun advanceGeneration(): Int {
		reconnectJob?.cancel()
		reconnectJob = null
		while (true) {
			val old = stateFlow.value
			val newGen = old.generation + 1
			if (stateFlow.compareAndSet(old, GenerationState(newGen, ConnectionState.Disconnected))) {
				return newGen
			}
		}
	}

	/** Runs until [tryConnect] returns `false`, sleeping between attempts. */
	private suspend fun runConnectionLoop(channels: List<String>, token: String, attempt: ConnectionAttempt) {
		var isFirst = true
		while (true) {
			updateState(attempt.generation, if (isFirst) ConnectionState.Connecting else ConnectionState.Reconnecting)
			isFirst = false
			val shouldRetry = try {
				tryConnect(channels, token, attempt)
			} catch (e: CancellationException) {
				throw e
			} catch (t: Throwable) {
				log("Connection error: ${t::class.simpleName}: ${t.message}")
				true
			}
			// tryConnect returns false only for a close code in 4000..4099.
			if (!shouldRetry) {
				updateState(attempt.generation, ConnectionState.Disconnected)
				break
			}
			// Quadratic backoff, capped at 120 seconds.
			val backoffSeconds = minOf(attempt.attempts * attempt.attempts, 120)
			// Since attempts starts at 0, the waits run 0, 1, 4, 9, … 100 seconds, then 120 from
			// the twelfth retry on. handleEvent resets the count after a full subscribe.
			attempt.attempts += 1
			delay(backoffSeconds * 1000L)
		}
	}

	/**
	 * One instance lives for all retries of a loop, so connected, the timeout and the deduplicator
	 * carry over across reconnects.
	 */
	private class ConnectionAttempt(val generation: Int) {
		var attempts: Int = 0
		var connected: Boolean = false
		var timeoutMillis: Long = ACTIVITY_TIMEOUT_SECONDS * 1000L
		val deduplicator = DuplicateGuard()
	}

	/** Returns `true` when another reconnect attempt should be scheduled. */
	private suspend fun tryConnect(
		channels: List<String>,
		token: String,
		attempt: ConnectionAttempt
	): Boolean {
		// Any scheme other than https, in any case, maps to ws.
		val scheme = if (ApiEndpoints.reverbScheme.lowercase() == "https") "wss" else "ws"
		val wsUrl =
			"$scheme://${ApiEndpoints.reverbHost}:${ApiEndpoints.reverbPort}/app/${ApiEndpoints.getReverbAppKey()}?protocol=7&client=kmp&version=1.0"
		// Reset per socket, because each connection_established may announce a different
		// activity_timeout.
		attempt.timeoutMillis = ACTIVITY_TIMEOUT_SECONDS * 1000L
		val connection = socketOpenerFn(wsUrl)
		try {
			val closedBySocket = receiveFrames(connection, attempt) { socketText ->
				handleEvent(connection, socketText, channels, token, attempt)
			}
			if (closedBySocket) {
				val closeReason = connection.receiveEvent()
				log("Socket closed: code=${closeReason?.code}, message=${closeReason?.message}")
				// A missing close reason or code counts as retryable.
				val code = closeReason?.code?.toInt()
				// Close codes 4000-4099 end the connection loop without reconnecting.
				return code == null || code !in 4000..4099
			}
			log("No activity within the pong timeout; reconnecting")
			return true
		} finally {
			// NonCancellable lets the close run even when advanceGeneration cancelled this
			// coroutine.
			withContext(NonCancellable) {
				connection.close()
			}
		}
	}

	/**
	 * Reads frames until the socket closes (`true`) or a ping stays unanswered (`false`).
	 * Sends a ping after the activity timeout and waits for any frame within the pong timeout.
	 */
	@OptIn(ExperimentalCoroutinesApi::class)
	private suspend fun receiveFrames(
		connection: ReverbConnection,
		attempt: ConnectionAttempt,
		onText: suspend (String) -> Unit,
	): Boolean {
		var awaitingPong = false
		while (true) {
			// With the default 120 s, silence triggers a ping after 120 s and a return of false 30
			// s later, 150 s without frames in total.
			val timeoutMillis = if (awaitingPong) PONG_TIMEOUT_MILLIS else attempt.timeoutMillis
			// onReceiveCatching yields a closed result instead of throwing, and the timeout branch
			// yields null.
			val result = select<ChannelResult<Frame>?> {
				connection.incomingFrames().onReceiveCatching { it }
				onTimeout(timeoutMillis) { null }
			}
			if (result == null) {
				if (awaitingPong) return false
				connection.sendText("""{"event":"pusher:ping","data":"{}"}""")
				awaitingPong = true
				continue
			}
			// A channel closed with a cause rethrows it; runConnectionLoop then logs and retries.
			// A normal close gives a null frame and returns true.
			result.exceptionOrNull()?.let { throw it }
			val frame = result.getOrNull() ?: return true
			// Any frame, not only a pong, counts as activity. Non-text frames reset the wait but
			// are not passed on.
			awaitingPong = false
			val text = (frame as? Frame.Text)?.readText() ?: continue
			onText(text)
		}
	}

	private suspend fun handleEvent(
		connection: ReverbConnection,
		rawEvent: String,
		channels: List<String>,
		token: String,
		attempt: ConnectionAttempt,
	) {
		// Text that is not a JSON object, or has no primitive event field, is ignored.
		val envelope = try {
			networkJson.parseToJsonElement(rawEvent).jsonObject
		} catch (_: Throwable) {
			return
		}
		val event = try {
			envelope["event"]?.jsonPrimitive?.contentOrNull
		} catch (_: Throwable) {
			null
		} ?: return
		// Pusher may send data as a JSON-encoded string or as an object, and both become one
		// string here.
		val data = extractPayloadString(envelope["data"])
		val channel = try {
			envelope["channel"]?.jsonPrimitive?.contentOrNull
		} catch (_: Throwable) {
			null
		}
		when (event) {
			"pusher_internal:subscription_succeeded",
			"pusher:subscription_succeeded" -> log("Subscribed to ${channel ?: "?"}")

			"pusher_internal:subscription_error",
			"pusher:subscription_error" ->
				log("Failed subscription ${channel ?: "?"}: ${data ?: "nil"}")

			"pusher:ping" ->
				connection.sendText("""{"event":"pusher:pong","data":"{}"}""")

			"pusher:pong" -> return

			"pusher:connection_established" -> {
				val socketId = data?.let { parseSocketId(it) }
				if (socketId == null) {
					log("connection_established without socket_id")
					return
				}
				// A valid activity_timeout replaces the wait for this socket only.
				data?.let { payload ->
					parseActivityTimeout(payload)?.let { millis ->
						attempt.timeoutMillis = millis
					}
				}
				// Read before the channels are subscribed, so only a connection after an earlier
				// success emits zalrerix:reconnected.
				val wasConnected = attempt.connected
				channels.forEach { channelName ->
					val result = subscribeChannel(connection, socketId, channelName, token)
					// Marked connected before throwing so that, after the retry, the next
					// successful connection_established counts as a reconnect and emits
					// zalrerix:reconnected. The exception reaches the Throwable catch in
					// runConnectionLoop, which schedules another attempt.
					if (result == AuthResult.Retryable) {
						attempt.connected = true
						throw ChannelAuthException(channelName)
					}
				}
				// Results that are neither Authorized nor Retryable are logged and skipped, so the
				// socket still reports Connected without those channels.
				attempt.attempts = 0
				attempt.connected = true
				updateState(attempt.generation, ConnectionState.Connected)
				if (wasConnected && isCurrentGeneration(attempt.generation)) {
					RealtimeEventBus.emit(RealtimeEvent("zalrerix:reconnected", null))
				}
			}

			"pusher:error" -> log("Pusher error: ${data ?: rawEvent}")

			else -> {
				// Example: ".booking.canceled" becomes "booking.cancelled".
				val normalizedEvent = normalizeEventName(event)
				log("Event $normalizedEvent on ${channel ?: "?"}")
				channel?.let {
					// The key pairs the event name with its data and is claimed per channel; when
					// claim refuses it, the event is dropped. Events without a channel skip this
					// check.
					val payloadKey = "$normalizedEvent|${data.orEmpty()}"
					if (!attempt.deduplicator.claim(payloadKey, it)) {
						log("Dubbel event $normalizedEvent op $it overgeslagen")
						return
					}
				}
				if (isCurrentGeneration(attempt.generation)) {
					RealtimeEventBus.emit(RealtimeEvent(normalizedEvent, data))
				}
			}
		}
	}

	private suspend fun subscribeChannel(
		connection: ReverbConnection,
		socketId: String,
		channel: String,
		token: String,
	): AuthResult {
		// Only an Authorized result carries a signature; any other result is returned unchanged so
		// the caller can spot Retryable.
		val result = authorizerFn(socketId, channel, token)
		val signature = (result as? AuthResult.Authorized)?.signature
		if (signature == null) {
			log("Failed subscription $channel: $result")
			return result
		}
		// Example frame:
		// {"event":"pusher:subscribe","data":{"auth":"<signature>","channel":"private-company.7"}}.
		val subscribe = JsonObject(
			mapOf(
				"event" to JsonPrimitive("pusher:subscribe"),
				"data" to JsonObject(
					mapOf(
						"auth" to JsonPrimitive(signature),
						"channel" to JsonPrimitive(channel),
					)
				)
			)
		)
		connection.sendText(subscribe.toString())
		return result
	}

	private suspend fun fetchChannelAuth(
		socketId: String,
		channelName: String,
		token: String
	): AuthResult {
		return try {
			// The socket id and channel name are sent as a form body with the bearer token.
			val response = httpClient.post(ApiEndpoints.getBroadcastingAuthUrl()) {
				header("Accept", "application/json")
				header("Authorization", "Bearer $token")
				setBody(FormDataContent(Parameters.build {
					append("socket_id", socketId)
					append("channel_name", channelName)
				}))
			}
			val body = response.bodyAsText()
			if (response.status.value !in 200..299) {
				log("Failed subscription $channelName. status=${response.status.value}, payloadSize=${body.length}")
			}
			// Non-2xx responses are only logged here; mapResponse turns status and body into the
			// result.
			mapResponse(response.status.value, body)
		} catch (e: CancellationException) {
			throw e
		} catch (t: Throwable) {
			log("Failed subscription $channelName. error=${t.message}")
			// Any failure other than cancellation is treated as retryable, which makes handleEvent
			// throw and the loop reconnect.
			AuthResult.Retryable
		}
	}

	/**
	 * Example: the string "abc" gives abc, the number 5 gives "5", and an object gives its JSON
	 * text.
	 */
	private fun extractPayloadString(element: JsonElement?): String? = when (element) {
		null, is JsonNull -> null
		is JsonPrimitive -> if (element.isString) element.content else element.toString()
		else -> element.toString()
	}

	private fun parseSocketId(payload: String): String? = try {
		networkJson.parseToJsonElement(payload).jsonObject["socket_id"]?.jsonPrimitive?.contentOrNull
	} catch (_: Throwable) {
		null
	}

	/**
	 * Example: 30 gives 30000 ms, 0 is raised to 1000, 500 is capped at 120000, and a non-integer
	 * gives null, so the previous timeout stays.
	 */
	private fun parseActivityTimeout(payload: String): Long? = try {
		networkJson.parseToJsonElement(payload).jsonObject["activity_timeout"]?.jsonPrimitive?.intOrNull
	} catch (_: Throwable) {
		null
	}?.coerceIn(1, MAX_ACTIVITY_TIMEOUT_SECONDS)?.times(1000L)

	private fun normalizeEventName(event: String): String {
		// Only one leading dot is removed.
		val trimmed = event.removePrefix(".")
		return if (trimmed == "booking.canceled") "booking.cancelled" else trimmed
	}

	// Payload DTOs for realtime events.
	@kotlinx.serialization.Serializable
	data class BookingEventPayload(
		@kotlinx.serialization.SerialName("bookingId")
		val bookingId: Int? = null,
		@kotlinx.serialization.SerialName("companyId")
		val companyId: Int? = null,
		@kotlinx.serialization.SerialName("employeeId")
		val employeeId: Int? = null,
		@kotlinx.serialization.SerialName("customerName")
		val customerName: String? = null,
		@kotlinx.serialization.SerialName("treatmentName")
		val treatmentName: String? = null,
		@kotlinx.serialization.SerialName("startAt")
		val startAt: String? = null,
		@kotlinx.serialization.SerialName("isInCurrentWeek")
		val isInCurrentWeek: Boolean? = null,
	)

	/**
	 * Every field defaults to null, so a payload missing any key still decodes.
	 */
	@kotlinx.serialization.Serializable
	data class PosEventPayload(
		@kotlinx.serialization.SerialName("paymentUuid")
		val paymentUuid: String? = null,
		@kotlinx.serialization.SerialName("orderUuid")
		val orderUuid: String? = null,
		@kotlinx.serialization.SerialName("status")
		val status: String? = null,
		@kotlinx.serialization.SerialName("amount")
		val amount: Int? = null,
		@kotlinx.serialization.SerialName("completedAt")
		val completedAt: String? = null,
		@kotlinx.serialization.SerialName("reasonCode")
		val reasonCode: String? = null,
	)

	/**
	 * The default activity timeout equals the upper bound that parseActivityTimeout enforces.
	 */
	companion object {
		private const val MAX_ACTIVITY_TIMEOUT_SECONDS = 120
		private const val ACTIVITY_TIMEOUT_SECONDS = MAX_ACTIVITY_TIMEOUT_SECONDS
		private const val PONG_TIMEOUT_MILLIS = 30_000L
	}
}
