/*
 * Opens the dashboard's desktop window and keeps its size and position saved between runs.
 * MainScreen reads the saved bounds from WindowStateStore, fits them to the current screens with
 * computeWindowPlacement, builds the WindowState once and opens the Window with an optional icon.
 * Inside the window, DashboardContent sets a minimum size, saves the state each time it settles
 * after a change, and renders App. Closing the window saves the state one more time before the
 * application exits.
 */
package nl.zalrerix.dashboard

import nl.zalrerix.dashboard.ui.calendar.ActionDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toPainter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.WindowPlacement
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState
import java.awt.Dimension
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

object MainComposables {

    val mainComposable: @Composable ApplicationScope.() -> Unit = {
        MainScreen(this)
    }
}

@Composable
fun DashboardContent(
    screens: List<ScreenRect>,
    windowState: WindowState,
    store: WindowStateStore,
    frameScope: FrameWindowScope,
) {
    // Runs once when the content first enters composition; with no screens, defaultSize gives
    // 900x640.
    LaunchedEffect(Unit) {
        val (w, h) = defaultSize(screens)
        frameScope.window.minimumSize = Dimension(w, h)
    }
    LaunchedEffect(windowState) {
        // Persist the window state once it stops changing, skipping the initial value
        snapshotFlow {
            // The minimized flag is part of the key, so minimizing or restoring also counts as a
            // change; the emitted value is ignored because updateWindow reads windowState itself.
            Triple(windowState.placement, windowState.position, windowState.size) to windowState.isMinimized
        }.drop(1).debounce(500L).collect { _ ->
            updateWindow(store, windowState)
        }
    }
    App()
}

@Composable
fun MainScreen(
    scope: ApplicationScope,
) {
    val store = remember { WindowStateStore() }
    val screens = remember { listScreens() }
    // Computed only once, so later screen changes do not move an already open window.
    val windowState = remember {
        val saved = store.loadBounds()
        val initial = computeWindowPlacement(saved, screens)
        val x = initial.x
        val y = initial.y
        // Screen coordinates from AWT are used directly as dp values here.
        WindowState(
            placement = if (initial.maximized) WindowPlacement.Maximized else WindowPlacement.Floating,
            position = if (x != null && y != null)
                WindowPosition(x.dp, y.dp)
            else WindowPosition.PlatformDefault,
            size = DpSize(initial.width.dp, initial.height.dp),
        )
    }
    val icon = remember {
        // If the resource is missing, the icon is null and the window uses the platform's default
        // icon; use closes the stream after reading.
        Thread.currentThread().contextClassLoader.getResourceAsStream("icons/zalrerix.png")
            ?.use { stream -> ImageIO.read(stream) }
            ?.toPainter()
    }

    // Saving here as well covers a last change that the 500 ms debounce has not yet written.
    Window(
        onCloseRequest = {
            updateWindow(store, windowState)
            scope.exitApplication()
        },
        state = windowState,
        title = "Acme Desk",
        icon = icon,
        onPreviewKeyEvent = { ActionDispatcher.tryDispatch(it) },
    ) {
        DashboardContent(
            screens = screens,
            windowState = windowState,
            store = store,
            frameScope = this
        )

    }
}
