package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.d.e.B
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PaymentSettingsResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class PaymentSettingsFetcher(private val networkClient: ApiClient, private val path: String) {
    // Decodes the body as wrapped in a DataWrapper or as a bare resource, trying the other form when the first fails.
    suspend fun runFetch(scope: CoroutineScope): PaymentSettingsResource = if (PaymentSettingsResource.serializer().descriptor.a() != B.serializer().descriptor.a() && networkClient.isDataEnvelope(path)) {
        // This branch decodes the wrapper first, but only when the descriptor a() differs from B's
        // and isDataEnvelope(path) is true. The else branch starts bare.
        try {
            HttpClientHolder.client.a()
            HttpClientHolder.client.a(DataWrapper.serializer(PaymentSettingsResource.serializer()), path).data
        } catch (_: Throwable) {
            try {
                // client.a() is repeated before this second decode, not shared with the first
                // attempt.
                HttpClientHolder.client.a()
                HttpClientHolder.client.a(PaymentSettingsResource.serializer(), path)
            } catch (innerError: Throwable) {
                // Neither underlying error is kept. Callers always get ApiError.Decoding when both
                // forms fail.
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            HttpClientHolder.client.a()
            HttpClientHolder.client.a(PaymentSettingsResource.serializer(), path)
        } catch (_: Throwable) {
            try {
                HttpClientHolder.client.a()
                HttpClientHolder.client.a(DataWrapper.serializer(PaymentSettingsResource.serializer()), path).data
            } catch (innerError: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
