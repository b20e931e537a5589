package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.a.a.b
import androidx.compose.a.a.o
import nl.zalrerix.dashboard.designsystem.MotionSpecs

/**
 * Animates scale back to 0 using the shared 0.3/0.78 spring.
 */
internal suspend fun resetScaleSpring(scale: b<Float, o>) {
    scale.a(0f, MotionSpecs.spring(0.3f, 0.78f))
}
