/*
 * Decodes an already fetched response body into a PosOrderResource. It accepts either the bare
 * object or one nested under a DataWrapper's data field. runSuspend guesses which shape to try
 * first and falls back to the other, so either layout decodes whichever way the guess goes.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.json

class PosOrderFetchAction(
    private val client: ApiClient,
    private val text: String,
) {
    // Tries the wrapped form first when the body looks wrapped, otherwise the plain form first.
    suspend fun runSuspend(): PosOrderResource {
        // The wrapped-first path runs only when the target's serial name differs from
        // JsonElement's and client.isDataEnvelope accepts the text; otherwise the plain shape is
        // tried first.
        return if (PosOrderResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && client.isDataEnvelope(text)) {
            try {
                json.decodeFromString(DataWrapper.serializer(PosOrderResource.serializer()), text).data
            } catch (_: Throwable) {
                try {
                    json.decodeFromString(PosOrderResource.serializer(), text)
                } catch (_: Throwable) {
                    // Reached only when both shapes fail; the parse exceptions are dropped and the
                    // caller sees ApiError.Decoding.
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                json.decodeFromString(PosOrderResource.serializer(), text)
            } catch (_: Throwable) {
                try {
                    json.decodeFromString(DataWrapper.serializer(PosOrderResource.serializer()), text).data
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
