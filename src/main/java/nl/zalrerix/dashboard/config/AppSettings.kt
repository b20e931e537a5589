/*
 * Owns the app's one preference store and fills in missing defaults at start.
 */
package nl.zalrerix.dashboard.config

import com.russhwolf.settings.Settings

/** The user's stored preferences, set up once at start (see runApp). */
object AppSettings {
    /** Preference store of this user (java.util.prefs on desktop). */
    val settings: Settings by lazy { Settings() }

    /** True once [saveDefaultSettings] has run. */
    var isInitialized: Boolean = false
        private set

    /** Stores the default value of each app preference that has none yet. */
    fun saveDefaultSettings() {
        // A saved value is kept even when it is an unsupported code, because LanguageSettings
        // filters such codes when reading.
        if (settings.getStringOrNull(LanguageSettings.KEY) == null) {
            settings.putString(LanguageSettings.KEY, LanguageSettings.defaultLanguage)
        }
        isInitialized = true
    }
}
