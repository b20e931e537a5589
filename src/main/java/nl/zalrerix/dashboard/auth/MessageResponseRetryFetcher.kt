/*
 * Decodes a body into a MessageResponse with one retry in the alternate shape: a bare object or a
 * DataWrapper holding it under data. Whether the body looks like an envelope, as ApiClient judges
 * it, fixes which shape is tried first.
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

private class MessageResponseRetryFetcher(private val api: ApiClient, private val body: String) {
    suspend fun runSuspend(scope: CoroutineScope): MessageResponse {
        // Example: with a payload name unequal to JsonElement's, a body the client calls an
        // envelope goes to the else branch and is unwrapped first.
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
                    // Both decode attempts threw, so only ApiError.Decoding leaves this method,
                    // with no cause passed in.
                    throw ApiError.Decoding
                }
            }
        }
    }
}
