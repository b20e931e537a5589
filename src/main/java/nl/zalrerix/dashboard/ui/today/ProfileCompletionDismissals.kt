package nl.zalrerix.dashboard.ui.today

import com.b.a.d_2

/** Dismiss state of the profile-completion card, stored locally per key. */
internal object ProfileCompletionDismissals {
    /**
     * The prefix keeps these flags apart from other entries in the same store.
     */
    private fun dismissKey(key: String): String = "profileCompletionCard.dismissed.$key"

    /**
     * Defaults to false, so an unseen key shows the card.
     */
    fun isDismissed(store: d_2, key: String): Boolean =
        store.b(dismissKey(key), false)

    fun dismiss(store: d_2, key: String) {
        store.a(dismissKey(key), true)
    }
}
