/*
 * Delegates one status refresh to superRefreshStatus, handing on the manager plus the shared
 * loading and error-message states this class holds.
 */
package nl.zalrerix.dashboard.ui.stripeconnect

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.StripeConnectManager

internal class RetryStatusLambda(
    private val manager: StripeConnectManager,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
) {
    suspend fun runSuspend() {
        superRefreshStatus(manager, loading, errorMessage)
    }
}
