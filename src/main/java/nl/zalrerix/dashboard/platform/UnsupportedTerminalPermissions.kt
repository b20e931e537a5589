/*
 * Supplies a DeviceConnection that is never connected: the state, enable, session, discovery and
 * reset calls return without effect, and pairing or connecting throws an UnsupportedDevice error.
 */
package nl.zalrerix.dashboard.platform

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class UnsupportedTerminalPermissions : DeviceConnection {
    /**
     * Nothing ever emits here, so collectors of stateFlow suspend without receiving a state.
     */
    private val states: SharedFlow<ConnectionState> = MutableSharedFlow()

    override fun stateFlow(): SharedFlow<ConnectionState> = states
    override val isConnected: Boolean = false
    override fun requestEnable(enable: Boolean): Boolean = false
    /**
     * The provider is never invoked, so no session work runs.
     */
    override suspend fun runInSession(provider: suspend () -> String?) = Unit
    override suspend fun discover() = Unit
    override suspend fun pairWithDevice(deviceId: String) {
        throw PaymentTerminalException(PaymentTerminalException.ErrorReason.UnsupportedDevice)
    }
    override suspend fun connectToDevice(deviceId: String, reconnect: Boolean) {
        throw PaymentTerminalException(PaymentTerminalException.ErrorReason.UnsupportedDevice)
    }
    override fun disconnect() = Unit
    override suspend fun reset() = Unit
    override suspend fun acceptTerms() = Unit
}
