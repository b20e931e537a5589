/*
 * Resolves the app language once per run and caches it, so a newly saved choice only shows after a
 * restart. Only preloadLanguage also sets the JVM default locale; reading language first resolves
 * the same value but leaves the locale as it was.
 */
package nl.zalrerix.dashboard.config

import java.util.Locale

/**
 * App language: "nl" (default), "en" or "de". The user's choice is kept in the preferences under
 * [KEY]; it is read at start by [preloadLanguage] and takes effect on the next start, as the
 * language settings page tells the user.
 */
object LanguageSettings {
    const val KEY: String = "zalrerix.language"

    /**
     * isSupportedLanguage, and through it savedLanguage, accepts only these codes.
     */
    val supportedLanguages: List<String> = listOf("nl", "en", "de")

    /** Language used when nothing (supported) is saved. */
    const val defaultLanguage: String = "nl"

    /**
     * Volatile so that a value cached on one thread is visible to the others.
     */
    @Volatile
    private var current: String? = null

    /** Language the app runs in. */
    @get:JvmName("languageValue")
    val language: String
        get() = current ?: resolve().also { current = it }

    /**
     * Same value as language. That property's getter is renamed languageValue so it does not clash
     * with this function.
     */
    fun getLanguage(): String = language

    fun currentLanguage(): String = language

    fun languageCode(): String = language

    /** The user's saved choice, or null when none is saved (system default); saving takes effect on the next start. */
    var savedLanguage: String?
        get() = AppSettings.settings.getStringOrNull(KEY)?.takeIf { isSupportedLanguage(it) }
        set(value) {
            // A null or unsupported code removes the key, so the next start uses defaultLanguage.
            if (value != null && isSupportedLanguage(value)) {
                AppSettings.settings.putString(KEY, value)
            } else {
                AppSettings.settings.remove(KEY)
            }
        }

    fun isSupportedLanguage(code: String?): Boolean = code in supportedLanguages

    /** Loads the saved language and makes it the JVM default locale, so Compose resources follow it. */
    fun preloadLanguage() {
        val code = resolve()
        current = code
        Locale.setDefault(Locale.forLanguageTag(code))
    }

    /** Nested access as `LanguageSettings.LocaleSettings`. */
    val LocaleSettings: nl.zalrerix.dashboard.config.LocaleSettings
        get() = nl.zalrerix.dashboard.config.LocaleSettings

    private fun resolve(): String = savedLanguage ?: defaultLanguage
}
