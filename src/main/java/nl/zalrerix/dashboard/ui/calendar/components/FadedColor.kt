package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.ui.graphics.Color

/** [color] at [fraction] of its own alpha. */
fun fadedColor(color: Color, fraction: Float): Color = color.copy(alpha = color.alpha * fraction)
