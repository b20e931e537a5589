/*
 * Decodes one JSON string into a CustomerListResponse through the same steps as CustomerListFetch.
 * The form apiClient.isDataEnvelope favours, bare or DataWrapper, is decoded first, and the other
 * is tried if that throws. ApiError.Decoding is thrown when both fail. The only second attempt
 * here is that fallback between shapes; the text is never fetched again.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CustomerListResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class CustomerListFetchRetry(
    private val apiClient: ApiClient,
    private val json: String,
) {
    suspend fun runSuspend(scope: CoroutineScope): CustomerListResponse {
        val envelopedSerializer = DataWrapper.serializer(CustomerListResponse.serializer())
        val directSerializer = CustomerListResponse.serializer()
        // Decode the likelier of the bare and the DataWrapper form first, then fall back to the other.
        return if (directSerializer.descriptor.serialName == JsonElement.serializer().descriptor.serialName || !apiClient.isDataEnvelope(json)) {
            try {
                // Example: a bare object that isDataEnvelope calls non-envelope decodes here on
                // the first try and returns without touching the envelope serializer.
                HttpClientHolder.client.decodeFromString(directSerializer, json)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(envelopedSerializer, json).data
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString(envelopedSerializer, json).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(directSerializer, json)
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
