package nl.zalrerix.dashboard.platform

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed

/**
 * [PointerInputEventHandler] that listens for secondary-button presses and fires the
 * current value of [onClick].
 */
internal class SecondaryClickHandler(private val onClick: State<() -> Unit>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                // Only a press that carries the secondary button fires.
                val secondaryPress = event.type == PointerEventType.Press && event.buttons.isSecondaryPressed
                if (secondaryPress) {
                    // Consuming the changes keeps other pointer handlers from also reacting to
                    // this press.
                    event.changes.forEach { it.consume() }
                    // Read at fire time, so the latest callback runs rather than the one captured
                    // at creation.
                    onClick.value()
                }
                // Other events are ignored; the loop ends when Compose cancels the coroutine.
            }
        }
    }
}
