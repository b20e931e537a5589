/*
 * Adds delta to the value scale.c() returns and passes the sum to scale.a without any spec.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.a.a.b
import androidx.compose.a.a.o

internal suspend fun incrementScaleSpring(scale: b<Float, o>, delta: Float) {
    scale.a(scale.c() + delta)
}
