package nl.zalrerix.dashboard.ui.calendar

/**
 * Dispatches in-app keyboard shortcuts. [tryDispatch] takes a key-down event and passes its key and
 * modifier state to [dispatch], which resolves it to an [EventType] and invokes the registered handler.
 */
internal object ActionDispatcher {

    class ActionHandler(val isEnabled: (EventType) -> Boolean, val perform: (EventType) -> Unit)

    /**
     * Only one handler is registered at a time; setHandler replaces any previous one.
     */
    private var handler: ActionHandler? = null

    fun setHandler(actionHandler: ActionHandler) {
        handler = actionHandler
    }

    /**
     * Clears only if this handler is still the current one, so disposing an old screen never
     * removes a newer handler.
     */
    fun clearHandler(actionHandler: ActionHandler) {
        if (handler === actionHandler) handler = null
    }

    fun tryDispatch(event: Any): Boolean {
        if (!androidx.compose.e.k.b.d_2.a(
                androidx.compose.e.k.b.e.d(event),
                androidx.compose.e.k.b.d_2.a.c()
            )
        ) return false
        return dispatch(
            androidx.compose.e.k.b.e.b(event),
            androidx.compose.e.k.b.e.f(event) || androidx.compose.e.k.b.e.g(event),
            androidx.compose.e.k.b.e.h(event),
            androidx.compose.e.k.b.e.e(event)
        )
    }

    /**
     * Returns true only when a handler exists, the key resolves to an event and the handler
     * enables it; otherwise the event is left unconsumed.
     */
    fun dispatch(offset: Long, isKeyDown: Boolean, isControlPressed: Boolean, shortcut: Boolean): Boolean {
        val active = handler ?: return false
        val event = EventType.findNavigation(offset, isKeyDown, isControlPressed, shortcut) ?: return false
        if (!active.isEnabled(event)) return false
        active.perform(event)
        return true
    }
}
