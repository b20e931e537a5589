/*
 * Decodes a JSON string passed at construction into a list of CalendarEventResource, either as a
 * bare array or as an array inside DataWrapper. runSuspend consults ApiClient.isDataEnvelope to
 * order the two attempts, uses the second only if the first throws, and maps a double failure to
 * ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.ListSerializer
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class AgendaEventsLoader(
    private val apiClient: ApiClient,
    private val json: String,
) {
    // Unless the target type is JsonElement itself, a payload that looks wrapped is decoded as DataWrapper first; the other form is the fallback.
    suspend fun runSuspend(scope: CoroutineScope): List<CalendarEventResource> =
        if (ListSerializer(CalendarEventResource.serializer()).descriptor.serialName == JsonElement.serializer().descriptor.serialName || !apiClient.isDataEnvelope(json)) try {
            // Bare array path: for example, "[]" with isDataEnvelope reporting false returns an
            // empty list from this line.
            HttpClientHolder.client.decodeFromString(ListSerializer(CalendarEventResource.serializer()), json)
        } catch (e: Throwable) {
            try {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(CalendarEventResource.serializer())), json).data
            } catch (e1: Throwable) {
                throw ApiError.Decoding
            }
        } else try {
            // Wrapped path: the list is taken from data, so {"data": []} also produces an empty
            // list.
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(CalendarEventResource.serializer())), json).data
        } catch (e: Throwable) {
            try {
                HttpClientHolder.client.decodeFromString(ListSerializer(CalendarEventResource.serializer()), json)
            } catch (e1: Throwable) {
                // If neither the wrapped nor the bare list shape decodes, only ApiError.Decoding
                // reaches the caller.
                throw ApiError.Decoding
            }
        }
}
