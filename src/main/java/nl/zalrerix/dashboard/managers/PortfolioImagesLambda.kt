/*
 * Turns a JSON body into a list of portfolio images. The body may be a bare array or a DataWrapper
 * whose data field holds the array. One shape is tried first and the other is the fallback, chosen
 * by the descriptor check and by ApiClient.isDataEnvelope, and an error is raised only when both
 * decodes throw.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.apiJson

private class PortfolioImagesLambda(
    private val apiClient: ApiClient,
    private val json: String
) {
    suspend fun runSuspend(coroutineScope: CoroutineScope): List<PortfolioImageResource> {
        val jsonElementName = JsonElement.serializer().descriptor.serialName
        // Wrapped responses are decoded through DataWrapper first, otherwise the plain list is tried first.
        return if (ListSerializer(PortfolioImageResource.serializer()).descriptor.serialName != jsonElementName &&
            apiClient.isDataEnvelope(json)
        ) {
            try {
                apiJson.decodeFromString<DataWrapper<List<PortfolioImageResource>>>(json).data
            } catch (error: Throwable) {
                // Reached when the body passed the envelope check but the wrapped decode threw,
                // for example when data does not hold image objects.
                try {
                    apiJson.decodeFromString<List<PortfolioImageResource>>(json)
                } catch (plainError: Throwable) {
                    // Both attempts failed. Callers get only ApiError.Decoding, and neither
                    // underlying exception is attached to it.
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                apiJson.decodeFromString<List<PortfolioImageResource>>(json)
            } catch (error: Throwable) {
                // A body that is not a bare array, such as an object with a data field, lands here
                // and is decoded again as an envelope.
                try {
                    apiJson.decodeFromString<DataWrapper<List<PortfolioImageResource>>>(json).data
                } catch (wrappedError: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
