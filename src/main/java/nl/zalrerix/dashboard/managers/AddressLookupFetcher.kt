package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.AddressLookupResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class AddressLookupFetcher(private val networkClient: ApiClient, private val path: String) {
    // Decodes the body as wrapped in a DataWrapper or as a bare response, trying the other form when the first fails.
    suspend fun runFetch(scope: CoroutineScope): AddressLookupResponse = if (AddressLookupResponse.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && networkClient.isDataEnvelope(path)) {
        // The wrapped response is tried first only if the serial name differs from JsonElement's and
        // isDataEnvelope(path) is true. Otherwise the order is reversed below.
        try {
            HttpClientHolder.client.serializersModule
            HttpClientHolder.client.decodeFromString(DataWrapper.serializer(AddressLookupResponse.serializer()), path).data
        } catch (_: Throwable) {
            try {
                // client.serializersModule is called once per attempt, so it runs twice when the first decode
                // fails.
                HttpClientHolder.client.serializersModule
                HttpClientHolder.client.decodeFromString(AddressLookupResponse.serializer(), path)
            } catch (innerError: Throwable) {
                // Whatever either attempt threw is replaced by ApiError.Decoding.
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
