/*
 * Persists the main window's size, position and maximized flag in a Settings store and reads them
 * back at the next start. saveBounds and saveSize both overwrite width, height and the flag, so
 * loadBounds reports whichever save ran last. ScreenRect and the two bounds classes are plain
 * number holders.
 */
package nl.zalrerix.dashboard

import com.russhwolf.settings.Settings

/** Usable area of one screen, in window coordinates. */
data class ScreenRect(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int,
)

/** Window bounds as stored at the last save; x and y are null when the position was not known. */
data class SavedWindowBounds(
    val x: Int?,
    val y: Int?,
    val width: Int,
    val height: Int,
    val maximized: Boolean,
)

/** Where and how large the window opens (see computeWindowPlacement). */
data class InitialWindowLayout(
    val x: Int?,
    val y: Int?,
    val width: Int,
    val height: Int,
    val maximized: Boolean,
)

/**
 * Keeps the main window's bounds in the user's preferences. [saveBounds] is used for a floating
 * window; [saveSize] for a maximized one, which keeps the last position and is restored maximized.
 */
class WindowStateStore(
    private val settings: Settings = Settings(),
) {
    /**
     * Returns null unless both width and height are stored, as before any save. x and y are read
     * on their own and may each be null, and a missing flag reads as false.
     */
    fun loadBounds(): SavedWindowBounds? {
        val width = settings.getIntOrNull(KEY_WIDTH) ?: return null
        val height = settings.getIntOrNull(KEY_HEIGHT) ?: return null
        return SavedWindowBounds(
            x = settings.getIntOrNull(KEY_X),
            y = settings.getIntOrNull(KEY_Y),
            width = width,
            height = height,
            maximized = settings.getBoolean(KEY_MAXIMIZED, false),
        )
    }

    fun saveBounds(x: Int?, y: Int?, width: Int, height: Int) {
        // Removing the key makes a later load report an unknown position instead of an older one.
        if (x != null) settings.putInt(KEY_X, x) else settings.remove(KEY_X)
        if (y != null) settings.putInt(KEY_Y, y) else settings.remove(KEY_Y)
        settings.putInt(KEY_WIDTH, width)
        settings.putInt(KEY_HEIGHT, height)
        settings.putBoolean(KEY_MAXIMIZED, false)
    }

    /**
     * x and y stay as they were, so a window saved maximized still has its last floating position.
     */
    fun saveSize(width: Int, height: Int) {
        settings.putInt(KEY_WIDTH, width)
        settings.putInt(KEY_HEIGHT, height)
        settings.putBoolean(KEY_MAXIMIZED, true)
    }

    private companion object {
        const val KEY_X = "window.x"
        const val KEY_Y = "window.y"
        const val KEY_WIDTH = "window.width"
        const val KEY_HEIGHT = "window.height"
        const val KEY_MAXIMIZED = "window.maximized"
    }
}
