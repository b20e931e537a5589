package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.a.a.b
import androidx.compose.a.a.o
import nl.zalrerix.dashboard.designsystem.MotionSpecs

/**
 * Same target and spring as resetScaleSpring; called when the gesture is cancelled.
 */
internal suspend fun resetScaleSpringAgain(scale: b<Float, o>) {
    scale.a(0f, MotionSpecs.spring(0.3f, 0.78f))
}
