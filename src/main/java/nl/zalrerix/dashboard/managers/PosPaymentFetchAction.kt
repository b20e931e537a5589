/*
 * Turns fetched response text into a PosPaymentResource. The payment may arrive bare or inside a
 * DataWrapper's data field. runSuspend tries the more likely shape first and then the other, so a
 * wrong guess costs one extra parse instead of a failure.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.json

class PosPaymentFetchAction(
    private val client: ApiClient,
    private val text: String,
) {
    // Tries the wrapped form first when the body looks wrapped, otherwise the plain form first.
    suspend fun runSuspend(): PosPaymentResource {
        // Wrapped-first is chosen only if the serial names differ and client.isDataEnvelope says
        // the text is enveloped; any other case starts with the bare shape.
        return if (PosPaymentResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && client.isDataEnvelope(text)) {
            try {
                json.decodeFromString(DataWrapper.serializer(PosPaymentResource.serializer()), text).data
            } catch (_: Throwable) {
                try {
                    json.decodeFromString(PosPaymentResource.serializer(), text)
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                json.decodeFromString(PosPaymentResource.serializer(), text)
            } catch (_: Throwable) {
                try {
                    json.decodeFromString(DataWrapper.serializer(PosPaymentResource.serializer()), text).data
                } catch (_: Throwable) {
                    // Both attempts have failed at this point, so any parse error is reported
                    // uniformly as ApiError.Decoding.
                    throw ApiError.Decoding
                }
            }
        }
    }
}
