package nl.zalrerix.dashboard.networking

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.api.ValidationErrorResponse

/**
 * Why a request failed, in a shape the UI can branch on and users can read.
 *
 * HTTP statuses are mapped to a dedicated case by [fromHttpStatus];
 * transport-layer failures are captured by [Network].
 */
sealed class ApiError : Exception() {
    /** The API configuration is invalid. */
    data object InvalidUrl : ApiError()

    /**
     * Transport-layer failure. The [userMessage] is derived from [failureReason]
     * unless a custom message was supplied.
     */
    data class Network(
        override val cause: Throwable,
        private val customUserMessage: String? = null,
    ) : ApiError() {
        /**
         * Reclassified from cause on every read rather than stored, so it is not part of the data
         * class's equals or hashCode.
         */
        val failureReason: NetworkFailure get() = classify(cause)
        /**
         * A supplied message always wins over the text derived from the classified failure.
         */
        override val userMessage: String get() = customUserMessage ?: networkFailureMessage(failureReason)
    }

    /** Backend response body could not be parsed into the expected model. */
    data object Decoding : ApiError()
    /** 401 — the session is no longer valid. */
    data object Unauthorized : ApiError()
    /** 402 — the account is not active. */
    data object AccountInactive : ApiError()
    /** 403 — the user lacks permission for this action. */
    data object Forbidden : ApiError()
    /** 409 — carries the server's conflict response, whose message is shown to the user. */
    data class Conflict(val response: ConflictResponse) : ApiError()
    /** 429 — too many requests. */
    data object RateLimited : ApiError()
    /** 5xx — something went wrong on the server's side. */
    data class Server(private val statusCode: Int) : ApiError()
    /** 422 — the server returned a validation errors response. */
    data class Validation(val response: ValidationErrorResponse) : ApiError()
    /** Catch-all for any status that is not mapped explicitly. */
    data class Unknown(val statusCode: Int) : ApiError()

    /** Server returned an explicit human-readable message. */
    data class ServerMessage(val statusCode: Int, override val message: String) : ApiError()

    /**
     * Every case reports its user-facing text as the exception message. ServerMessage overrides
     * message with the server's text, and userMessage returns that field, so the two never call
     * each other in a loop.
     */
    override val message: String get() = userMessage

    /** Localised, human-readable message. */
    open val userMessage: String get() = when (this) {
        is InvalidUrl -> localize(
            nl = "De API-configuratie is ongeldig.",
            en = "The API configuration is invalid.",
            de = "Die API-Konfiguration ist ungültig.",
        )
        is Network -> userMessage
        is Decoding -> localize(
            nl = "Er kwam een onverwacht antwoord van de server.",
            en = "The server returned an unexpected response.",
            de = "Der Server hat eine unerwartete Antwort zurückgegeben.",
        )
        is Unauthorized -> localize(
            nl = "Je sessie is verlopen. Log opnieuw in.",
            en = "Your session has expired. Log in again.",
            de = "Ihre Sitzung ist abgelaufen. Melden Sie sich erneut an.",
        )
        is AccountInactive -> localize(
            nl = "Je account is momenteel niet actief. Neem contact op met Brandvale.",
            en = "Your account is currently not active. Please contact Brandvale.",
            de = "Dein Konto ist derzeit nicht aktiv. Bitte wende dich an Brandvale.",
        )
        is Forbidden -> localize(
            nl = "Je hebt geen rechten om deze actie uit te voeren.",
            en = "You do not have permission to perform this action.",
            de = "Sie sind nicht berechtigt, diese Aktion auszuführen.",
        )
        is Conflict -> response.message
        is RateLimited -> localize(
            nl = "Te veel verzoeken. Probeer het later opnieuw.",
            en = "Too many requests. Try again later.",
            de = "Zu viele Anfragen. Versuchen Sie es später erneut.",
        )
        is Server -> localize(
            nl = "Er ging iets mis op de server. Probeer het later opnieuw.",
            en = "Something went wrong on the server. Try again later.",
            de = "Auf dem Server ist ein Fehler aufgetreten. Versuchen Sie es später erneut.",
        )
        is Validation -> flattenMessages(response.errors)
            .joinToString(separator = "\n")

        is ServerMessage -> message

        is Unknown -> localize(
            nl = "Er is een onverwachte fout opgetreden (status $statusCode).",
            en = "An unexpected error occurred (status $statusCode).",
            de = "Ein unerwarteter Fehler ist aufgetreten (Status $statusCode).",
        )
    }

    /**
     * Example of sanitizing: "The items.0.unit_price field is required." becomes "The unit price
     * field is required.", and "options.*" becomes "options".
     */
    companion object {
        /**
         * Matches a dotted field path that contains an index segment (e.g. items.0.name)
         * and captures the segment after the index.
         * The (?<![\\w.@]) guard keeps it from matching inside e-mail addresses or longer paths.
         */
        private val FIELD_PATH_PATTERN = Regex("(?<![\\w.@])[a-z][a-z0-9_]*(?:\\.[a-z0-9_]+)*\\.(?:\\d+|\\*)\\.([a-z][a-z0-9_]*)")
        /** Matches a field name followed by index segments (e.g. options.0) and captures the name. */
        private val INDEX_PATH_PATTERN = Regex("(?<![\\w.@])([a-z][a-z0-9_]*)(?:\\.(?:\\d+|\\*))+(?![\\w.@])")

        /** Generic framework messages that should not be shown raw to end users. */
        private val GENERIC_MESSAGES = setOf(
            "server error", "service unavailable", "forbidden", "this action is unauthorized.",
            "unauthenticated.", "not found", "too many attempts.",
            "method not allowed", "bad request",
            "unprocessable content", "unprocessable entity",
            "payment required", "csrf token mismatch.",
            "payload too large", "content too large",
            "gone", "conflict",
        )

        fun networkFailureMessage(reason: NetworkFailure): String = when (reason) {
            NetworkFailure.Offline -> localize(
                nl = "Geen internetverbinding.",
                en = "No internet connection.",
                de = "Keine Internetverbindung.",
            )
            NetworkFailure.TimedOut -> localize(
                nl = "Verbindingstime-out. Probeer opnieuw.",
                en = "Connection timed out. Please try again.",
                de = "Zeitüberschreitung bei der Verbindung. Bitte versuchen Sie es erneut.",
            )
            NetworkFailure.CannotReachHost -> localize(
                nl = "Kan de server niet bereiken.",
                en = "Cannot reach the server.",
                de = "Der Server kann nicht erreicht werden.",
            )
            NetworkFailure.SecureConnectionFailed -> localize(
                nl = "Veilige verbinding met server mislukt.",
                en = "Secure connection to server failed.",
                de = "Sichere Verbindung zum Server fehlgeschlagen.",
            )
            // Dropped connections and unclassified failures share one generic text.
            NetworkFailure.ConnectionLost, NetworkFailure.Other -> localize(
                nl = "Kan de server niet bereiken. Controleer je verbinding en probeer het opnieuw.",
                en = "Unable to reach the server. Check your connection and try again.",
                de = "Der Server ist nicht erreichbar. Prüfen Sie Ihre Verbindung und versuchen Sie es erneut.",
            )
        }

        /**
         * Keys are sorted so the output order does not depend on the map's iteration order.
         * Messages are sanitized before duplicates are removed, so "The items.0.name field is
         * required." and "The items.1.name field is required." collapse into one line.
         */
        fun flattenMessages(
            field: Map<String, List<String>>
        ): List<String> {
            val seen = mutableSetOf<String>()
            val raw = field.keys.sorted().flatMap { key ->
                field[key] ?: emptyList()
            }
            return raw
                .map { sanitizeMessage(it) }
                .filter { it.isNotEmpty() && seen.add(it) }
        }

        fun sanitizeMessage(message: String): String =
            message.replacePattern(FIELD_PATH_PATTERN).replacePattern(INDEX_PATH_PATTERN)

        /**
         * Both patterns put the field name in group 1. Underscores become spaces, so unit_price
         * reads as "unit price".
         */
        private fun String.replacePattern(regex: Regex): String =
            regex.replace(this) { match -> match.groupValues[1].replace("_", " ") }

        fun extractServerMessage(body: String): String? {
            // Returns null for invalid JSON, a non-object body, or a missing or non-string
            // "message".
            val message = runCatching {
                ((networkJson.parseToJsonElement(body) as? JsonObject)
                    ?.get("message") as? JsonPrimitive)
                    ?.takeIf { it.isString }
                    ?.content
            }.getOrNull()
                ?.trim()
            if (message.isNullOrEmpty()) return null
            // Reject overly long, generic or internal-looking messages.
            if (message.length > 300) return null
            val lower = message.lowercase()
            // The match is exact and case-insensitive, so "Not Found" is rejected but "Not found
            // here" is not.
            if (lower in GENERIC_MESSAGES) return null
            if (lower.contains("no query results")) return null
            if (message.contains("\\")) return null
            if (lower.contains("exception")) return null
            if (lower.contains("sqlstate")) return null
            if (isUnsupportedRouteMessage(lower)) return null
            // The length and content checks run on the raw text, and sanitizing happens only after
            // they pass.
            return sanitizeMessage(message)
        }

        /** Detects route errors such as "The X method is not supported for route Y". */
        private fun isUnsupportedRouteMessage(lowerMessage: String): Boolean =
            lowerMessage.contains("is not supported for route") ||
                (lowerMessage.startsWith("the route ") && lowerMessage.contains("could not be found"))

        /** Maps an HTTP status code and the raw response body to an [ApiError]. */
        fun fromHttpStatus(code: Int, body: String): ApiError = when (code) {
            // 401, 402 and 429 ignore the body, so their texts are always the fixed localized
            // ones.
            401 -> Unauthorized
            402 -> AccountInactive
            // Prefers the server's text. isForbidden still recognizes the result as forbidden.
            403 -> extractServerMessage(body)?.let { ServerMessage(403, it) } ?: Forbidden
            // An undecodable body yields Unknown(409), so Conflict always carries a decoded
            // response.
            409 -> runCatching { networkJson.decodeFromString(ConflictResponse.serializer(), body) }
                .getOrNull()?.let { Conflict(it) } ?: Unknown(409)
            422 -> {
                val validationBody = runCatching {
                    networkJson.decodeFromString(ValidationErrorResponse.serializer(), body)
                }.getOrNull()
                // A body that fails to decode gives Unknown(422).
                if (validationBody == null) {
                    Unknown(422)
                } else if (validationBody.errors.isNotEmpty()) {
                    Validation(validationBody)
                } else {
                    // An empty errors map would give Validation an empty message, so the top-level
                    // message is tried instead.
                    extractServerMessage(body)?.let { ServerMessage(422, it) } ?: Unknown(422)
                }
            }
            // Only 503 may surface the server's text. Every other status of 500 or above gets the
            // generic Server text.
            429 -> RateLimited
            in 500..Int.MAX_VALUE -> if (code == 503) extractServerMessage(body)?.let { ServerMessage(503, it) } ?: Server(code) else Server(code)
            else -> extractServerMessage(body)?.let { ServerMessage(code, it) } ?: Unknown(code)
        }
    }
}
