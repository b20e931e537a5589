/*
 * Composable helpers tie background work to the screen lifecycle. One reruns a suspend block on
 * every resume. The other builds a Debouncer that calls the newest refresh callback, enables it
 * only while RESUMED, feeds it refresh events from the realtime bus, and resets it when collection
 * stops.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.platform.RealtimeEventBus
import nl.zalrerix.dashboard.platform.RefreshEventFilter

// Runs the latest block each time the lifecycle reaches RESUMED and cancels it when it drops below.
@Composable
fun WhileResumedEffect(block: suspend CoroutineScope.() -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each resume reads the newest block, so passing a new lambda on recomposition does not
    // restart the effect.
    val currentBlock by rememberUpdatedState(block)
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            currentBlock()
        }
    }
}

@Composable
fun rememberCalendarRefreshScheduler(
    debounceMillis: Long,
    onRefresh: suspend () -> Unit,
): Debouncer {
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnRefresh by rememberUpdatedState(onRefresh)
    // Keyed only on scope and delay, so a new onRefresh reaches the same Debouncer through
    // currentOnRefresh.
    val debouncer = remember(scope, debounceMillis) {
        Debouncer(scope, debounceMillis) {
            currentOnRefresh()
        }
    }
    // Refreshes are only allowed while the screen is resumed.
    DisposableEffect(lifecycleOwner, debouncer) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, _ ->
            debouncer.setEnabled(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        }

        lifecycle.addObserver(observer)
        debouncer.setEnabled(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))

        onDispose {
            lifecycle.removeObserver(observer)
            // Disables refreshes when the owner or debouncer changes or the composable leaves, so
            // none run afterwards.
            debouncer.setEnabled(false)
        }
    }
    LaunchedEffect(debouncer) {
        try {
            RealtimeEventBus.events.collect { event ->
                if (RefreshEventFilter.isRefreshEvent(event)) {
                    debouncer.requestRefresh()
                }
            }
        } finally {
            // Also runs on cancellation, when the debouncer key changes or the composable leaves.
            debouncer.reset()
        }
    }
    return debouncer
}
