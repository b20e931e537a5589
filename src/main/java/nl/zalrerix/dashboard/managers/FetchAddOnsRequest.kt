package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.ListSerializer
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.ReusableAddOnResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

/**
 * Decodes a raw reusable add-ons response body.
 */
internal class FetchAddOnsRequest(
    private val networking: ApiClient,
    private val raw: String,
) {
    suspend fun run(scope: CoroutineScope): List<ReusableAddOnResource> {
        val body = raw
        // JsonElement's serial name is compared with the list serializer's below to decide which shape to
        // try first.
        val envelopeName = JsonElement.serializer().descriptor.serialName
        // Try the wrapped shape first when the body looks like a data envelope, otherwise the bare list;
        // on failure fall back to the other shape.
        val flat = ListSerializer(ReusableAddOnResource.serializer()).descriptor.serialName != envelopeName
        // The wrapped shape goes first only if flat holds and isDataEnvelope accepts the body.
        return if (flat && networking.isDataEnvelope(body)) {
            try {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(ReusableAddOnResource.serializer())), body).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(ListSerializer(ReusableAddOnResource.serializer()), body)
                } catch (e: Throwable) {
                    // Neither shape decoded, so both original exceptions are discarded in favour
                    // of ApiError.Decoding.
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString(ListSerializer(ReusableAddOnResource.serializer()), body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(ReusableAddOnResource.serializer())), body).data
                } catch (e: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
