package nl.zalrerix.dashboard.platform

import kotlinx.coroutines.flow.SharedFlow

/**
 * Discovery, pairing and session control for a connected device.
 */
interface DeviceConnection {
    /** Current discovery / pairing / session state. */
    fun stateFlow(): SharedFlow<ConnectionState>

    val isConnected: Boolean

    fun requestEnable(value: Boolean): Boolean

    /**
     * The provider shape matches StatusHolder.loadValue, a suspend function returning String?.
     */
    suspend fun runInSession(provider: suspend () -> String?)

    suspend fun discover()

    @Throws(PaymentTerminalException::class)
    suspend fun pairWithDevice(pairingCode: String)

    suspend fun connectToDevice(address: String, reconnect: Boolean)

    suspend fun acceptTerms()

    fun disconnect()

    suspend fun reset()
}
