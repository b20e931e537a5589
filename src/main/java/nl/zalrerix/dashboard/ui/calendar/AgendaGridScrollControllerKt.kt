package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.config.GridInterval
import nl.zalrerix.dashboard.config.HourHeightScale

/** Shifts the content by the controller's [AgendaGridScrollController.scrollTarget]. */
fun Modifier.agendaGridScroll(
    controller: AgendaGridScrollController,
): Modifier = offset { IntOffset(0, -controller.scrollTarget) }

/**
 * Returns the first/last visible hours of the viewport for a given hourHeightPx,
 * derived from the controller's scroll offset and viewport height.
 */
@Composable
fun rememberAgendaVisibleHours(
    controller: AgendaGridScrollController,
    hourHeightPx: Float,
): () -> IntRange {
    // Lets the remembered derived state read the latest height without being recreated.
    val currentHourHeightPx by rememberUpdatedState(hourHeightPx)
    val visibleHours = remember(controller) {
        derivedStateOf { controller.computeVisibleHours(currentHourHeightPx) }
    }
    // derivedStateOf only notifies readers when the range itself changes. The remembered lambda
    // defers the read to the caller.
    return remember(visibleHours) { { visibleHours.value } }
}

/**
 * Pinch zoom for the agenda grid: scales the hour height from the value at gesture start,
 * keeps the minute under the gesture's focus in place and reports the new hour height.
 */
fun Modifier.agendaGridZoom(
    controller: AgendaGridScrollController,
    hourHeightDp: Float,
    isZoomEnabled: () -> Boolean,
    onZoomStart: () -> Unit,
    onZoomChange: (Float) -> Unit,
    onZoomEnd: () -> Unit,
): Modifier = composed {
    // The gesture lambdas are built once, so they read parameters through updated state to see
    // current values.
    val currentDensity by rememberUpdatedState(LocalDensity.current)
    val currentHourHeightDp by rememberUpdatedState(hourHeightDp)
    val currentOnZoomStart by rememberUpdatedState(onZoomStart)
    val currentOnZoomChange by rememberUpdatedState(onZoomChange)
    val currentOnZoomEnd by rememberUpdatedState(onZoomEnd)
    gridPinchZoom(
        isZoomEnabled,
        { zoom: Float, centroid: Offset, anchor: Offset? ->
            val isStart = !controller.isZooming
            val baseHourHeightDp = controller.startZoom(
                with(currentDensity) { currentHourHeightDp.dp.toPx() },
                currentHourHeightDp,
            )
            // Anchors once at the gesture start. After that, only an explicit anchor moves it.
            if (isStart || anchor != null) {
                controller.updateZoom((anchor ?: centroid).y)
            }
            if (isStart) {
                currentOnZoomStart()
            }
            // The factor multiplies the gesture-start height, then the result is coerced.
            val newHourHeightDp = HourHeightScale.coerceHourHeight(baseHourHeightDp * zoom)
            currentOnZoomChange(newHourHeightDp)
            controller.finishZoom(centroid.y, with(currentDensity) { newHourHeightDp.dp.toPx() })
        },
        {
            // Guards against ending without a start, so onZoomEnd pairs with onZoomStart.
            if (controller.isZooming) {
                controller.cancelZoom()
                currentOnZoomEnd()
            }
        },
    )
}

/**
 * An hour height of 0 never counts as a step.
 */
fun HourHeightScale.isZoomStepAt(hourHeight: Float, interval: GridInterval): Boolean =
    hourHeight > 0f && intervalFor(hourHeight) == interval
