/*
 * Turns a fetched calendar events response into a list, chooses which of two decoders to try
 * first, and maps a double failure to ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

/**
 * Decodes [responseJson] as an event list, trying the [DataWrapper] form first when
 * the response has a data envelope and the bare list first otherwise.
 */
class FetchEventsWithFallback(
    private val apiClient: ApiClient,
    private val responseJson: String
) {
    internal suspend fun CoroutineScope.invokeFetch(): List<CalendarEventResource> {
        val primary = ListSerializer(CalendarEventResource.serializer())
        val wrapper = DataWrapper.serializer(primary)
        // The shared client object is used here as the Json instance that decodes the text.
        val json = HttpClientHolder.client

        // A list descriptor's serial name differs from JsonElement's, so in practice
        // isDataEnvelope alone picks the branch: an enveloped body such as {"data": [...]} tries
        // the wrapper first, and a bare [...] tries the list first.
        return if (primary.descriptor.serialName != JsonElement.serializer().descriptor.serialName && apiClient.isDataEnvelope(responseJson)) {
            try {
                json.decodeFromString(wrapper, responseJson).data
            } catch (_: Throwable) {
                try {
                    json.decodeFromString(primary, responseJson)
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                json.decodeFromString(primary, responseJson)
            } catch (_: Throwable) {
                try {
                    json.decodeFromString(wrapper, responseJson).data
                } catch (_: Throwable) {
                    // Any Throwable from both tries is replaced by ApiError.Decoding, so callers
                    // see no parse details.
                    throw ApiError.Decoding
                }
            }
        }
    }
}
