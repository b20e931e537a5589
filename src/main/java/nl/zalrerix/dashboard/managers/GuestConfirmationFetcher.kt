/*
 * Decodes a response body into a CalendarGuestConfirmationResponse, taking it either bare or
 * wrapped in a DataWrapper envelope. Only isWrapped is used from the ApiClient, to pick which
 * shape is tried first, and both attempts use the shared HttpClientHolder.client. A body that fits
 * neither shape ends in ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CalendarGuestConfirmationResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class GuestConfirmationFetcher(private val apiClient: ApiClient, private val body: String) {

    suspend fun run(): CalendarGuestConfirmationResponse {
        // This guard value keeps the wrapped-first path for targets other than JsonElement,
        // because a JsonElement target would take any JSON bare.
        val jsonElementName = JsonElement.serializer().descriptor.serialName
        // Tries the DataWrapper envelope first when the body looks wrapped, the bare type otherwise;
        // each falls back to the other.
        return if (CalendarGuestConfirmationResponse.serializer().descriptor.serialName != jsonElementName &&
            apiClient.isWrapped(body)
        ) {
            try {
                HttpClientHolder.client.decodeFromString(
                    DataWrapper.serializer(CalendarGuestConfirmationResponse.serializer()), body
                ).data
            } catch (e: Throwable) {
                // Control also reaches this fallback when the envelope parses but its data field
                // does not fit, since every Throwable is caught.
                try {
                    HttpClientHolder.client.decodeFromString(CalendarGuestConfirmationResponse.serializer(), body)
                } catch (e: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString(CalendarGuestConfirmationResponse.serializer(), body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(
                        DataWrapper.serializer(CalendarGuestConfirmationResponse.serializer()), body
                    ).data
                } catch (e: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
