/*
 * Decodes the text held in path into a CustomerBookingHistoryResponse, whether or not it sits
 * inside a DataWrapper. ApiClient.isDataEnvelope only decides which shape is tried first, and
 * ApiError.Decoding is thrown only when both shapes fail.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class CustomerBookingHistoryLoader(
    private val apiClient: ApiClient,
    private val path: String
) {
    // Decodes wrapped in DataWrapper or bare, trying the other form when the first one fails.
    suspend fun runSuspend(scope: CoroutineScope): CustomerBookingHistoryResponse {
        // Envelope-first needs both a serial name unlike JsonElement's and a true
        // isDataEnvelope(path); otherwise the bare shape is tried first.
        return if (CustomerBookingHistoryResponse.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && apiClient.isDataEnvelope(path)) {
            runCatching {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CustomerBookingHistoryResponse.serializer()), path).data
            }.getOrElse {
                // The wrapped attempt threw, so its exception is dropped and the same text is read
                // bare.
                runCatching { HttpClientHolder.client.decodeFromString(CustomerBookingHistoryResponse.serializer(), path) }
                    .getOrElse { throw ApiError.Decoding }
            }
        } else {
            runCatching {
                HttpClientHolder.client.decodeFromString(CustomerBookingHistoryResponse.serializer(), path)
            }.getOrElse {
                // The bare decode failed, so the envelope is tried and its data unwrapped.
                runCatching { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CustomerBookingHistoryResponse.serializer()), path).data }
                    .getOrElse { throw ApiError.Decoding }
            }
        }
    }
}
