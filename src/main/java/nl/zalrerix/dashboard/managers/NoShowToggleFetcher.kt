/*
 * Turns a response body into a CalendarNoShowToggleResponse, whether it arrives bare or inside a
 * DataWrapper envelope. The held ApiClient only answers isWrapped for the body, and that answer
 * sets the order of the two decode attempts through the shared HttpClientHolder.client. run
 * returns the first successful result or throws ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CalendarNoShowToggleResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class NoShowToggleFetcher(private val apiClient: ApiClient, private val body: String) {

    suspend fun run(): CalendarNoShowToggleResponse {
        // This is compared with the target's serial name so that a JsonElement target, which any
        // JSON fits, is decoded bare first.
        val jsonElementName = JsonElement.serializer().descriptor.serialName
        // Tries the DataWrapper envelope first when the body looks wrapped, the bare type otherwise;
        // each falls back to the other.
        return if (CalendarNoShowToggleResponse.serializer().descriptor.serialName != jsonElementName &&
            apiClient.isWrapped(body)
        ) {
            try {
                HttpClientHolder.client.decodeFromString(
                    DataWrapper.serializer(CalendarNoShowToggleResponse.serializer()), body
                ).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(CalendarNoShowToggleResponse.serializer(), body)
                } catch (e: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString(CalendarNoShowToggleResponse.serializer(), body)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(
                        DataWrapper.serializer(CalendarNoShowToggleResponse.serializer()), body
                    ).data
                } catch (e: Throwable) {
                    // ApiError.Decoding is thrown without a cause, so the failure of the bare
                    // attempt is lost as well.
                    throw ApiError.Decoding
                }
            }
        }
    }
}
