package nl.zalrerix.dashboard.platform

/**
 * State of the device connection, exposed by [DeviceConnection.stateFlow].
 */
sealed class ConnectionState {
    /**
     * data object gives equality by type and a readable toString.
     */
    data object Discovering : ConnectionState()

    data object TermsAccepted : ConnectionState()

    data object Connecting : ConnectionState()

    data object Connected : ConnectionState()

    data object Collecting : ConnectionState()

    data object Processing : ConnectionState()

    /**
     * Session attempt failed with [message].
     */
    data class Failed(val message: String) : ConnectionState()

    /**
     * Unlike Failed, this state carries no message.
     */
    data object Disconnected : ConnectionState()
}
