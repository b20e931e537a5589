@file:JvmName("MainKt")

package nl.zalrerix.dashboard

import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowState
import androidx.compose.ui.window.application
import kotlin.math.roundToInt
import nl.zalrerix.dashboard.config.AppSettings
import nl.zalrerix.dashboard.config.LanguageSettings

fun runApp() {
    // Defaults are saved and the language is preloaded before setContent, so both are in place
    // before any composable runs.
    AppSettings.saveDefaultSettings()
    LanguageSettings.preloadLanguage()
    setContent()
}

private fun setContent() {
    application(content = MainComposables.mainComposable)
}

/**
 * Stores the window bounds. Minimized windows and placement [WindowPlacement.Fullscreen] are skipped;
 * placement [WindowPlacement.Maximized] stores a fixed 1280x900 size.
 */
private fun applyWindowSize(
    windowStore: WindowStateStore,
    windowSize: WindowState,
) {
    // Returns without saving anything when the window is minimized or fullscreen, so
    // stored bounds stay as they were.
    if (windowSize.isMinimized || windowSize.placement == WindowPlacement.Fullscreen) return

    val width = windowSize.size.width.value.roundToInt()
    val height = windowSize.size.height.value.roundToInt()

    // Placement Maximized ignores the measured width and height.
    when (windowSize.placement) {
        WindowPlacement.Maximized -> {
            windowStore.saveSize(1280, 900)
        }
        else -> {
            val offset = windowSize.position
            // Both coordinates are null when the position is not specified. Width and height are rounded,
            // e.g. 1279.6 becomes 1280.
            windowStore.saveBounds(
                if (offset.isSpecified) offset.x.value.roundToInt() else null,
                if (offset.isSpecified) offset.y.value.roundToInt() else null,
                width,
                height,
            )
        }
    }
}

fun main(args: Array<String>) {
    runApp()
}

fun updateWindow(windowStore: WindowStateStore, windowSize: WindowState) {
    applyWindowSize(windowStore, windowSize)
}
