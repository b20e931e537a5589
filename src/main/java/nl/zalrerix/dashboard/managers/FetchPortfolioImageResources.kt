/*
 * Decodes a response body into a List<PortfolioImageResource>, taking the list either from a
 * DataWrapper's data field or from a bare top-level array. Both attempts use the shared decoder
 * from HttpClientHolder.client with a ListSerializer over PortfolioImageResource.serializer(). The
 * branch test sets their order, and only the attempt that runs second can pass its failure to the
 * caller, as ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class FetchPortfolioImageResources(
    private val apiClient: ApiClient,
    private val body: String,
) {
    /**
     * The first clause keeps the envelope-first path only when the target's serial name differs
     * from JsonElement's, so a target decoded as raw JSON never takes it. Past that check,
     * apiClient.isDataEnvelope(body) decides the order.
     */
    suspend fun runSuspend(): List<PortfolioImageResource> {
        // Decode the data envelope first when the body looks wrapped, else the bare list first; the other form is the fallback.
        if (ListSerializer(PortfolioImageResource.serializer()).descriptor.serialName != JsonElement.serializer().descriptor.serialName && apiClient.isDataEnvelope(body)) {
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                val wrapped = json.decodeFromString(DataWrapper.serializer(ListSerializer(PortfolioImageResource.serializer())), body)
                return wrapped.data
            } catch (e: Throwable) { }
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                return json.decodeFromString(ListSerializer(PortfolioImageResource.serializer()), body)
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        } else {
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                return json.decodeFromString(ListSerializer(PortfolioImageResource.serializer()), body)
            } catch (e: Throwable) { }
            try {
                val json = HttpClientHolder.client
                json.serializersModule
                val wrapped = json.decodeFromString(DataWrapper.serializer(ListSerializer(PortfolioImageResource.serializer())), body)
                return wrapped.data
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
