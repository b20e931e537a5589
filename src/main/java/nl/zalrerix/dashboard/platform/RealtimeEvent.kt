package nl.zalrerix.dashboard.platform

/**
 * Realtime event: its [name] and its raw payload.
 */
data class RealtimeEvent(
    val name: String,
    /**
     * Raw JSON-string payload, if present, null otherwise.
     */
    val dataJson: String?,
)
