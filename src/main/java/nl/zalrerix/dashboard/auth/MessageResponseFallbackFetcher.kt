/*
 * Turns a response body into a MessageResponse, accepting the bare object or a DataWrapper whose
 * data field holds it. ApiClient.isDataEnvelope decides whether the wrapped shape is attempted
 * first; whichever shape goes first, a throw from it leads to one attempt with the other shape.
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

private class MessageResponseFallbackFetcher(private val api: ApiClient, private val body: String) {
    suspend fun runSuspend(scope: CoroutineScope): MessageResponse {
        // If MessageResponse shared JsonElement's serial name, the envelope check would be
        // bypassed and bare decoding would always lead.
        val payloadName = MessageResponse.serializer().descriptor.serialName
        val envelopeName = JsonElement.serializer().descriptor.serialName
        // Bare payload first unless the body is wrapped; the other form is the fallback.
        return if (payloadName == envelopeName || !api.isDataEnvelope(body)) {
            try {
                HttpClientHolder.client.decodeFromString<MessageResponse>(body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<MessageResponse>>(body).data
                } catch (e2: Throwable) {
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
                    // Reached only after both shapes failed; callers see ApiError.Decoding and
                    // nothing of the underlying parse errors.
                    throw ApiError.Decoding
                }
            }
        }
    }
}
