package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.a.a.b
import androidx.compose.a.a.o
import androidx.compose.a.a.p
import androidx.compose.e.h.e

// Zoom stays within 1x..5x; the offset moves only while zoomed in and resets otherwise
internal suspend fun zoomStepper(
    zoom: b<Float, o>,
    factor: Float,
    offset: b<e, p>,
    size: Long,
    onZoomChanged: (Float) -> Unit,
) {
    // For example, 4 × 1.5 = 6 clamps to 5, and 1.5 × 0.5 = 0.75 clamps to 1.
    val newZoom = (zoom.c() * factor).coerceIn(1f, 5f)
    zoom.a(newZoom)
    // At exactly 1x the offset resets instead of moving.
    if (newZoom > 1f) {
        offset.a(e.i(e.b(offset.c().a(), size)))
    } else {
        offset.a(e.i(e.a.a()))
    }
    forwardZoomChange(onZoomChanged, zoom)
}
