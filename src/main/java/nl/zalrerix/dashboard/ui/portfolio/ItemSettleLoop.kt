package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles one pointer gesture on an item. With more than one pointer down, a zoom or pan starts a
 * [ZoomStepper]; with a single pointer down while [scale] is above 1, the pan moves [offset].
 * Handled changes are consumed and animations are launched on [scope].
 */
class ItemSettleLoop(
    private val scope: CoroutineScope,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val offset: Animatable<Offset, AnimationVector2D>,
    private val onScaleChange: (Float) -> Unit,
) {
    suspend fun AwaitPointerEventScope.run() {
        // requireUnconsumed = false lets the gesture start even if another handler already
        // consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        while (true) {
            val event = awaitPointerEvent()
            val context = event.changes
            val files = context.count { it.pressed }
            if (files > 1) {
                val fx = event.calculateZoom()
                val fy = event.calculatePan()
                // A zoom of exactly 1 and a zero pan mean nothing moved, so the event stays
                // unconsumed for other handlers.
                if (fx != 1.0f || fy != Offset.Zero) {
                    scope.launch { ZoomStepper(scale, fx, offset, fy, onScaleChange).run(this) }
                    context.forEach { it.consume() }
                }
            } else if (scale.value > 1f) {
                val fy = event.calculatePan()
                if (fy != Offset.Zero) {
                    // snapTo suspends, so it is launched; each event with a pan starts its own
                    // coroutine.
                    scope.launch {
                        offset.snapTo(
                            offset.value + fy,
                        )
                    }
                    context.forEach { it.consume() }
                }
            }
            // Only ends once every pointer is up, so lifting one of two fingers carries on as a
            // one-pointer pan.
            if (event.changes.none { it.pressed }) break
        }
    }
}
