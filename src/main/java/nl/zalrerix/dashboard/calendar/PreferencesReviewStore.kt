/*
 * Backs KeyValueStore with the current OS user's java.util.prefs node at a fixed path, so stored
 * values persist across runs.
 */
package nl.zalrerix.dashboard.calendar

import java.util.prefs.Preferences

internal class PreferencesReviewStore : KeyValueStore {
    private val preferences = Preferences.userRoot()
        .node("nl/zalrerix/dashboard/reviewPrompt")

    // -1 marks an absent value
    override fun readLong(key: String): Long? = preferences.getLong(key, -1L).takeIf { it != -1L }

    /**
     * A stored -1 reads back from readLong as null, the same as an absent key.
     */
    override fun writeLong(key: String, value: Long) {
        preferences.putLong(key, value)
    }

    /**
     * A missing int reads as 0, so an absent key and a stored zero look the same.
     */
    override fun readInt(key: String): Int = preferences.getInt(key, 0)

    override fun writeInt(key: String, value: Int) {
        preferences.putInt(key, value)
    }

    private companion object
}
