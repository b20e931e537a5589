/*
 * Decodes the text in path into a list of CustomerImageResource, accepting the list either bare or
 * inside a DataWrapper. ListSerializer builds the list serializer used for both attempts.
 * isDataEnvelope picks the order, and ApiError.Decoding follows when both attempts fail.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class CustomerImageListLoader(
    private val apiClient: ApiClient,
    private val path: String
) {
    // Decodes wrapped in DataWrapper or bare, trying the other form when the first one fails.
    suspend fun runSuspend(scope: CoroutineScope): List<CustomerImageResource> {
        // The list serializer's serial name is compared with JsonElement's, and together with
        // isDataEnvelope(path) this selects envelope-first.
        return if (ListSerializer(CustomerImageResource.serializer()).descriptor.serialName != JsonElement.serializer().descriptor.serialName && apiClient.isDataEnvelope(path)) {
            runCatching {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(CustomerImageResource.serializer())), path).data
            }.getOrElse {
                // The envelope read threw, so the text is tried as a bare list, and a second error
                // becomes ApiError.Decoding.
                runCatching { HttpClientHolder.client.decodeFromString(ListSerializer(CustomerImageResource.serializer()), path) }
                    .getOrElse { throw ApiError.Decoding }
            }
        } else {
            runCatching {
                HttpClientHolder.client.decodeFromString(ListSerializer(CustomerImageResource.serializer()), path)
            }.getOrElse {
                runCatching { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(CustomerImageResource.serializer())), path).data }
                    .getOrElse { throw ApiError.Decoding }
            }
        }
    }
}
