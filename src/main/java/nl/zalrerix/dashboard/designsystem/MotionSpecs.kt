package nl.zalrerix.dashboard.designsystem

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.tween
import kotlin.math.PI

/**
 * Stiffness grows with the inverse square of the period. floatSpring's 0.20 gives (2π/0.20)² ≈
 * 987, and bouncySpring's 0.22 gives about 816. Halving a period quadruples stiffness.
 */
internal object MotionSpecs {

    // Spring built from a period and a damping ratio; the stiffness follows from the period.
    fun <T> spring(period: Float, dampingRatio: Float, visibilityThreshold: T? = null) =
        androidx.compose.animation.core.spring<T>(
            dampingRatio = dampingRatio,
            stiffness = stiffnessFromPeriod(period),
            visibilityThreshold = visibilityThreshold
        )

    // Standard tween (280 ms).
    fun <T> slowTween(): FiniteAnimationSpec<T> = tween<T>(
        durationMillis = 280,
        easing = FastOutSlowInEasing
    )

    // Period 0.22, damping ratio 0.78.
    fun <T> bouncySpring() = spring<T>(0.22f, 0.78f)

    // Period 0.20, damping ratio 0.70.
    val floatSpring: SpringSpec<Float> = spring<Float>(0.20f, 0.70f)

    /**
     * With reduce-motion on, any passed spec is replaced by a fixed 160 ms tween. Otherwise the
     * spec is returned unchanged.
     */
    fun <T> adjusted(spec: FiniteAnimationSpec<T>, reduceMotion: Boolean): FiniteAnimationSpec<T> {
        return if (reduceMotion) tween<T>(
            durationMillis = 160,
            easing = FastOutSlowInEasing
        ) else spec
    }

    // The fixed 160 ms tween that reduce-motion falls back to, also used for press feedback.
    fun <T> fast(): FiniteAnimationSpec<T> = tween<T>(
        durationMillis = 160,
        easing = FastOutSlowInEasing
    )

    val pressSpec: FiniteAnimationSpec<Float> = fast<Float>()

    // Stiffness derived from spring period p via stiffness = (2*PI / p)^2.
    fun stiffnessFromPeriod(period: Float): Float = (2.0 * PI / period).toFloat().let { it * it }
}

/** Other name callers use for [MotionSpecs]. */
internal typealias ZalrerixMotion = MotionSpecs
