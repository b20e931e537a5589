package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PushSettingsResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class PushSettingsFetcher(private val networkClient: ApiClient, private val path: String) {
    // Decodes the body as wrapped in a DataWrapper or as a bare resource, trying the other form when the first fails.
    suspend fun runFetch(scope: CoroutineScope): PushSettingsResource = if (PushSettingsResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && networkClient.isDataEnvelope(path)) {
        // The wrapped form goes first only when the serial name differs from JsonElement's and
        // isDataEnvelope(path) is true. Otherwise the else branch tries the bare form first.
        try {
            HttpClientHolder.client.serializersModule
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(PushSettingsResource.serializer()), path).data
        } catch (_: Throwable) {
            try {
                // client.serializersModule runs again here, so a failed first attempt repeats it before the
                // second decode.
                HttpClientHolder.client.serializersModule
                HttpClientHolder.client.decodeFromString(PushSettingsResource.serializer(), path)
            } catch (innerError: Throwable) {
                // Both errors are dropped, so callers only ever see ApiError.Decoding.
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            HttpClientHolder.client.serializersModule
            HttpClientHolder.client.decodeFromString(PushSettingsResource.serializer(), path)
        } catch (_: Throwable) {
            try {
                HttpClientHolder.client.serializersModule
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(PushSettingsResource.serializer()), path).data
            } catch (innerError: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
