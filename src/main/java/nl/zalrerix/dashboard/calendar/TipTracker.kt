package nl.zalrerix.dashboard.calendar

/**
 * Tracks interaction count for a single tip and decides whether it should be shown.
 * Pure logic — state is injected via [KeyValueStore].
 *
 * A tip becomes eligible once the user has interacted with the relevant feature
 * [threshold] times. It then stays eligible until dismissed.
 *
 * @param tipId     Unique identifier for this tip.
 * @param store     Storage backend for interaction count and dismissed state.
 * @param threshold Number of interactions required before the tip becomes eligible.
 */
class TipTracker(
    private val tipId: String,
    private val store: KeyValueStore,
    private val threshold: Int,
) {
    /**
     * Keys are namespaced by tipId, so trackers sharing an id share count and dismissal.
     */
    private fun donationsKey() = "tip_${tipId}_donations"
    private fun dismissedKey() = "tip_${tipId}_dismissed"

    /** Increments the interaction count for this tip. Ignored if already dismissed. */
    fun incrementDonations() {
        // After dismissal the count is frozen and no longer grows.
        if (isDismissed()) return
        store.writeInt(donationsKey(), store.readInt(donationsKey()) + 1)
    }

    /** Returns true if the user has permanently dismissed this tip. */
    fun isDismissed(): Boolean = store.readInt(dismissedKey()) == 1

    /**
     * Returns true when the tip should be shown to the user.
     * False once dismissed, or while the interaction count is below [threshold].
     */
    fun shouldShow(): Boolean {
        if (isDismissed()) return false
        // The count is not capped, so once the threshold is reached this stays true until
        // dismissed.
        return store.readInt(donationsKey()) >= threshold
    }

    /** Permanently dismisses the tip; it will never be shown again. */
    fun dismiss() {
        // Only the value 1 counts as dismissed; reset writes 0.
        store.writeInt(dismissedKey(), 1)
    }

    /** Resets the interaction count and dismissed state. Used on account switch. */
    fun reset() {
        // Zeros are written instead of removing keys; both read as not dismissed with no
        // interactions.
        store.writeInt(donationsKey(), 0)
        store.writeInt(dismissedKey(), 0)
    }
}
