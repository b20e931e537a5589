package nl.zalrerix.dashboard.networking

/**
 * Categorised reasons a network operation can fail.
 *
 * [Other] is the catch-all: anything that does not map onto a more specific
 * case lands here.
 */
enum class NetworkFailure {
    /**
     * Offline means no name resolution or route; CannotReachHost covers connections the host
     * refused.
     */
    Offline,
    ConnectionLost,
    TimedOut,
    CannotReachHost,
    SecureConnectionFailed,
    Other,
}
