/*
 * Holds one shared lambda that shows ZalrerixOfflineBar inside an AnimatedVisibility content
 * scope.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

object ZalrerixOfflineBarSingletons {
    val offlineBarContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        ZalrerixOfflineBar()
    }
}
