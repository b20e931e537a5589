package nl.zalrerix.dashboard.networking

/**
 * Outcome of a channel authorization. Authorized carries the auth signature;
 * Rejected means permanent denial; Retryable means a transient failure.
 */
internal sealed interface AuthResult {
    /**
     * Two results are equal when their signatures match.
     */
    data class Authorized(val signature: String) : AuthResult
    data object Rejected : AuthResult
    data object Retryable : AuthResult
}
