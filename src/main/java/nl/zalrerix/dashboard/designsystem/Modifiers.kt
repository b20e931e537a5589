/*
 * Provides Compose Modifier extensions for the dashboard's card and page surfaces, a loading
 * shimmer, a staggered entrance animation and press feedback. Each one is built with composed so
 * it can read LocalZalrerixColors or remember animation state separately for every element it
 * decorates. The motion modifiers read rememberReduceMotion and switch to gentler or adjusted
 * animations when it is on. staggeredAppear can share a caller-owned set of keys so that items
 * already revealed are not animated again.
 */
package nl.zalrerix.dashboard.designsystem

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import nl.zalrerix.dashboard.platform.rememberReduceMotion

fun Modifier.zalrerixCard(
    innerPadding: Dp = Spacing.large,
    radius: Dp = Sizing.large,
): Modifier = composed {
    val colors = LocalZalrerixColors.current
    val shape = RoundedCornerShape(radius)
    // The same tint feeds both ambient and spot shadow colors, with alpha 0.35 on dark colors and
    // 0.05 on light ones.
    val highTint = if (colors.isDark) {
        Color.Black.copy(alpha = 0.35f)
    } else {
        Color.Black.copy(alpha = 0.05f)
    }
    val borderTint = if (colors.isDark) {
        Color.White.copy(alpha = 0.07f)
    } else {
        Color.Black.copy(alpha = 0.04f)
    }

    // Shadow, fill and border are applied before padding, so innerPadding insets the content
    // inside the drawn surface rather than growing the surface.
    this
        .shadow(
            elevation = 6.dp,
            shape = shape,
            ambientColor = highTint,
            spotColor = highTint,
        )
        .background(colors.cardFill, shape)
        .border(0.5.dp, borderTint, shape)
        .padding(innerPadding)
}

fun Modifier.zalrerixPageBackground(): Modifier = composed {
    val colors = LocalZalrerixColors.current
    this.background(colors.background)
}

fun Modifier.shimmer(): Modifier = composed {
    val reduceMotion = rememberReduceMotion()
    val infinite = rememberInfiniteTransition(label = "shimmer")
    if (reduceMotion) {
        // Reduced motion: a gentle pulse instead of a moving sweep.
        val alpha by infinite.animateFloat(
            initialValue = 0.03f,
            targetValue = 0.12f,
            animationSpec = infiniteRepeatable(tween(1100, easing = FastOutSlowInEasing), RepeatMode.Reverse),
            label = "shimmerPulse",
        )
        // Clipping before drawWithContent keeps the overlay inside the rounded corners.
        this
            .clip(RoundedCornerShape(Sizing.small))
            .drawWithContent {
                drawContent()
                // Drawn after the content, the white wash covers the whole element, and its alpha
                // pulses between 0.03 and 0.12.
                drawRect(color = Color.White.copy(alpha = alpha))
            }
    } else {
        val phase by infinite.animateFloat(
            initialValue = 0f,
            targetValue = 400f,
            animationSpec = infiniteRepeatable(tween(1500, easing = LinearEasing), RepeatMode.Restart),
            label = "shimmerPhase",
        )
        this
            .clip(RoundedCornerShape(Sizing.small))
            .drawWithContent {
                drawContent()
                // Phase runs from 0 to 400 dp every 1.5 s and then restarts; at density 2 and
                // phase 100, start is 200 px and the bright band spans 200 px to 200 px plus the
                // element width, peaking at its middle.
                val start = phase.dp.toPx()
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.White.copy(alpha = 0.15f),
                            Color.Transparent,
                        ),
                        startX = start,
                        endX = start + size.width,
                    ),
                )
            }
    }
}

fun Modifier.staggeredAppear(
    index: Int,
    baseDelayMs: Long = 100L,
    seenKeys: MutableSet<Any>? = null,
    key: Any? = null,
): Modifier = composed {
    // Items that were already shown once start out visible.
    val alreadySeen = seenKeys != null && key != null && seenKeys.contains(key)
    // A seen key starts the element visible, so the first target of both animations is already
    // final and nothing animates.
    var visible by remember { mutableStateOf(alreadySeen) }
    val reduceMotion = rememberReduceMotion()

    // Keyed on Unit, the effect runs once per entry into composition; later changes to index or
    // baseDelayMs do not restart it.
    LaunchedEffect(Unit) {
        if (!alreadySeen) {
            // The stagger grows 50 ms per index and is capped at 400 ms, so index 3 waits 250 ms
            // and index 8 or above waits 500 ms.
            delay(baseDelayMs + minOf(index * 50L, 400L))
            visible = true
            // The key is recorded only after the reveal, so an element removed before its delay
            // ends animates again next time.
            if (key != null) seenKeys?.add(key)
        }
    }

    val so = MotionSpecs.spring<Float>(0.45f, 0.8f)

    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = MotionSpecs.adjusted(so, reduceMotion),
        label = "staggerAlpha",
    )
    // Under reduced motion the offset target stays 0, so only the fade runs.
    val yShift by animateFloatAsState(
        targetValue = if (visible || reduceMotion) 0f else 12f,
        animationSpec = MotionSpecs.adjusted(so, reduceMotion),
        label = "staggerOffset",
    )

    // The offset is applied in graphicsLayer, so it moves the drawing without changing layout.
    this.graphicsLayer {
        this.alpha = alpha
        this.translationY = yShift.dp.toPx()
    }
}

fun Modifier.pressScale(interactionSource: MutableInteractionSource, targetScale: Float = 0.98f): Modifier = composed {
    // While the source reports a press, the element shrinks toward targetScale, and it returns to
    // 1 on release.
    val isPressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(
        targetValue = if (isPressed) targetScale else 1f,
        animationSpec = MotionSpecs.fast(),
        label = "pressScale",
    )
    this.graphicsLayer {
        this.scaleX = scale
        this.scaleY = scale
    }
}
