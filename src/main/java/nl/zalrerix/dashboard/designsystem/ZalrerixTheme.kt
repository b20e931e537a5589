package nl.zalrerix.dashboard.designsystem

import androidx.compose.runtime.Composable

object ZalrerixTheme {
    val colors: ZalrerixColors
        @Composable
        get() = localColors.current
}
