/*
 * Parses a JSON string supplied at construction into a CalendarCustomerProfileResource, tolerating
 * both a bare body and one wrapped in DataWrapper. runSuspend lets ApiClient.isDataEnvelope pick
 * the first decoding attempt, tries the opposite form when that attempt throws, and ends with
 * ApiError.Decoding when neither form fits.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class AgendaCustomerProfileLoader(
    private val apiClient: ApiClient,
    private val json: String,
) {
    // Unless the target type is JsonElement itself, a payload that looks wrapped is decoded as DataWrapper first; the other form is the fallback.
    suspend fun runSuspend(scope: CoroutineScope): CalendarCustomerProfileResource =
        if (CalendarCustomerProfileResource.serializer().descriptor.serialName == JsonElement.serializer().descriptor.serialName || !apiClient.isDataEnvelope(json)) try {
            // The first attempt when isDataEnvelope reports false: the whole string is read as the
            // resource itself.
            HttpClientHolder.client.decodeFromString(CalendarCustomerProfileResource.serializer(), json)
        } catch (e: Throwable) {
            try {
                // Fallback for a body that was judged bare but did not decode as one; .data strips
                // the wrapper.
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CalendarCustomerProfileResource.serializer()), json).data
            } catch (e1: Throwable) {
                throw ApiError.Decoding
            }
        } else try {
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CalendarCustomerProfileResource.serializer()), json).data
        } catch (e: Throwable) {
            try {
                HttpClientHolder.client.decodeFromString(CalendarCustomerProfileResource.serializer(), json)
            } catch (e1: Throwable) {
                // Both decode errors are discarded here in favour of a single ApiError.Decoding.
                throw ApiError.Decoding
            }
        }
}
