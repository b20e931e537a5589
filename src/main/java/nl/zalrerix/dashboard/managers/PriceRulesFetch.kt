package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.builtins.ListSerializer
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

// Try the data-wrapped form first when the body looks wrapped, else the plain form first; fall back to the other.
internal class PriceRulesFetch(private val apiClient: ApiClient, private val string: String) {
    suspend fun runSuspend(scope: CoroutineScope): List<PriceRuleResource> =
    if (
        !(ListSerializer(PriceRuleResource.serializer()).descriptor.serialName == JsonElement.serializer().descriptor.serialName) &&
        apiClient.isDataEnvelope(string)
    ) {
        // An object carrying a data array decodes here; any other failure drops to the bare-array
        // attempt.
        try {
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(PriceRuleResource.serializer())), string).data
        } catch (_: Throwable) {
            // Callers see ApiError.Decoding only if the body is neither shape; the caught errors
            // are discarded.
            try { HttpClientHolder.client.decodeFromString(ListSerializer(PriceRuleResource.serializer()), string) }
            catch (_: Throwable) { throw ApiError.Decoding }
        }
    } else {
        // Also reached when the list's serial name equals JsonElement's. An object body fails here and is
        // retried as the wrapper.
        try { HttpClientHolder.client.decodeFromString(ListSerializer(PriceRuleResource.serializer()), string) }
        catch (_: Throwable) {
            try { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(ListSerializer(PriceRuleResource.serializer())), string).data }
            catch (_: Throwable) { throw ApiError.Decoding }
        }
    }
}
