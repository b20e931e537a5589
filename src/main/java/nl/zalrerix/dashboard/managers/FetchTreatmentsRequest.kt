package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.ListSerializer
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

/**
 * Decodes a raw treatments response body.
 */
internal class FetchTreatmentsRequest(
    private val networking: ApiClient,
    private val raw: String,
) {
    /** Decodes the body into `[TreatmentResource]`, either as a bare list or inside a [DataWrapper]. */
    suspend fun run(scope: CoroutineScope): List<TreatmentResource> {
        val body = raw
        // flat is false only when the list serializer's serial name equals JsonElement's, and then the bare
        // list is always tried first.
        val envelopeName = JsonElement.serializer().descriptor.serialName
        // Try the wrapped shape first when the body looks like a data envelope, otherwise the bare list;
        // on failure fall back to the other shape.
        val flat = ListSerializer(TreatmentResource.serializer()).descriptor.serialName != envelopeName
        // The envelope shape goes first only when flat holds and isDataEnvelope accepts the body.
        return if (flat && networking.isDataEnvelope(body)) {
            try {
                // .data unwraps the envelope, so callers get the same list type from either shape.
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(TreatmentResource.serializer())), body).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(ListSerializer(TreatmentResource.serializer()), body)
                } catch (e: Throwable) {
                    // Both shapes failed; the exceptions from both attempts are dropped and only
                    // ApiError.Decoding reaches the caller.
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString(ListSerializer(TreatmentResource.serializer()), body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(TreatmentResource.serializer())), body).data
                } catch (e: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
