/*
 * Produces one CustomerCommentResource from the text passed as path and tolerates a DataWrapper
 * envelope around it. Which form is decoded first follows ApiClient.isDataEnvelope, and the other
 * form is the fallback. A failure of both surfaces as ApiError.Decoding, with the underlying cause
 * discarded.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CustomerCommentResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

/**
 * path is handed to isDataEnvelope and is then decoded as the input text; apiClient is used for
 * nothing else here.
 */
class CustomerCommentLoader(
    private val apiClient: ApiClient,
    private val path: String
) {
    // Decodes wrapped in DataWrapper or bare, trying the other form when the first one fails.
    suspend fun runSuspend(scope: CoroutineScope): CustomerCommentResource {
        return if (CustomerCommentResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && apiClient.isDataEnvelope(path)) {
            runCatching {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CustomerCommentResource.serializer()), path).data
            }.getOrElse {
                runCatching { HttpClientHolder.client.decodeFromString(CustomerCommentResource.serializer(), path) }
                    .getOrElse { throw ApiError.Decoding }
            }
        } else {
            runCatching {
                HttpClientHolder.client.decodeFromString(CustomerCommentResource.serializer(), path)
            }.getOrElse {
                // This is only reached after the bare read threw, and a further failure ends in
                // ApiError.Decoding.
                runCatching { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CustomerCommentResource.serializer()), path).data }
                    .getOrElse { throw ApiError.Decoding }
            }
        }
    }
}
