/*
 * Decodes one JSON string into a list of CustomerImageResource, accepting either a bare JSON array
 * or a DataWrapper whose data holds the array. The shape apiClient.isDataEnvelope points to is
 * tried first, and the other only if that decode throws. When both throw, runSuspend throws
 * ApiError.Decoding and the original exceptions are lost.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.ListSerializer
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class CustomerImageListFetch(
    private val apiClient: ApiClient,
    private val json: String,
) {
    suspend fun runSuspend(scope: CoroutineScope): List<CustomerImageResource> {
        // Both serializers use the same ListSerializer element type, so either branch returns the
        // same List type once .data unwraps the envelope.
        val envelopedSerializer = DataWrapper.serializer(ListSerializer(CustomerImageResource.serializer()))
        val directSerializer = ListSerializer(CustomerImageResource.serializer())
        // Decode the likelier of the bare and the DataWrapper form first, then fall back to the other.
        return if (directSerializer.descriptor.serialName == JsonElement.serializer().descriptor.serialName || !apiClient.isDataEnvelope(json)) {
            try {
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
                // An empty array inside the envelope decodes to an empty list and is returned as
                // is; emptiness is not treated as a failure.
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
