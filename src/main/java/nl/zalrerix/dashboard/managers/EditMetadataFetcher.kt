/*
 * Decodes a response body into a CalendarBookingEditMetadataResource.Customer, the nested type
 * rather than the enclosing resource, accepting it bare or inside a DataWrapper envelope. The
 * ApiClient is used only to ask isWrapped about the body, and every decode runs through the shared
 * HttpClientHolder.client. run makes at most two decode attempts and either returns a Customer or
 * throws ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class EditMetadataFetcher(private val apiClient: ApiClient, private val body: String) {

    suspend fun run(): CalendarBookingEditMetadataResource.Customer {
        // This is compared with the Customer serial name. If they matched, the bare decode would
        // go first, since a JsonElement target accepts any JSON.
        val jsonElementName = JsonElement.serializer().descriptor.serialName
        // Tries the DataWrapper envelope first when the body looks wrapped, the bare type otherwise;
        // each falls back to the other.
        return if (CalendarBookingEditMetadataResource.Customer.serializer().descriptor.serialName != jsonElementName &&
            apiClient.isWrapped(body)
        ) {
            try {
                // The envelope's data field must itself decode as a Customer, and only that value
                // is returned.
                HttpClientHolder.client.decodeFromString(
                    DataWrapper.serializer(CalendarBookingEditMetadataResource.Customer.serializer()), body
                ).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(
                        CalendarBookingEditMetadataResource.Customer.serializer(), body
                    )
                } catch (e: Throwable) {
                    // When neither shape yields a Customer, ApiError.Decoding replaces both underlying
                    // exceptions.
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                // A bare body must be a Customer object at the top level.
                HttpClientHolder.client.decodeFromString(CalendarBookingEditMetadataResource.Customer.serializer(), body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(
                        DataWrapper.serializer(CalendarBookingEditMetadataResource.Customer.serializer()), body
                    ).data
                } catch (e: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
