package nl.zalrerix.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.ui.root.ContainerHolder
import nl.zalrerix.dashboard.ui.root.ProvideAppContainer
import nl.zalrerix.dashboard.ui.root.RootView
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import nl.zalrerix.dashboard.ui.kassa.TapToPayWarmUpEffect

/**
 * Composable content used by [App].
 */
object ComposableSingletons {

    /**
     * Innermost content. Its body runs TapToPayWarmUpEffect and then RootView.
     */
    @Composable
    private fun BoxContent() {
        // This is composed before RootView in the same scope, so its effect is
        // registered first.
        TapToPayWarmUpEffect()
        RootView()
    }

    @Composable
    private fun DrawerContent() {
        // ContainerHolder.getContainer runs only on the first pass. Recompositions
        // reuse the stored DashboardContainer, so the whole content keeps one
        // instance.
        val container = remember { ContainerHolder.getContainer() }
        // BoxContent is passed as the container's content.
        ProvideAppContainer(container) {
            BoxContent()
        }
    }

    /**
     * Outermost content. It builds a Box with the theme background and places DrawerContent inside
     * WindowSizeProvider.
     */
    @Composable
    fun AppContent() {
        // The background color is read from ZalrerixTheme.colors on each composition.
        // The insets padding together keeps the content inside the safe drawing area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ZalrerixTheme.colors.background)
                .windowInsetsPadding(WindowInsets.ime)
                .safeDrawingPadding(),
        ) {
            // DrawerContent is composed inside WindowSizeProvider, which is itself inside this
            // Box.
            WindowSizeProvider {
                DrawerContent()
            }
        }
    }
}
