/*
 * Builds a CalendarBookingEditMetadataResource from a JSON string fixed at construction, accepting
 * it either bare or inside DataWrapper. runSuspend asks ApiClient.isDataEnvelope which shape to
 * decode first and falls back to the other shape on any exception. If both shapes fail, it throws
 * ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class AgendaBookingEditMetadataLoader(
    private val apiClient: ApiClient,
    private val json: String,
) {
    // Unless the target type is JsonElement itself, a payload that looks wrapped is decoded as DataWrapper first; the other form is the fallback.
    suspend fun runSuspend(scope: CoroutineScope): CalendarBookingEditMetadataResource =
        if (CalendarBookingEditMetadataResource.serializer().descriptor.serialName == JsonElement.serializer().descriptor.serialName || !apiClient.isDataEnvelope(json)) try {
            // If decoding the bare form throws anything, the catch below retries the same string
            // with the wrapped serializer.
            HttpClientHolder.client.decodeFromString(CalendarBookingEditMetadataResource.serializer(), json)
        } catch (e: Throwable) {
            try {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CalendarBookingEditMetadataResource.serializer()), json).data
            } catch (e1: Throwable) {
                throw ApiError.Decoding
            }
        } else try {
            // The wrapper is unpacked here, so the result has the same type whichever shape
            // succeeded.
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CalendarBookingEditMetadataResource.serializer()), json).data
        } catch (e: Throwable) {
            try {
                HttpClientHolder.client.decodeFromString(CalendarBookingEditMetadataResource.serializer(), json)
            } catch (e1: Throwable) {
                // Reached only after both serializers have failed on this string, and neither
                // exception is kept.
                throw ApiError.Decoding
            }
        }
}
