package nl.zalrerix.dashboard.platform

// One-slot mailbox for a pending [DeepLinkTarget].

/**
 * Returns the stored target and clears the slot in the same call, so a second call
 * returns null.
 */
internal fun takePending(): DeepLinkTarget? {
    val target = pending
    // Cleared right after the read, so each stored target is delivered at most once.
    pending = null
    return target
}

/**
 * Clears the slot without consuming it.
 */
internal fun clearPending() {
    pending = null
}

private var pending: DeepLinkTarget? = null
