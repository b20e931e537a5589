/*
 * Keeps a tap-to-pay card reader connected and publishes its progress as a ConnectionState flow,
 * translating the reader's own state events into that flow. start() drops the connection and
 * queues a background teardown in pendingSetup, and the next setup waits for that teardown before
 * connecting again. Setups are serialized by a mutex, and each await re-checks the session
 * generation, stopping with CancellationException when it has changed. Per-company preference
 * flags record whether the device is enabled and whether the discovery step has already run.
 */
package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import com.russhwolf.settings.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.BuildInfo
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.api.PosTerminalTokenResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder
import nl.zalrerix.dashboard.platform.ConnectionState as PlatformConnectionState
import nl.zalrerix.dashboard.platform.DeviceConnection
import nl.zalrerix.dashboard.platform.PaymentTerminalException
import nl.zalrerix.dashboard.platform.TerminalFactory

/**
 * When terminal is null, a connection is created through TerminalFactory, and preferences default
 * to a fresh Settings().
 */
class TapToPayManager(
    private val api: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
    terminal: DeviceConnection? = null,
    private val preferences: Settings = Settings()
) {
    /**
     * The public state getter returns this same MutableStateFlow rather than a read-only view, so
     * writes through state, as in the start() teardown, land here.
     */
    private val _state = MutableStateFlow<ConnectionState>(ConnectionState.Idle)
    val state: MutableStateFlow<ConnectionState>
        get() = _state

    /**
     * Holds the text of the latest failure, and is cleared by start() and by every path that
     * reaches Connected or Processing.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)

    // Passed on to the reader when checking support and connecting.
    var debugMode: Boolean = BuildInfo.isDebug()

    private val terminal: DeviceConnection = terminal ?: TerminalFactory.create()

    /**
     * Assigned in init and runs for as long as scope does, feeding every reader state into
     * handleReaderEvent.
     */
    private var readerEventsJob: Job

    /**
     * Holds the teardown started by start(). Each new teardown awaits the one before it, and
     * setUpReader clears this field only after awaiting it with the session unchanged.
     */
    private var pendingSetup: Deferred<Result<Unit>>? = null
    /**
     * True once the runInSession token step has run; start() resets it so the next setup repeats
     * that step.
     */
    private var setupDone = false
    /**
     * While true, handleReaderEvent ignores reader events. start() sets it, and setUpReader clears
     * it only after the permission and support checks pass.
     */
    private var paused = false
    /**
     * Serializes runSetup; ensureReady checks isLocked to skip a warm-up instead of queuing behind
     * a running setup.
     */
    private val mutex = Mutex()

    /**
     * Incremented only by incrementRetryCount, which does so at most once for each enabledKey
     * value.
     */
    private val _retryCount = MutableStateFlow(0)
    val retryCount: StateFlow<Int> = _retryCount.asStateFlow()

    init {
        readerEventsJob = scope.launch {
            this@TapToPayManager.terminal.stateFlow().collect { handleReaderEvent(it) }
        }
    }

    /**
     * Defaults to false and becomes true after the first successful connection outside debug mode,
     * via incrementRetryCount.
     */
    fun isEnabledForDevice(): Boolean = preferences.getBoolean(enabledKey, false)

    fun isSupported(): Boolean = terminal.requestEnable(debugMode)

    /**
     * Returns null when the reader reports support. Any language code other than "en" or "de" gets
     * the Dutch text.
     */
    fun getUnsupportedMessage(): String? {
        if (isSupported()) return null
        return when (LanguageSettings.currentLanguage()) {
            "en" -> "Tap to Pay on Android only works on a supported Android phone. On this device, choose cash, QR or payment link."
            "de" -> "Tap to Pay auf Android funktioniert nur auf einem unterstützten Android-Telefon. Wählen Sie auf diesem Gerät Bargeld, QR oder Zahlungslink."
            else -> "Tap to Pay op Android werkt alleen op een ondersteunde Android-telefoon. Kies op dit apparaat contant, QR of betaallink."
        }
    }

    /**
     * Drops the reader connection and resets the state. The reader is torn down in the
     * background once any earlier pending teardown has finished.
     */
    open fun start() {
        // paused is set before disconnect so that reader events caused by the disconnect are not
        // copied into _state.
        paused = true
        terminal.disconnect()

        // The previous teardown is captured before pendingSetup is replaced, so the new teardown
        // can await it and teardowns run in call order.
        val previous = pendingSetup
        val session = auth.sessionGenerationFlow.value
        // runCatching turns any failure into a failed Result. setUpReader rethrows it with
        // getOrThrow and then repeats acceptTerms and reset itself.
        pendingSetup = scope.async {
            runCatching {
                previous?.await()
                terminal.acceptTerms()
                terminal.reset()
                // The session generation is captured when start() is called. If it has changed since, a
                // newer session owns the state and this teardown leaves it alone.
                if (session == auth.sessionGenerationFlow.value) {
                    state.value = ConnectionState.Idle
                }
            }
        }
        setupDone = false
        // These resets take effect at once, while the reader teardown is still running in the
        // background.
        _state.value = ConnectionState.Idle
        _errorMessage.value = null
    }

    private suspend fun runSetup(reconnect: Boolean) {
        mutex.withLock {
            setUpReader(reconnect)
        }
    }

    private suspend fun setUpReader(reconnect: Boolean) {
        // Each await below can cross a session change, so the session generation is checked again after
        // each one. A changed id ends the setup with CancellationException, which is rethrown
        // rather than reported as an error.
        val session = auth.sessionGenerationFlow.value
        // When the queued teardown failed with anything other than cancellation, its two reader
        // steps are run again here, with a session check before each one.
        try {
            pendingSetup?.let { pending ->
                pending.await().getOrThrow()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (session != auth.sessionGenerationFlow.value) {
                throw CancellationException("Session changed")
            }
            terminal.acceptTerms()
            if (session != auth.sessionGenerationFlow.value) {
                throw CancellationException("Session changed")
            }
            terminal.reset()
        }
        if (session != auth.sessionGenerationFlow.value) {
            throw CancellationException("Session changed")
        }
        pendingSetup = null

        // These checks come before paused is cleared, so a refused setup keeps reader events
        // ignored.
        if (!auth.canManageFlow.value) throw ApiError.Forbidden
        if (!isSupported()) throw PaymentTerminalException(PaymentTerminalException.ErrorReason.UnsupportedDevice)
        paused = false

        // An existing connection skips the token fetch and reader setup, and returns without
        // counting a success.
        if (terminal.isConnected) {
            _state.value = ConnectionState.Connected
            _errorMessage.value = null
            return
        }

        if (!setupDone) {
            // The block passed to runInSession returns the secret from a freshly fetched terminal
            // token.
            terminal.runInSession {
                if (session != auth.sessionGenerationFlow.value) {
                    throw CancellationException("Session changed")
                }
                fetchTerminalToken().secret
            }
            if (session != auth.sessionGenerationFlow.value) {
                throw CancellationException("Session changed")
            }
            setupDone = true
            _state.value = ConnectionState.TokenProviderSet
        }

        _state.value = ConnectionState.TermsPending
        // The discover step runs only once per company key, and never in debug mode.
        if (!debugMode && !hasPresentedHowTo()) {
            terminal.discover()
            setHowToTapPresented(true)
        }
        try {
            // This is a second token request, separate from the one made in runSetup's session
            // block; only its locationId is used here.
            val tokenResource = fetchTerminalToken()
            terminal.connectToDevice(tokenResource.locationId, debugMode)
            if (session != auth.sessionGenerationFlow.value) {
                throw CancellationException("Session changed")
            }
            _state.value = ConnectionState.Connected
            _errorMessage.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (session != auth.sessionGenerationFlow.value) {
                throw CancellationException("Session changed")
            }
            // A reconnect reports the failure as a retryable error. A warm-up only falls back to
            // Connected or Idle. In both cases the error is rethrown.
            if (reconnect) {
                reportError(e, canRetry = true)
            } else {
                // Background warm-up: fall back to the idle state without reporting an error.
                _state.value = if (terminal.isConnected) ConnectionState.Connected else ConnectionState.Idle
            }
            throw e
        }
        // Reached only after a successful connection, so a failed attempt never sets the enabled
        // flag.
        if (!debugMode) incrementRetryCount()
    }

    /** Sets up the reader connection and reports failures in the state. */
    suspend fun initialize() = runSetup(reconnect = true)

    suspend fun restart() = initialize()

    /**
     * Warms up the reader connection in the background when allowed.
     * No-ops in debug mode, if the device is unsupported or not enabled, while a setup is running,
     * when already connected, or while collecting/processing.
     */
    suspend fun ensureReady() {
        // The warm-up needs both the manage and the invite permission, unlike initialize(), which
        // checks only the manage permission.
        if (!auth.canManageFlow.value || !auth.canInviteFlow.value) return
        if (debugMode || !isSupported() || !isEnabledForDevice()) return
        if (mutex.isLocked || terminal.isConnected) return
        val current = _state.value
        // A warm-up is skipped while a payment is being collected or processed, so that it does
        // not disturb the reader.
        if (current == ConnectionState.Collecting || current == ConnectionState.Processing) return
        try {
            runSetup(reconnect = false)
        } catch (e: Throwable) {
            // Best-effort warm-up; failures other than cancellation are ignored.
            if (e is CancellationException) throw e
        }
    }

    // Callers (the app-root warm-up effect) name the warm-up this way.
    suspend fun warmUp() = ensureReady()

    /**
     * Calls acceptTerms on the reader and then reports Disconnected, whatever the reader's state
     * is.
     */
    suspend fun disconnect() {
        terminal.acceptTerms()
        _state.value = ConnectionState.Disconnected
    }

    fun reset() {
        terminal.disconnect()
        // The reader's isConnected is read after disconnect returns, so a reader that stays
        // connected is still shown as Connected.
        _state.value = if (terminal.isConnected) ConnectionState.Connected else ConnectionState.Disconnected
    }

    /** Sets up the reader connection first, then hands [code] to the reader. */
    suspend fun registerTerminal(code: String) {
        // A failure in initialize() propagates before pairing starts; on a reconnect setUpReader
        // has already reported it.
        val session = auth.sessionGenerationFlow.value
        initialize()
        try {
            terminal.pairWithDevice(code)
            if (session != auth.sessionGenerationFlow.value) {
                throw CancellationException("Session changed")
            }
            _state.value = ConnectionState.Processing
            _errorMessage.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (session != auth.sessionGenerationFlow.value) {
                throw CancellationException("Session changed")
            }
            reportError(e, canRetry = true)
            throw e
        }
    }

    /**
     * Only the exact status "succeeded" counts as success. Any other status leaves _state
     * unchanged and throws a localized IllegalStateException.
     */
    fun onPaymentResult(resource: PosPaymentResource) {
        if (resource.status == "succeeded") {
            _state.value = ConnectionState.Succeeded
        } else {
            val msg = when (LanguageSettings.currentLanguage()) {
                "en" -> "Payment is not confirmed. Check the order before charging again."
                "de" -> "Die Zahlung ist nicht bestätigt. Prüfen Sie die Bestellung vor einer erneuten Zahlung."
                else -> "De betaling is nog niet bevestigd. Controleer de order voordat je opnieuw afrekent."
            }
            throw IllegalStateException(msg)
        }
    }

    // ── Internal ───────────────────────────────────────────────────────────

    private suspend fun fetchTerminalToken(): PosTerminalTokenResource {
        if (!auth.canManageFlow.value) throw ApiError.Forbidden
        val session = auth.sessionGenerationFlow.value
        // The request is sent with the stored auth token and no body, and the response is decoded
        // on api.dispatcher.
        val rawBody = api.requestAsString(
            ApiRequest.CreatePosTerminalConnectionToken,
            null,
            auth.getStoredToken()
        )

        val result = withContext(api.dispatcher) {
            val json = HttpClientHolder.client
            // This chooses which shape is tried first. When isDataEnvelope accepts the body and
            // the two serializer names differ, the DataWrapper form is tried before the bare
            // resource; otherwise the bare resource goes first. If both attempts fail,
            // ApiError.Decoding is thrown.
            if (PosTerminalTokenResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName &&
                api.isDataEnvelope(rawBody)
            ) {
                runCatching {
                    json.decodeFromString(DataWrapper.serializer(PosTerminalTokenResource.serializer()), rawBody).data
                }.recoverCatching {
                    json.decodeFromString(PosTerminalTokenResource.serializer(), rawBody)
                }.getOrElse { throw ApiError.Decoding }
            } else {
                runCatching {
                    json.decodeFromString(PosTerminalTokenResource.serializer(), rawBody)
                }.recoverCatching {
                    json.decodeFromString(DataWrapper.serializer(PosTerminalTokenResource.serializer()), rawBody).data
                }.getOrElse { throw ApiError.Decoding }
            }
        }
        // A session change during the request discards the token, even though it was decoded
        // successfully.
        if (auth.sessionGenerationFlow.value != session) {
            throw CancellationException("Session changed")
        }
        return result
    }

    private fun handleReaderEvent(state: PlatformConnectionState) {
        // Without the manage permission, or while paused, reader events leave _state unchanged.
        if (!auth.canManageFlow.value || paused) return
        when (state) {
            PlatformConnectionState.Discovering -> _state.value = ConnectionState.Discovering
            PlatformConnectionState.Connecting  -> _state.value = ConnectionState.Connecting
            // TermsAccepted has no state of its own and is shown as Connecting.
            PlatformConnectionState.TermsAccepted -> _state.value = ConnectionState.Connecting
            PlatformConnectionState.Connected   -> _state.value = ConnectionState.Connected
            PlatformConnectionState.Collecting  -> _state.value = ConnectionState.Collecting
            PlatformConnectionState.Processing  -> _state.value = ConnectionState.Processing
            PlatformConnectionState.Disconnected -> _state.value = ConnectionState.Disconnected
            is PlatformConnectionState.Failed   -> {
                // Reader failures are always marked retryable, and their message is copied into
                // _errorMessage.
                state.message.also {
                    _state.value = ConnectionState.Failed(it, retryable = true)
                    _errorMessage.value = it
                }
            }
        }
    }

    private fun reportError(e: Throwable, canRetry: Boolean) {
        // The message comes from OrderManager.messageOf. canRetry decides whether the Failed state
        // is retryable.
        val msg = OrderManager.messageOf(e)
        _state.value = ConnectionState.Failed(msg, retryable = canRetry)
        _errorMessage.value = msg
    }

    private fun hasPresentedHowTo(): Boolean = preferences.getBoolean(howToTapPresentedKey, false)
    private fun setHowToTapPresented(presented: Boolean) = preferences.putBoolean(howToTapPresentedKey, presented)

    private fun incrementRetryCount() {
        // Returns early once the flag is set, so retryCount rises by one at most per company key.
        if (preferences.getBoolean(enabledKey, false)) return
        preferences.putBoolean(enabledKey, true)
        _retryCount.value++
    }

    /**
     * The key is scoped per company, with "device" used when there is no company id. For example,
     * company id 42 gives "kassa.tap-to-pay.enabled.42".
     */
    private val enabledKey: String
        get() = "kassa.tap-to-pay.enabled.${auth.getCompanyId() ?: "device"}"

    /**
     * Scoped the same way as enabledKey, so each company runs the discovery step once on this
     * device.
     */
    private val howToTapPresentedKey: String
        get() = "kassa.tap-to-pay.how-to-tap-presented.${auth.getCompanyId() ?: "device"}"
}
