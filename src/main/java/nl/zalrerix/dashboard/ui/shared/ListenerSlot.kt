package nl.zalrerix.dashboard.ui.shared

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * Registers a random session id with at most one [ActionTracker] at a time.
 */
@OptIn(ExperimentalUuidApi::class)
class ListenerSlot {
    /**
     * Each slot gets its own random id, so several slots can register on one panel.
     */
    private val sessionId = Uuid.random().toString()
    private var listener: ActionTracker? = null

    /** Moves the registration to [panel], unregistering from the previous panel, and passes [attached] along. */
    fun set(attached: Boolean, panel: ActionTracker?) {
        // Setting the same panel instance again skips untrack, but track still receives the new
        // flag.
        listener?.takeIf { it !== panel }?.untrack(sessionId)
        listener = panel
        panel?.track(sessionId, attached)
    }

    /** Unregisters from the current panel. */
    fun detach() {
        listener?.untrack(sessionId)
    }
}
