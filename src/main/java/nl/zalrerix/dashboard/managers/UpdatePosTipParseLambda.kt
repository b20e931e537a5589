/*
 * Decodes the tip-update response into a PosOrderResource, accepting either a bare order or one
 * nested under data in a DataWrapper. isDataEnvelope decides which shape is tried first, and the
 * other is tried only after that decode throws. When both fail, the underlying errors are dropped
 * and ApiError.Decoding is thrown.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class UpdatePosTipParseLambda(
    private val apiClient: ApiClient,
    private val responseBody: String,
) {
    fun startIn(): PosOrderResource {
        val json = HttpClientHolder.json
        // This is compared with the target's serial name so that the wrapped-first path is only
        // chosen for a concrete model type.
        val elementName = JsonElement.serializer().descriptor.serialName
        // Only try the data envelope first when the target type differs and the body looks wrapped.
        val enveloped = PosOrderResource.serializer().descriptor.serialName != elementName &&
            apiClient.isDataEnvelope(responseBody)
        if (!enveloped) {
            // A body not judged wrapped is decoded bare first. If that throws, the same text is
            // decoded as DataWrapper and its data is returned.
            return runCatching {
                json.decodeFromString(PosOrderResource.serializer(), responseBody)
            }.recoverCatching {
                json.decodeFromString(DataWrapper.serializer(PosOrderResource.serializer()), responseBody).data
            }.getOrElse { throw ApiError.Decoding }
        }
        // A body judged wrapped is unwrapped first, and the bare decode is the fallback.
        return runCatching {
            json.decodeFromString(DataWrapper.serializer(PosOrderResource.serializer()), responseBody).data
        }.recoverCatching {
            json.decodeFromString(PosOrderResource.serializer(), responseBody)
        }.getOrElse { throw ApiError.Decoding }
    }
}
