package nl.zalrerix.dashboard.ui.today

import com.russhwolf.settings.Settings

/** Dismiss state of the profile-completion card, stored locally per key. */
internal object ProfileCompletionDismissals {
    /**
     * The prefix keeps these flags apart from other entries in the same store.
     */
    private fun dismissKey(key: String): String = "profileCompletionCard.dismissed.$key"

    /**
     * Defaults to false, so an unseen key shows the card.
     */
    fun isDismissed(store: Settings, key: String): Boolean =
        store.getBoolean(dismissKey(key), false)

    fun dismiss(store: Settings, key: String) {
        store.putBoolean(dismissKey(key), true)
    }
}
