/*
 * Reads the string in path as a CustomerCommentListResponse, either bare or inside a DataWrapper,
 * using the HttpClientHolder decoder. The isDataEnvelope answer from ApiClient sets the order of
 * the two attempts, and one ApiError.Decoding replaces both errors once both fail.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CustomerCommentListResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class CustomerCommentListLoader(
    private val apiClient: ApiClient,
    private val path: String
) {
    // Decodes wrapped in DataWrapper or bare, trying the other form when the first one fails.
    suspend fun runSuspend(scope: CoroutineScope): CustomerCommentListResponse {
        // The serial-name check keeps a JsonElement target out of the envelope-first branch, and
        // isDataEnvelope(path) must also be true.
        return if (CustomerCommentListResponse.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && apiClient.isDataEnvelope(path)) {
            runCatching {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CustomerCommentListResponse.serializer()), path).data
            }.getOrElse {
                // This is the second chance after the DataWrapper read throws: the same text is
                // decoded as the plain response.
                runCatching { HttpClientHolder.client.decodeFromString(CustomerCommentListResponse.serializer(), path) }
                    .getOrElse { throw ApiError.Decoding }
            }
        } else {
            runCatching {
                HttpClientHolder.client.decodeFromString(CustomerCommentListResponse.serializer(), path)
            }.getOrElse {
                // This mirrors the other branch: the bare read threw, so data is unwrapped from an
                // envelope.
                runCatching { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CustomerCommentListResponse.serializer()), path).data }
                    .getOrElse { throw ApiError.Decoding }
            }
        }
    }
}
