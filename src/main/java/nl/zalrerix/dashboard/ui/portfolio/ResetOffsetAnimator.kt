package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.a.a.ai
import androidx.compose.a.a.b
import androidx.compose.a.a.p
import androidx.compose.e.h.e

internal suspend fun resetOffsetAnimator(
    offset: b<e, p>,
    spec: ai<e>
) {
    // Target is built from e.a.a(), the same value zoomStepper uses on reset.
    offset.a(e.i(e.a.a()), spec)
}
