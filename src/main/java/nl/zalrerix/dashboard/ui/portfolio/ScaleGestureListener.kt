package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.a.a.o
import androidx.compose.b.c.b
import androidx.compose.d.aB
import androidx.compose.e.k.d.C
import androidx.compose.e.k.d.I
import androidx.compose.e.k.d.y
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScaleGestureListener(
    private val scale: androidx.compose.a.a.b<Float, o>,
    private val threshold: Float,
    private val scope: CoroutineScope,
    private val zoom: aB<Float>,
    private val onFinish: () -> Unit,
) : C {

    override suspend fun a(i: I) = i.b(
        onFinish = { finishScale(scale, threshold, scope, zoom, onFinish) },
        onCancel = { resetScale(scope, scale) },
        onUpdate = { switchboardUpdate, delta ->
            applyZoomDelta(scope, zoom, scale, switchboardUpdate, delta)
        },
    )

    // Closes when released past the threshold while not zoomed in, otherwise springs back
    private fun finishScale(
        scale: androidx.compose.a.a.b<Float, o>,
        threshold: Float,
        scope: CoroutineScope,
        zoom: aB<Float>,
        onFinish: () -> Unit,
    ) {
        when {
            // Both conditions must hold. For example, at zoom 1 with scale above threshold the
            // viewer closes, but at zoom 2 the same scale springs back.
            readZoom(zoom) <= 1f && scale.c() > threshold -> closeViewer(onFinish)
            else -> scope.launch {
                resetScaleSpring(scale)
            }
        }
    }

    private fun resetScale(
        scope: CoroutineScope,
        scale: androidx.compose.a.a.b<Float, o>,
    ) {
        scope.launch {
            resetScaleSpringAgain(scale)
        }
    }

    // Dragging only changes the scale while the content is not zoomed in
    private fun applyZoomDelta(
        scope: CoroutineScope,
        zoom: aB<Float>,
        scale: androidx.compose.a.a.b<Float, o>,
        switchboardUpdate: y,
        delta: Float,
    ) {
        if (readZoom(zoom) <= 1f) {
            // switchboardUpdate.n() is called only on this branch, before the increment is
            // launched.
            switchboardUpdate.n()
            scope.launch {
                incrementScaleSpring(scale, delta)
            }
        }
    }
}
