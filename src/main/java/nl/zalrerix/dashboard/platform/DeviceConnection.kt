package nl.zalrerix.dashboard.platform

import kotlinx.coroutines.flow.StateFlow

/**
 * Discovery, pairing and session control for a connected device.
 */
interface DeviceConnection {
    /** Current discovery / pairing / session state. */
    val stateFlow: StateFlow<ConnectionState>

    val isConnected: Boolean

    fun requestEnable(value: Boolean): Boolean

    /**
     * The provider shape matches StatusHolder.loadValue, a suspend function returning String?.
     */
    suspend fun useValueProvider(provider: suspend () -> String?)

    suspend fun discover()

    @Throws(PairingException::class)
    suspend fun pairWithDevice(pairingCode: String, enabled: Boolean)

    suspend fun connectToDevice(address: String)

    fun acceptTerms()

    suspend fun disconnect()

    suspend fun reset()
}
