/*
 * Parses a MessageResponse out of a response body that is either the object itself or that object
 * inside DataWrapper's data field. The envelope check on ApiClient chooses the order of the two
 * decode attempts, and a second attempt runs only when the first throws.
 */
package nl.zalrerix.dashboard.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.decodeFromString
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.MessageResponse
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

private class MessageResponseFetcher(private val api: ApiClient, private val body: String) {
    suspend fun runSuspend(scope: CoroutineScope): MessageResponse {
        val payloadName = MessageResponse.serializer().descriptor.serialName
        // This is JsonElement's serial name; if it equals the payload's name, the payload is raw
        // JSON and the wrapper test is skipped.
        val envelopeName = JsonElement.serializer().descriptor.serialName
        // Bare payload first unless the body is wrapped; the other form is the fallback.
        return if (payloadName == envelopeName || !api.isDataEnvelope(body)) {
            try {
                HttpClientHolder.client.decodeFromString<MessageResponse>(body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<MessageResponse>>(body).data
                } catch (e2: Throwable) {
                    // Any failure of the fallback, not only a JSON syntax error, becomes
                    // ApiError.Decoding.
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString<DataWrapper<MessageResponse>>(body).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<MessageResponse>(body)
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
