/*
 * Turns a response body into one TreatmentResource, accepting either a DataWrapper around it or
 * the bare object. runSuspend tries one shape and then the other, using the shared decoder from
 * HttpClientHolder.client each time. It throws ApiError.Decoding only when both decodes fail.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class FetchTreatmentResource(
    private val apiClient: ApiClient,
    private val body: String,
) {
    /**
     * Two conditions must hold for the envelope to be tried first. The serial name of
     * TreatmentResource must differ from that of JsonElement, and apiClient.isDataEnvelope(body)
     * must report a wrapped body. isDataEnvelope is not called when the first condition is false.
     */
    suspend fun runSuspend(): TreatmentResource {
        // Decode the data envelope first when the body looks wrapped, else the bare resource first; the other form is the fallback.
        if (TreatmentResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && apiClient.isDataEnvelope(body)) {
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                val wrapped = json.decodeFromString(DataWrapper.serializer(TreatmentResource.serializer()), body)
                return wrapped.data
            } catch (e: Throwable) { }
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                return json.decodeFromString(TreatmentResource.serializer(), body)
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        } else {
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                return json.decodeFromString(TreatmentResource.serializer(), body)
            } catch (e: Throwable) { }
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                val wrapped = json.decodeFromString(DataWrapper.serializer(TreatmentResource.serializer()), body)
                return wrapped.data
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
