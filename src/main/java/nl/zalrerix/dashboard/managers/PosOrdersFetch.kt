/*
 * Decodes a response string into a list of POS orders, using ListSerializer over the order
 * serializer. When isDataEnvelope reports a wrapper, the DataWrapper form is decoded first and its
 * data list is returned, falling back to a bare JSON array. Otherwise the array is tried first. An
 * error from the first attempt is dropped, and if both attempts fail the result is
 * ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class PosOrdersFetch(private val api: ApiClient, private val body: String) {
    suspend fun fetch(): List<PosOrderResource> {
        // The list's serial name differs from JsonElement's, so in practice only isDataEnvelope
        // decides which branch runs.
        return if (kotlinx.serialization.json.JsonElement.serializer().descriptor.serialName != kotlinx.serialization.builtins.ListSerializer(PosOrderResource.serializer()).descriptor.serialName && api.isDataEnvelope(body)) {
            try { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(kotlinx.serialization.builtins.ListSerializer(PosOrderResource.serializer())), body).data } catch (_: Throwable) {
                try { HttpClientHolder.client.decodeFromString(kotlinx.serialization.builtins.ListSerializer(PosOrderResource.serializer()), body) } catch (_: Throwable) { throw ApiError.Decoding }
            }
        } else {
            try { HttpClientHolder.client.decodeFromString(kotlinx.serialization.builtins.ListSerializer(PosOrderResource.serializer()), body) } catch (_: Throwable) {
                try { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(kotlinx.serialization.builtins.ListSerializer(PosOrderResource.serializer())), body).data } catch (_: Throwable) { throw ApiError.Decoding }
            }
        }
    }
}
