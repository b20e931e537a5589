/*
 * Feeds mouse-wheel scrolling into the nested-scroll chain so a pull-to-refresh parent reacts to
 * it as it would to a drag. A scroll event is seen in the Final pass, after the content below has
 * had its turn, and an unused upward part is re-dispatched to the parents as leftover scroll.
 * Every wheel event also restarts one shared delayed job, and that job later dispatches the fling
 * that ends the pull.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.onPointerEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The desktop's pull to refresh, on a PullToRefreshBox's content. A list at its top leaves a mouse
 * wheel turned up unused, and a wheel scroll ends without the fling that lets the box go (refreshing
 * past its threshold, else hiding the indicator) after a drag. Here such a wheel step pulls the
 * indicator down as a drag of one wheel step would, and the fling follows once the wheel has rested.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Modifier.releasePullAfterWheel(): Modifier {
    val dispatcher = remember { NestedScrollDispatcher() }
    val scope = rememberCoroutineScope()
    // One wheel step in pixels, so a scrollDelta.y of -1 becomes a downward pull of 64 dp.
    val wheelStep = with(LocalDensity.current) { 64.dp.toPx() }
    // A mutable holder remembered across recompositions, so each event can cancel the release that
    // the previous event scheduled.
    val release = remember { object { var job: Job? = null } }
    // An empty connection, so this node consumes nothing that comes from below and only dispatches
    // to its parents.
    return nestedScroll(remember { object : NestedScrollConnection {} }, dispatcher)
        .onPointerEvent(PointerEventType.Scroll, PointerEventPass.Final) { event ->
            val change = event.changes.firstOrNull() ?: return@onPointerEvent
            // Only upward turns that nothing below consumed, so a list that can still scroll keeps
            // the event for itself.
            if (!change.isConsumed && change.scrollDelta.y < 0f) {
                // Reported as post-scroll with nothing consumed, so the parent takes the whole
                // amount as leftover pull.
                dispatcher.dispatchPostScroll(Offset.Zero, Offset(0f, -change.scrollDelta.y * wheelStep), NestedScrollSource.UserInput)
            }
            // Every wheel event, in either direction, pushes the release back, so the fling comes
            // 300 ms after the last event.
            release.job?.cancel()
            release.job = scope.launch {
                // Past the wheel's own smooth scrolling of its last step.
                delay(300)
                // Zero velocity, because a wheel gives no fling speed; the box acts on how far it
                // was pulled.
                dispatcher.dispatchPreFling(Velocity.Zero)
            }
        }
}
