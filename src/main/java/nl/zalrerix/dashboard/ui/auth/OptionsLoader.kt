/*
 * Parses a body string into a flat String-to-String map when invoked, taking either a bare JSON
 * object or one nested under a DataWrapper's data field. The client's isDataEnvelope check only
 * sets which of the two decodes runs first, and the second runs when the first throws. Only when
 * both throw does ApiError.Decoding replace the parser's exception.
 */
package nl.zalrerix.dashboard.ui.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.serializer
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class OptionsLoader(
    private val client: ApiClient,
    private val value: String
) : suspend (CoroutineScope) -> Map<String, String> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, String> {
        val item: Map<String, String>
        val envelopeName = JsonElement.serializer().descriptor.serialName
        // The map serializer is found through the reified serializer() lookup, because Map has no
        // companion serializer() like the model classes.
        val wrapped: Boolean = (serializer<Map<String, String>>().descriptor.serialName != envelopeName) && client.isDataEnvelope(value)
        // Decode the likely form first and fall back to the other one
        if (wrapped) {
            item = try {
                HttpClientHolder.client.decodeFromString<DataWrapper<Map<String, String>>>(value).data
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<Map<String, String>>(value)
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            item = try {
                // An empty object {} decodes here to an empty map, so that body never reaches the
                // wrapped attempt.
                HttpClientHolder.client.decodeFromString<Map<String, String>>(value)
            } catch (e: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<Map<String, String>>>(value).data
                } catch (e2: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
        return item
    }
}
