/*
 * Runs a fade-in for a newly shown element. Focus is moved to the given target first, then the
 * alpha animatable is animated up to 1.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.designsystem.MotionSpecs

internal class AnimateFadeInCoroutine(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val target: FocusRequester,
) {
    // Requests focus on [target], ignoring failures, then animates [animatable] to fully visible.
    suspend fun runSuspend(scope: CoroutineScope) {
        // Focus is requested before the animation starts, so the target holds focus while it is
        // still fading in. animateTo then suspends until the animation finishes.
        runCatching { target.requestFocus() }
        animatable.animateTo(1f, MotionSpecs.animationSpec(0.3f, 0.8f))
    }
}
