package nl.zalrerix.dashboard.designsystem

import androidx.compose.ui.graphics.Brush

/** Fill of selected/today markers: the accent running into the primary colour. */
fun accentGradient(colors: ZalrerixColors): Brush = Brush.linearGradient(listOf(colors.accent, colors.primary))
