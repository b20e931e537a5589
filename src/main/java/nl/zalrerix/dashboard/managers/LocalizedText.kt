package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.config.LanguageSettings

/**
 * Returns the English or German text for the active app language, else the default text.
 */
fun localize(default: String, english: String, german: String): String =
    pickByLocale(default, english, german)

private fun pickByLocale(default: String, english: String, german: String): String {
    val language = LanguageSettings.getLanguage()
    // Matching is exact and case-sensitive, so values like "EN" or "en-US" get the default text.
    return when (language) {
        LANGUAGE_EN -> english
        LANGUAGE_DE -> german
        else -> default
    }
}

private const val LANGUAGE_EN = "en"
private const val LANGUAGE_DE = "de"
