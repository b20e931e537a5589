/*
 * Forwards the cached LanguageSettings code under locale names, and both members return it.
 */
package nl.zalrerix.dashboard.config

/** Locale view of [LanguageSettings]: the locale code is the language code. */
object LocaleSettings {
    val language: String
        get() = LanguageSettings.language

    fun currentLocale(): String = LanguageSettings.language
}
