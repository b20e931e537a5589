package nl.zalrerix.dashboard.ui.shared

/**
 * Combines an [ActionTracker], a [PromptQueue] and a [RequestGate]: consent requests go through the
 * queue, which hands new requests to the gate.
 */
class PromptGate(
    val state: ActionTracker = ActionTracker(),
    private val queue: PromptQueue = PromptQueue(),
    val guard: RequestGate = RequestGate(),
) {
    /** Mirrors [ActionTracker.hasIds] of [state]. */
    val isEnabled: Boolean get() = state.hasIds

    /**
     * Asks [queue] for consent. [onDismiss] runs when the request is declined or replaced, and
     * [onConsent] receives the outcome.
     */
    fun requestConsent(enabled: Boolean,
                       promptKey: String? = null,
                       onDismiss: () -> Unit = {},
                       onConsent: (Boolean) -> Unit) {
        // With no ids in the tracker, the queue answers false at once. The pending check is passed
        // as a reference, so the guard is read only when the queue needs it.
        queue.showPrompt(
               show = enabled,
                inFlight = state.hasIds,
                key = promptKey,
                isOutcomePending = guard::hasPendingRequest,
                performAction = ::runGuarded,
                onDeclined = onDismiss,
                onDecision = onConsent,
            )
    }

    /** Passes the request to [guard] together with the tracker's state. */
    private fun runGuarded(outcome: (Boolean) -> Unit) {
        // The tracker property goes in as a reference, so the guard reads its value when it needs
        // it rather than now.
        guard.request(state::hasIds, outcome)
    }
}
