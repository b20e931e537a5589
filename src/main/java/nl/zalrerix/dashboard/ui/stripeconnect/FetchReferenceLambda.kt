package nl.zalrerix.dashboard.ui.stripeconnect

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.StripeConnectManager
import nl.zalrerix.dashboard.networking.ApiError

/**
 * Obtains the client secret; when none comes back, shows the last error's message,
 * or [resource] if there is none.
 */
internal class FetchReferenceLambda(
    private val manager: StripeConnectManager,
    private val resource: String,
    private val errorMessage: MutableState<String>,
) {
    suspend fun runSuspend(): String? {
        val secret = manager.obtainClientSecret()
        if (secret == null) {
            // The cast throws if the last result is non-null but not an ApiError.
            val apiError = manager.error.value as ApiError?
            errorMessage.value = apiError?.userMessage ?: resource
        }
        // Null is still returned after the message is set, so callers must handle it.
        return secret
    }
}
