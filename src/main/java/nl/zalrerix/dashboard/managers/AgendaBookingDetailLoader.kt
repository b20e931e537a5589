/*
 * Decodes the JSON string given at construction into a CalendarBookingDetailResource, whether the
 * payload arrives bare or wrapped in DataWrapper. runSuspend uses ApiClient.isDataEnvelope to
 * choose which form to try first, switches to the other form if that decode throws, and reports a
 * failure of both as ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class AgendaBookingDetailLoader(
    private val apiClient: ApiClient,
    private val json: String,
) {
    // Unless the target type is JsonElement itself, a payload that looks wrapped is decoded as DataWrapper first; the other form is the fallback.
    suspend fun runSuspend(scope: CoroutineScope): CalendarBookingDetailResource =
        if (CalendarBookingDetailResource.serializer().descriptor.serialName == JsonElement.serializer().descriptor.serialName || !apiClient.isDataEnvelope(json)) try {
            // Bare path: any exception from this decode is caught, and the same string is then
            // retried as a wrapped payload.
            HttpClientHolder.client.decodeFromString(CalendarBookingDetailResource.serializer(), json)
        } catch (e: Throwable) {
            try {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CalendarBookingDetailResource.serializer()), json).data
            } catch (e1: Throwable) {
                // The causes of both failed attempts are dropped, so callers see only
                // ApiError.Decoding.
                throw ApiError.Decoding
            }
        } else try {
            // Wrapped path: for input shaped like {"data": {...}}, only the inner data value is
            // returned to the caller.
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CalendarBookingDetailResource.serializer()), json).data
        } catch (e: Throwable) {
            try {
                HttpClientHolder.client.decodeFromString(CalendarBookingDetailResource.serializer(), json)
            } catch (e1: Throwable) {
                throw ApiError.Decoding
            }
        }
}
