/*
 * Decodes a response body into a List<TreatmentResource>, whether the array sits under a
 * DataWrapper's data field or at the top level. It follows the single-resource decoder but wraps
 * TreatmentResource.serializer() in a ListSerializer for both the bare and the enveloped form.
 * runSuspend orders the two attempts by apiClient.isDataEnvelope and turns a second failure into
 * ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class FetchTreatmentResources(
    private val apiClient: ApiClient,
    private val body: String,
) {
    suspend fun runSuspend(): List<TreatmentResource> {
        // Decode the data envelope first when the body looks wrapped, else the bare list first; the other form is the fallback.
        if (ListSerializer(TreatmentResource.serializer()).descriptor.serialName != JsonElement.serializer().descriptor.serialName && apiClient.isDataEnvelope(body)) {
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                val wrapped = json.decodeFromString(DataWrapper.serializer(ListSerializer(TreatmentResource.serializer())), body)
                return wrapped.data
            } catch (e: Throwable) { }
            // Example: if isDataEnvelope returns true for a body that is really a bare array, the
            // envelope decode above throws and its error is dropped. This call then returns the
            // list.
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                return json.decodeFromString(ListSerializer(TreatmentResource.serializer()), body)
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        } else {
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                // A body of [] decodes to an empty list and returns at once, so an empty result is
                // not treated as a failure and no fallback runs.
                return json.decodeFromString(ListSerializer(TreatmentResource.serializer()), body)
            } catch (e: Throwable) { }
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                val wrapped = json.decodeFromString(DataWrapper.serializer(ListSerializer(TreatmentResource.serializer())), body)
                return wrapped.data
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
