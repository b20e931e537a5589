package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.a.a.b
import androidx.compose.a.a.o
import androidx.compose.a.a.p
import androidx.compose.e.h.e
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.MotionSpecs

// Toggles between 1x (also recentering the offset) and 2.5x
internal suspend fun CoroutineScope.zoomAnimator(
    zoom: b<Float, o>,
    offset: b<e, p>,
    onZoomChanged: (Float) -> Unit
) {
    val zoomSpring = MotionSpecs.spring<Float>(0.3f, 0.75f)
    val offsetSpring = MotionSpecs.spring<e>(0.3f, 0.75f)
    // For example, zoom 1.8 animates to 1, while 1 or 0.9 animates to 2.5.
    if (zoom.c() > 1f) {
        val currentOffset = offset
        // The offset reset runs in a child coroutine, so it runs alongside the zoom animation
        // instead of delaying it.
        launch { resetOffsetAnimator(currentOffset, offsetSpring) }
        zoom.a(1f, zoomSpring)
    } else {
        zoom.a(2.5f, zoomSpring)
    }
    forwardZoomChange(onZoomChanged, zoom)
}
