/*
 * Adds calendar pointer gestures in Compose: a touch swipe that picks the previous or next date,
 * drags that start after a long press or a short mouse move, and zooming by pinch or by Ctrl/Meta
 * plus the scroll wheel. The modifiers read their callbacks through rememberUpdatedState, so the
 * pointerInput(Unit) blocks start once but always call the latest lambdas. The swipe and zoom
 * handlers listen on the Initial pass, so they see events before child content does. Only the drag
 * and zoom handlers consume changes, so children can still react to the events the swipe handler
 * sees.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isCtrlPressed
import androidx.compose.ui.input.pointer.isMetaPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.pow

// Distance a mouse pointer has to travel with the primary button held before a drag starts.
private val MouseDragThreshold = 4.dp

/**
 * Decides only when the finger lifts, using the straight line from the down position to the last
 * position seen. Mouse and stylus pointers are ignored. For example, at 100 px for 50 dp, a move
 * of dx=-120, dy=40 passes both checks (120 > 60 and 120 > 100) and calls onSwipeLeft.
 */
fun Modifier.dateSwipeGesture(
    enabled: () -> Boolean,
    onSwipeLeft: () -> Unit,
    onSwipeRight: () -> Unit
): Modifier = composed {
    // Without these, pointerInput(Unit) would keep calling the lambdas from the first composition,
    // because its key never changes.
    val currentEnabled by rememberUpdatedState(enabled)
    val currentOnSwipeLeft by rememberUpdatedState(onSwipeLeft)
    val currentOnSwipeRight by rememberUpdatedState(onSwipeRight)

    pointerInput(Unit) {
        val minSwipeDistance = 50.dp.toPx()

        awaitEachGesture {
            // Setting requireUnconsumed to false lets a swipe start even when a child has already
            // consumed the down.
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            if (!isTouch(down.type)) return@awaitEachGesture

            var totalXDelta = 0f
            var totalYDelta = 0f

            // Each pass overwrites the totals with the offset from the down position, so they are
            // not summed. If the pointer drops out of an event, the loop breaks and the last
            // offset is used.
            do {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                val delta = change.position - down.position
                totalXDelta = delta.x
                totalYDelta = delta.y
            } while (change.pressed)

            // Enabled is read only at release, so turning it off partway through a gesture still
            // blocks the swipe.
            if (!currentEnabled()) return@awaitEachGesture
            // The horizontal offset must be more than 1.5 times the vertical one, so an exact 1.5
            // ratio is rejected.
            if (abs(totalXDelta) <= abs(totalYDelta) * 1.5f) return@awaitEachGesture
            if (abs(totalXDelta) <= minSwipeDistance) return@awaitEachGesture

            if (totalXDelta < 0) {
                currentOnSwipeLeft()
            } else {
                currentOnSwipeRight()
            }
        }
    }
}

/**
 * True only for touch, so the swipe ignores stylus pointers.
 */
fun isTouch(type: PointerType): Boolean = type == PointerType.Touch

/**
 * Stylus, eraser and unknown pointers also count, so they take the long-press path in the drag
 * detector.
 */
fun isNotMouse(type: PointerType): Boolean = type != PointerType.Mouse

/**
 * Touch and stylus pointers start a drag after a long press; a mouse starts one once the
 * primary button is held and the pointer has moved past [MouseDragThreshold].
 */
suspend fun PointerInputScope.detectCalendarDragGestures(
    onDragStart: (Offset, PointerType) -> Unit,
    onDrag: (PointerInputChange, Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    canDrag: () -> Boolean
) {
    // The threshold is converted to pixels once, each time the pointerInput block starts.
    val threshold = MouseDragThreshold.toPx()
    awaitEachGesture {
        try {
            val down = awaitFirstDown(requireUnconsumed = false)
            var dragChange: PointerInputChange?
            if (isNotMouse(down.type)) {
                // Returns null if the pointer lifts or is consumed before the long-press timeout.
                // For touch, canDrag is not checked before the drag starts.
                dragChange = awaitLongPressOrCancellation(down.id)
                if (dragChange != null) {
                    onDragStart(dragChange.position, down.type)
                }
            } else {
                // currentEvent is still the event that carried the down, so a press that is not
                // the primary button never drags.
                dragChange = if (currentEvent.buttons.isPrimaryPressed) {
                    awaitDragPastThreshold(down, threshold)
                } else {
                    null
                }
                if (dragChange != null) {
                    // The start is reported at the down position. The first onDrag then carries
                    // the whole offset covered while crossing the threshold, so the offsets add up
                    // from the down position. When canDrag is false, onDragCancel comes right
                    // after onDragStart.
                    onDragStart(down.position, down.type)
                    if (canDrag()) {
                        onDrag(dragChange, dragChange.position - down.position)
                        dragChange.consume()
                    } else {
                        onDragCancel()
                        dragChange = null
                    }
                }
            }

            if (dragChange == null) return@awaitEachGesture

            // drag() returns true when the pointer lifts, and false when the change is consumed
            // elsewhere or the pointer is gone.
            val completed = drag(dragChange.id) { change ->
                onDrag(change, change.positionChange())
                change.consume()
            }
            if (completed) {
                // The release is consumed so that other handlers, such as a click, do not also
                // treat it as a tap.
                currentEvent.changes.forEach { change ->
                    if (change.changedToUp()) change.consume()
                }
                onDragEnd()
            } else {
                onDragCancel()
            }
        } catch (e: CancellationException) {
            onDragCancel()
            throw e
        }
    }
}

// Waits until the pointer of [down] moves further than [threshold]; null when it is lifted,
// consumed or gone first.
private suspend fun AwaitPointerEventScope.awaitDragPastThreshold(
    down: PointerInputChange,
    threshold: Float
): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull { it.id == down.id } ?: return null
        // If another handler consumes the change, for example a scroll container, the mouse drag
        // is dropped.
        if (!change.pressed || change.isConsumed) return null
        // The distance is measured in a straight line. With an 8 px threshold, a move of (6, 6) is
        // about 8.49 px and starts the drag.
        if ((change.position - down.position).getDistance() > threshold) return change
    }
}

/**
 * onZoom receives the scale accumulated since the zoom began, not the change for one event. A
 * non-null previousCenter tells the caller to re-anchor. onZoomEnd runs once for each zoom that
 * became active.
 */
fun Modifier.gridPinchZoom(
    pinchEnabled: () -> Boolean,
    onZoom: (factor: Float, centroid: Offset, previousCenter: Offset?) -> Unit,
    onZoomEnd: () -> Unit
): Modifier = composed {
    val currentPinchEnabled by rememberUpdatedState(pinchEnabled)
    val currentOnZoom by rememberUpdatedState(onZoom)
    val currentOnZoomEnd by rememberUpdatedState(onZoomEnd)

    pointerInput(Unit) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            // Scale builds up across events: zoom steps of 1.1 and then 1.2 report 1.1 and then
            // 1.32.
            var scaleFactor = 1f
            var isActivePinch = false
            var isFirstPinchEvent = true
            try {
                do {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    // The gesture ends once no pointer is pressed.
                    if (!event.changes.any { it.pressed }) break

                    // When a finger goes down or up, the centroid jumps. That event is therefore
                    // not reported, and the next one is marked as first so that it carries a fresh
                    // anchor.
                    val hasPointerMovement = hasPressedChanged(event.changes)
                    if (hasPointerMovement) {
                        isFirstPinchEvent = true
                    }

                    val activePointerCount = event.changes.count { it.pressed }
                    // pinchEnabled matters only until the pinch starts. After that the pinch runs
                    // to the end of the gesture even if it is disabled.
                    if (activePointerCount >= 2 && (isActivePinch || currentPinchEnabled())) {
                        val pinchChange = event.calculateZoom()
                        // calculateZoom returns 1 when the distance between fingers has not
                        // changed, so two fingers moving together never start a pinch.
                        if (pinchChange != 1f) {
                            isActivePinch = true
                            scaleFactor *= pinchChange
                        }

                        if (isActivePinch && !hasPointerMovement) {
                            // The previous pointer positions give the anchor, and the current
                            // positions give the reported centroid.
                            val previousCenter = if (isFirstPinchEvent) {
                                event.calculateCentroid(false)
                            } else {
                                null
                            }
                            isFirstPinchEvent = false
                            currentOnZoom(
                                scaleFactor,
                                event.calculateCentroid(true),
                                previousCenter
                            )
                        }

                        // Moved changes are consumed whenever the pinch condition above holds,
                        // even before any zoom, so children do not scroll under two fingers.
                        event.changes.forEach { change ->
                            if (change.positionChanged()) change.consume()
                        }
                    }
                } while (true)
            } finally {
                // The finally block also closes an active pinch when the gesture coroutine is
                // cancelled.
                if (isActivePinch) currentOnZoomEnd()
            }
        }
    }
        .pointerInput(Unit) {
            // Ctrl/Meta + scroll wheel zooms; the zoom ends 250 ms after the last scroll step.
            var isActiveZoom = false
            // This block loops until its coroutine is cancelled. The finally then reports the end
            // of a zoom whose timer has not yet fired.
            try {
                // The scope gives the end timer a parent, so the timer is cancelled together with
                // this block.
                coroutineScope {
                    var scaleFactor = 1f
                    var zoomEndJob: Job? = null
                    awaitPointerEventScope {
                        do {
                            val event = awaitPointerEvent(PointerEventPass.Initial)
                            if (event.type != PointerEventType.Scroll) continue
                            val isZoomModifierPressed = event.keyboardModifiers.isCtrlPressed ||
                                event.keyboardModifiers.isMetaPressed
                            // Ctrl or Meta must be held. pinchEnabled is checked only to begin a
                            // zoom.
                            if (!(isZoomModifierPressed && (isActiveZoom || currentPinchEnabled()))) continue

                            var yd = 0f
                            event.changes.forEach { yd += it.scrollDelta.y }
                            // Every change in a qualifying scroll event is consumed, even when the
                            // summed delta is zero, so children do not scroll.
                            event.changes.forEach { it.consume() }

                            if (yd != 0f) {
                                isActiveZoom = true
                                // zoomFactor clamps the delta to plus or minus 4. A delta of -1
                                // gives 1.1, two such steps add up to 1.21, and the largest single
                                // step is about 1.464.
                                scaleFactor *= zoomFactor(yd)
                                // The pointer position is passed as both centroid and anchor, so
                                // every step zooms around the cursor.
                                val focusCenter = event.changes.firstOrNull()?.position ?: Offset.Zero
                                currentOnZoom(scaleFactor, focusCenter, focusCenter)

                                // Each scroll step restarts the 250 ms timer. The end is reported
                                // only after a quiet gap, and the scale is reset then.
                                zoomEndJob?.cancel()
                                zoomEndJob = launch {
                                    delay(250)
                                    scaleFactor = 1f
                                    isActiveZoom = false
                                    currentOnZoomEnd()
                                }
                            }
                        } while (true)
                    }
                }
            } finally {
                // If cancellation arrives while the timer is pending, the timer is cancelled with
                // its scope, so the end is reported here instead.
                if (isActiveZoom) currentOnZoomEnd()
            }
        }
}

// True when a pointer went down or up in this event.
fun hasPressedChanged(changes: List<PointerInputChange>): Boolean =
    changes.any { it.pressed != it.previousPressed }

// Turns a scroll delta into a zoom multiplier; negative deltas give factors above 1.
fun zoomFactor(scrollDelta: Float): Float = 1.1f.pow(-scrollDelta.coerceIn(-4f, 4f))
