package nl.zalrerix.dashboard.ui.auth

import androidx.compose.foundation.ScrollState

/**
 * Animates [scrollState] back to the top.
 */
internal suspend fun kotlinx.coroutines.CoroutineScope.runSuspend(scrollState: ScrollState) {
    // Suspends until the scroll animation reaches offset 0 or the caller is cancelled.
    scrollState.animateScrollTo(0)
}
