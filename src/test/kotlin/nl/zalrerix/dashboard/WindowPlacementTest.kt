/*
 * Checks how saved window bounds turn into the first window layout: restoring a closed window, the
 * default on a first start, and clamping to the screens. WindowStateStore works on in-memory
 * Properties; updateWindow records a WindowState into it, and computeWindowPlacement takes the
 * loaded bounds plus the screen list.
 */
package nl.zalrerix.dashboard

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState
import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import kotlin.test.Test
import kotlin.test.assertEquals

class WindowPlacementTest {
    /**
     * ScreenRect values read as x, y, width, height: a 1920x1080 primary at the origin and a
     * 1280x1024 screen starting at x 1920 to its right.
     */
    private val fullHd = ScreenRect(0, 0, 1920, 1080)
    private val right = ScreenRect(1920, 0, 1280, 1024)

    @Test
    fun `a closed window reopens where it was, a maximized one reopens maximized at its last position`() {
        val store = WindowStateStore(PropertiesSettings(Properties()))
        updateWindow(store, WindowState(position = WindowPosition(100.dp, 50.dp), size = DpSize(1000.dp, 700.dp)))
        // A normal window is stored and restored with exactly its position and size.
        assertEquals(InitialWindowLayout(100, 50, 1000, 700, false), computeWindowPlacement(store.loadBounds(), listOf(fullHd)))

        // Saving a maximized 1920x1080 state: the expected layout keeps the earlier 100,50
        // position, sets maximized, and uses 1280x900 rather than the maximized size.
        updateWindow(store, WindowState(placement = WindowPlacement.Maximized, size = DpSize(1920.dp, 1080.dp)))
        assertEquals(InitialWindowLayout(100, 50, 1280, 900, true), computeWindowPlacement(store.loadBounds(), listOf(fullHd)))
    }

    @Test
    fun `a first start opens at 1280x900, maximized on a smaller screen`() {
        // No saved bounds on a 1920x1080 screen: the 1280x900 default with no position, not
        // maximized.
        assertEquals(InitialWindowLayout(null, null, 1280, 900, false), computeWindowPlacement(null, listOf(fullHd)))
        // A 1024x768 screen cannot hold 1280x900, so the size shrinks to the screen and the window
        // opens maximized.
        assertEquals(InitialWindowLayout(null, null, 1024, 768, true), computeWindowPlacement(null, listOf(ScreenRect(0, 0, 1024, 768))))
    }

    @Test
    fun `stored bounds are clamped to the screen they overlap most, else to the primary`() {
        // The first window spans x 1500 to 2500 and is moved to x 1920 to sit on the right screen.
        // The second overlaps nothing: its width 2500 is cut to 1920, its height 500 is raised to
        // 640, and its y of 2000 is pulled to 1080 − 640 = 440.
        val screens = listOf(fullHd, right)
        // 420 px on the primary, 580 px on the right screen: the right one wins.
        assertEquals(
            InitialWindowLayout(1920, 0, 1000, 700, false),
            computeWindowPlacement(SavedWindowBounds(1500, 0, 1000, 700, false), screens),
        )
        // Off every screen and too large: back onto the primary, within its size and the 900x640 floor.
        assertEquals(
            InitialWindowLayout(0, 440, 1920, 640, false),
            computeWindowPlacement(SavedWindowBounds(-5000, 2000, 2500, 500, false), screens),
        )
    }
}
