package nl.zalrerix.dashboard.ui.shared

/**
 * Keeps at most one pending request. A new request while one is pending either takes over the
 * pending one silently, while its outcome is still pending, or declines the earlier one and starts
 * fresh.
 *
 * [showPrompt] gives every request it starts its own id, and a resolution that arrives for an id
 * that is no longer current does nothing.
 */
class PromptQueue {
    /**
     * perform is only ever called with true. A declined outcome runs onDeclined instead.
     */
    private class Pending(val key: String?, val perform: (Boolean) -> Unit, val onDeclined: () -> Unit)
    private var pending: Pending? = null
    private var counter = 0

    /**
     * When [show] and [inFlight] are both true, records the request. If an earlier request's outcome
     * is still pending, the new one takes its place and the earlier one's [onDeclined] runs unless
     * both share the same non-null [key]; otherwise the request is started through [performAction].
     * If [show] or [inFlight] is false, reports `false` to [onDecision] and queues nothing.
     */
    fun showPrompt(
            show: Boolean,
             inFlight: Boolean,
             key: String?,
             isOutcomePending: () -> Boolean,
             performAction: ((Boolean) -> Unit) -> Unit,
             onDeclined: () -> Unit,
             onDecision: (Boolean) -> Unit,
    ) {
        if (!show || !inFlight) {
            onDecision(false)
            return
        }
        val new = Pending(key, onDecision, onDeclined)
        pending?.let { old ->
            if (isOutcomePending()) {
                // The counter does not advance here, so the earlier request's resolution settles
                // this new one.
                pending = new
                // Equal non-null keys mean the new request continues the old one, so nothing is
                // declined.
                if (key == null || old.key != key) old.onDeclined()
                return
            }
            // The earlier request is no longer pending: decline it and start a fresh one.
            pending = null
            old.onDeclined()
        }
        pending = new
        val prompt = ++counter
        performAction { resolve(prompt, it) }
    }

    /** Resolves the pending request unless a later request has replaced [prompt]. */
    private fun resolve(prompt: Int, take: Boolean) {
        // Resolutions for requests replaced by a fresh start are dropped.
        if (prompt != counter) return
        // A second resolution for the same id finds nothing pending and is ignored.
        val current = pending ?: return
        pending = null
        if (take) current.perform(true) else current.onDeclined()
    }
}
