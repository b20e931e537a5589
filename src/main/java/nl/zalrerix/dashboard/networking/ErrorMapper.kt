/*
 * Turns an HTTP status and body into an AuthResult: a 2xx needs a non-empty "auth" string in a
 * JSON object, a few transient statuses are retryable, and everything else is rejected; a printer
 * that runs only in debug builds is also exposed as log.
 */
package nl.zalrerix.dashboard.networking

import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nl.zalrerix.dashboard.config.BuildInfo

internal fun mapResponse(
    status: Int,
    body: String,
): AuthResult {
    return when (status) {
        in 200..299 -> {
            // Malformed JSON, a root that is not an object, or an auth value that is not a
            // primitive all fall to null here, and null then becomes empty.
            val signature = try {
                networkJson.parseToJsonElement(body)
                    .jsonObject["auth"]
                    ?.jsonPrimitive
                    ?.contentOrNull
            } catch (e: Throwable) {
                null
            }.orEmpty()
            if (signature.isEmpty()) {
                AuthResult.Retryable
            } else {
                AuthResult.Authorized(signature)
            }
        }

        408,
        425,
        429,
        in 500..Int.MAX_VALUE,
            -> AuthResult.Retryable

        else -> AuthResult.Rejected
    }
}

private fun printDebug(message: String) {
    if (BuildInfo.isDebug) {
        println("[Reverb] $message")
    }
}

fun log(message: String) {
    printDebug(message)
}
