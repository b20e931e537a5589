package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.AddressLookupResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class AddressLookupRetryFetcher(private val networkClient: ApiClient, private val path: String) {
    // Decodes the body as wrapped in a DataWrapper or as a bare response, trying the other form when the first fails.
    suspend fun runFetch(scope: CoroutineScope): AddressLookupResponse = if (AddressLookupResponse.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && networkClient.isDataEnvelope(path)) {
        // Wrapped first only when the serial name is unlike JsonElement's and isDataEnvelope(path) is
        // true. Otherwise the bare response is tried first.
        try {
            HttpClientHolder.client.serializersModule
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(AddressLookupResponse.serializer()), path).data
        } catch (_: Throwable) {
            try {
                // Any Throwable from the first attempt, including from client.serializersModule, leads here.
                // client.serializersModule is then called again.
                HttpClientHolder.client.serializersModule
                HttpClientHolder.client.decodeFromString(AddressLookupResponse.serializer(), path)
            } catch (innerError: Throwable) {
                // Both causes are discarded, so only ApiError.Decoding reaches the caller.
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            HttpClientHolder.client.serializersModule
            HttpClientHolder.client.decodeFromString(AddressLookupResponse.serializer(), path)
        } catch (_: Throwable) {
            try {
                HttpClientHolder.client.serializersModule
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(AddressLookupResponse.serializer()), path).data
            } catch (innerError: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
