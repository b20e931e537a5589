package nl.zalrerix.dashboard.networking

import nl.zalrerix.dashboard.config.LanguageSettings

// Branch helpers for UI code that needs to decide what to render for a given ApiError.

/** Picks the variant for the current app language, falling back to Dutch. */
private fun pickLocalized(nl: String, en: String, de: String): String {
    // The language is read on each call, so messages follow the language at the moment they are
    // read. Any code other than "en" or "de" falls back to Dutch.
    val language = LanguageSettings.currentLanguage()
    return when (language) {
        "en" -> en
        "de" -> de
        else -> nl
    }
}

fun ApiError.isUnauthorized(): Boolean = this is ApiError.Unauthorized
/**
 * A 403 can arrive as either Forbidden or ServerMessage(403), and both count here.
 */
fun ApiError.isForbidden(): Boolean = this is ApiError.Forbidden || (this is ApiError.ServerMessage && statusCode == 403)
fun ApiError.isAccountInactive(): Boolean = this is ApiError.AccountInactive
fun ApiError.isOffline(): Boolean =
    this is ApiError.Network && this.failureReason == NetworkFailure.Offline

fun localize(nl: String, en: String, de: String): String =
    pickLocalized(nl, en, de)

object ErrorPredicates {
    fun isUnauthorized(e: ApiError): Boolean = e.isUnauthorized()
    fun isForbidden(e: ApiError): Boolean = e.isForbidden()
    fun isAccountInactive(e: ApiError): Boolean = e.isAccountInactive()
    fun isOffline(e: ApiError): Boolean = e.isOffline()
}
