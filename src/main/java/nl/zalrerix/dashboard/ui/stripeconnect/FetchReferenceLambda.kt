package nl.zalrerix.dashboard.ui.stripeconnect

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.StripeConnectManager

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
            val apiError = manager.error.value
            errorMessage.value = apiError?.userMessage ?: resource
        }
        // Null is still returned after the message is set, so callers must handle it.
        return secret
    }
}
