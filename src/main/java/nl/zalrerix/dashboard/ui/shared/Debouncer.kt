package nl.zalrerix.dashboard.ui.shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [refresh] after [debounceMillis] once a refresh has been requested, but only while enabled.
 */
class Debouncer(
    private val scope: CoroutineScope,
    private val debounceMillis: Long,
    private val refresh: suspend () -> Unit,
) {
    private var enabled = false
    private var pending = false
    private var generation = 0L
    private var job: Job? = null

    /** Marks a refresh as pending and schedules it if enabled. */
    fun requestRefresh() {
        pending = true
        if (enabled) scheduleRefresh()
    }

    /** Enables or pauses the refresh timer; a pending refresh is scheduled when enabled. */
    fun setEnabled(isEnabled: Boolean) {
        if (enabled == isEnabled) return
        enabled = isEnabled
        if (isEnabled) {
            // Requests made while paused are kept and run once re-enabled.
            if (pending) scheduleRefresh()
        } else {
            cancelJob()
        }
    }

    /** Cancels any scheduled refresh and clears the pending flag. */
    fun reset() {
        cancelJob()
        pending = false
    }

    private fun cancelJob() {
        generation += 1
        job?.cancel()
        job = null
    }

    private fun scheduleRefresh() {
        // Each request restarts the delay, so only the last request within debounceMillis triggers
        // a refresh.
        cancelJob()
        val expectedGeneration = generation
        job = scope.launch {
            delay(debounceMillis)
            refresh()
            // A cancel or reschedule during refresh bumps generation, so pending stays set for the
            // newer request.
            if (expectedGeneration == generation) pending = false
        }
    }
}
