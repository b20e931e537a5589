/*
 * Decodes a response body into a SessionContext, whether sent bare or nested under the data field
 * of a DataWrapper. ApiClient's envelope test orders the two decode attempts; the second runs only
 * after the first throws, and a double failure ends in ApiError.Decoding.
 */
package nl.zalrerix.dashboard.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.decodeFromString
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.SessionContext
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

private class StatusResponseFetcher(private val api: ApiClient, private val body: String) {
    suspend fun runSuspend(scope: CoroutineScope): SessionContext {
        val payloadName = SessionContext.serializer().descriptor.serialName
        val envelopeName = JsonElement.serializer().descriptor.serialName
        // Bare payload first unless the body is wrapped; the other form is the fallback.
        return if (payloadName == envelopeName || !api.isDataEnvelope(body)) {
            try {
                HttpClientHolder.client.decodeFromString<SessionContext>(body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<SessionContext>>(body).data
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            // Here the client judged the body an envelope, so unwrapping data is tried before the
            // bare SessionContext parse.
            try {
                HttpClientHolder.client.decodeFromString<DataWrapper<SessionContext>>(body).data
            } catch (e: Throwable) {
                try {
                    // Reached when the body looked wrapped yet failed as DataWrapper; parsing it
                    // bare covers a false envelope match.
                    HttpClientHolder.client.decodeFromString<SessionContext>(body)
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
