package nl.zalrerix.dashboard.platform

import androidx.compose.runtime.Composable

/**
 * Whether the user has opted into reduced motion. Always `false` here.
 */
@Composable
fun rememberReduceMotion(): Boolean = false
