package nl.zalrerix.dashboard.platform

import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Secondary-click (right-click) modifier: calls [onClick] on a press that carries the
 * secondary button. Returns the modifier unchanged when [enabled] is false.
 */
fun Modifier.onSecondaryClick(enabled: Boolean = true, onClick: () -> Unit): Modifier {
    if (!enabled) {
        return this
    }
    return composed {
        // Keeps the running pointer-input coroutine calling the latest callback.
        val currentOnClick = rememberUpdatedState(onClick)
        // Recreated only when the State object changes, and rememberUpdatedState keeps that object
        // stable.
        val handler = remember(currentOnClick) { SecondaryClickHandler(currentOnClick) }
        // Key Unit keeps the pointer coroutine running across recompositions.
        pointerInput(Unit, handler)
    }
}
