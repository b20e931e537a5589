package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PaymentSettingsResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class PaymentSettingsFetcher(private val networkClient: ApiClient, private val path: String) {
    // Decodes the body as wrapped in a DataWrapper or as a bare resource, trying the other form when the first fails.
    suspend fun runFetch(scope: CoroutineScope): PaymentSettingsResource = if (PaymentSettingsResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && networkClient.isDataEnvelope(path)) {
        // This branch decodes the wrapper first, but only when the serial name differs from JsonElement's
        // and isDataEnvelope(path) is true. The else branch starts bare.
        try {
            HttpClientHolder.client.serializersModule
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(PaymentSettingsResource.serializer()), path).data
        } catch (_: Throwable) {
            try {
                // client.serializersModule is repeated before this second decode, not shared with the first
                // attempt.
                HttpClientHolder.client.serializersModule
                HttpClientHolder.client.decodeFromString(PaymentSettingsResource.serializer(), path)
            } catch (innerError: Throwable) {
                // Neither underlying error is kept. Callers always get ApiError.Decoding when both
                // forms fail.
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            HttpClientHolder.client.serializersModule
            HttpClientHolder.client.decodeFromString(PaymentSettingsResource.serializer(), path)
        } catch (_: Throwable) {
            try {
                HttpClientHolder.client.serializersModule
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(PaymentSettingsResource.serializer()), path).data
            } catch (innerError: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
