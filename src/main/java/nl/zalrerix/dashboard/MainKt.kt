package nl.zalrerix.dashboard

import androidx.compose.e.B.E
import androidx.compose.e.B.H
import androidx.compose.e.y.i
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
    androidx.compose.e.B.d_2.a(content = MainComposables.getMainComposable())
}

/**
 * Stores the window bounds. Minimized windows and placement [E.c] are skipped;
 * placement [E.b] stores a fixed 1280x900 size.
 */
private fun applyWindowSize(
    windowStore: WindowStateStore,
    windowSize: H,
) {
    // Returns without saving anything when windowSize.b() is true or the placement is E.c, so
    // stored bounds stay as they were.
    if (windowSize.b() || windowSize.a() == E.c) return

    val width = i.a(windowSize.d()).roundToInt()
    val height = i.b(windowSize.d()).roundToInt()

    // Placement E.b ignores the measured width and height.
    when (windowSize.a()) {
        androidx.compose.e.B.E.b -> {
            windowStore.saveSize(1280, 900)
        }
        else -> {
            val offset = windowSize.c()
            // Both coordinates are null when offset.c() is false. Width and height are rounded,
            // e.g. 1279.6 becomes 1280.
            windowStore.saveBounds(
                if (offset.c()) offset.a().roundToInt() else null,
                if (offset.c()) offset.b().roundToInt() else null,
                width,
                height,
            )
        }
    }
}

fun main(args: Array<String>) {
    runApp()
}

fun updateWindow(windowStore: WindowStateStore, windowSize: H) {
    applyWindowSize(windowStore, windowSize)
}
