/*
 * Runs a single status refresh, then hands the shared scope, job and polling states to
 * startStatusPolling.
 */
package nl.zalrerix.dashboard.ui.stripeconnect

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import nl.zalrerix.dashboard.managers.StripeConnectManager

/**
 * Refreshes the status once, then starts polling it.
 */
internal class UpdateStatusLambda(
    private val checked: MutableState<Boolean>,
    private val manager: StripeConnectManager,
    private val loading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val scope: CoroutineScope,
    private val job: MutableState<Job?>,
    private val pollCount: MutableState<Int>,
    private val isPolling: MutableState<Boolean>,
) {
    suspend fun runSuspend() {
        // The fourth argument is the inverse of checked, so its value follows whatever checked
        // holds when this runs.
        superRefreshStatus(manager, loading, errorMessage, !checked.value)
        // Reached only after the refresh above has returned, so polling never begins before it.
        startStatusPolling(scope, job, manager, pollCount, isPolling, loading, errorMessage)
    }
}
