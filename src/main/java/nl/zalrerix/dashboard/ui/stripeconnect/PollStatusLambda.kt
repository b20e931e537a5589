/*
 * Delegates one status refresh to superRefreshStatus, handing on the manager plus the shared
 * loading and error-message states this class holds.
 */
package nl.zalrerix.dashboard.ui.stripeconnect

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.StripeConnectManager

internal class PollStatusLambda(
    private val manager: StripeConnectManager,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
) {
    /**
     * Suspends until the refresh call returns.
     */
    suspend fun runSuspend() {
        superRefreshStatus(manager, loading, errorMessage)
    }
}
