/*
 * Decodes a response body into a CalendarBookingDetailResource, accepting it either bare or inside
 * a DataWrapper envelope. The constructor takes the ApiClient, which is consulted only through
 * isWrapped, and the raw body. run reads both and decodes through the shared
 * HttpClientHolder.client. Whichever shape fails, callers see one error type, ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class BookingDetailFetcher(private val apiClient: ApiClient, private val body: String) {

    suspend fun run(): CalendarBookingDetailResource {
        // This is the serial name of JsonElement. If the target shared it, any JSON would decode
        // bare, so the envelope check is skipped in that case.
        val jsonElementName = JsonElement.serializer().descriptor.serialName
        // Tries the DataWrapper envelope first when the body looks wrapped, the bare type otherwise;
        // each falls back to the other.
        return if (CalendarBookingDetailResource.serializer().descriptor.serialName != jsonElementName &&
            apiClient.isWrapped(body)
        ) {
            try {
                // Only the data field of the envelope is returned.
                HttpClientHolder.client.decodeFromString(
                    DataWrapper.serializer(CalendarBookingDetailResource.serializer()), body
                ).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(CalendarBookingDetailResource.serializer(), body)
                } catch (e: Throwable) {
                    // Both parse exceptions are dropped here, so their messages never reach the
                    // caller.
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString(CalendarBookingDetailResource.serializer(), body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(
                        DataWrapper.serializer(CalendarBookingDetailResource.serializer()), body
                    ).data
                } catch (e: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
