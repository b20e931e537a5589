/*
 * Routes key-down events to a single registered ActionHandler: tryDispatch unpacks the event,
 * dispatch asks EventType.findNavigation for a match, checks isEnabled, then calls perform.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Dispatches in-app keyboard shortcuts. [tryDispatch] takes a key-down event and passes its key and
 * modifier state to [dispatch], which resolves it to an [EventType] and invokes the registered handler.
 */
internal object ActionDispatcher {

    class ActionHandler(val isEnabled: (EventType) -> Boolean, val perform: (EventType) -> Unit)

    /**
     * Shared state; setHandler replaces any earlier handler.
     */
    private var handler: ActionHandler? = null

    fun setHandler(actionHandler: ActionHandler) {
        handler = actionHandler
    }

    fun clearHandler(actionHandler: ActionHandler) {
        // This is an identity check, so clearing a handler that was already replaced leaves the
        // newer one registered.
        if (handler === actionHandler) handler = null
    }

    fun tryDispatch(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        // Arguments go by position: key code, Ctrl-or-Meta, Shift, Alt. For example, Ctrl+Shift+T
        // gives (T, true, true, false), which matches Today.
        return dispatch(
            event.key.keyCode,
            event.isCtrlPressed || event.isMetaPressed,
            event.isShiftPressed,
            event.isAltPressed
        )
    }

    fun dispatch(offset: Long, isKeyDown: Boolean, isControlPressed: Boolean, shortcut: Boolean): Boolean {
        // Returns false, leaving the event unconsumed, when there is no handler, no match, or the
        // handler declines.
        val active = handler ?: return false
        val event = EventType.findNavigation(offset, isKeyDown, isControlPressed, shortcut) ?: return false
        if (!active.isEnabled(event)) return false
        active.perform(event)
        return true
    }
}
