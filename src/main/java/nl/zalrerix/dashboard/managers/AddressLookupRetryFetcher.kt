package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.d.e.B
import nl.zalrerix.dashboard.models.api.AddressLookupResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class AddressLookupRetryFetcher(private val networkClient: ApiClient, private val path: String) {
    // Decodes the body as wrapped in a DataWrapper or as a bare response, trying the other form when the first fails.
    suspend fun runFetch(scope: CoroutineScope): AddressLookupResponse = if (AddressLookupResponse.serializer().descriptor.a() != B.serializer().descriptor.a() && networkClient.isDataEnvelope(path)) {
        // Wrapped first only when the descriptor a() is unlike B's and isDataEnvelope(path) is
        // true. Otherwise the bare response is tried first.
        try {
            HttpClientHolder.client.a()
            HttpClientHolder.client.a(DataWrapper.serializer(AddressLookupResponse.serializer()), path).data
        } catch (_: Throwable) {
            try {
                // Any Throwable from the first attempt, including from client.a(), leads here.
                // client.a() is then called again.
                HttpClientHolder.client.a()
                HttpClientHolder.client.a(AddressLookupResponse.serializer(), path)
            } catch (innerError: Throwable) {
                // Both causes are discarded, so only ApiError.Decoding reaches the caller.
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            HttpClientHolder.client.a()
            HttpClientHolder.client.a(AddressLookupResponse.serializer(), path)
        } catch (_: Throwable) {
            try {
                HttpClientHolder.client.a()
                HttpClientHolder.client.a(DataWrapper.serializer(AddressLookupResponse.serializer()), path).data
            } catch (innerError: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
