package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PaymentSettingsResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

// Try the data-wrapped form first when the body looks wrapped, else the plain form first; fall back to the other.
internal class PaymentSettingsFetch(private val apiClient: ApiClient, private val string: String) {
    suspend fun runSuspend(scope: CoroutineScope): PaymentSettingsResource =
    if (
        !(PaymentSettingsResource.serializer().descriptor.serialName == JsonElement.serializer().descriptor.serialName) &&
        apiClient.isDataEnvelope(string)
    ) {
        // A body that decodes both ways yields the wrapped result, because that form is tried
        // first here.
        try {
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(PaymentSettingsResource.serializer()), string).data
        } catch (_: Throwable) {
            // Callers see ApiError.Decoding only when both shapes fail; neither underlying
            // exception is kept.
            try { HttpClientHolder.client.decodeFromString(PaymentSettingsResource.serializer(), string) }
            catch (_: Throwable) { throw ApiError.Decoding }
        }
    } else {
        // Also reached when the target's serial name equals JsonElement's, without calling isDataEnvelope.
        try { HttpClientHolder.client.decodeFromString(PaymentSettingsResource.serializer(), string) }
        catch (_: Throwable) {
            try { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(PaymentSettingsResource.serializer()), string).data }
            catch (_: Throwable) { throw ApiError.Decoding }
        }
    }
}
