package nl.zalrerix.dashboard.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.LoginResponse
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

// Decodes a login response body that may or may not be wrapped in a `DataWrapper`.
class LoginCoroutine internal constructor(
    private val apiClient: ApiClient,
    // The raw response body of the login request.
    private val body: String,
) {
    // Tries whichever shape looks right first, falls back to the other one, and maps
    // both failing to ApiError.Decoding.
    suspend fun runWith(scope: CoroutineScope): LoginResponse {
        // When the two serial names are equal the envelope check is skipped and the plain body is
        // always tried first.
        val rawName = JsonElement.serializer().descriptor.serialName
        val loginName = LoginResponse.serializer().descriptor.serialName
        val envelopeOnly =
            loginName != rawName &&
                apiClient.isDataEnvelope(body)

        // Both shapes are tried in either branch; the order only decides which decode is attempted
        // first.
        if (envelopeOnly) {
            // Envelope first, plain body as fallback.
            return try {
                HttpClientHolder.decoder.decodeFromString(
                    DataWrapper.serializer(LoginResponse.serializer()),
                    body,
                ).data
            } catch (failed: Throwable) {
                try {
                    HttpClientHolder.decoder.decodeFromString(LoginResponse.serializer(), body)
                } catch (ignored: Throwable) {
                    // Both decode exceptions are discarded, so callers only ever see
                    // ApiError.Decoding.
                    throw ApiError.Decoding
                }
            }
        }

        // Plain body first, envelope as fallback.
        return try {
            HttpClientHolder.decoder.decodeFromString(LoginResponse.serializer(), body)
        } catch (failed: Throwable) {
            try {
                HttpClientHolder.decoder.decodeFromString(
                    DataWrapper.serializer(LoginResponse.serializer()),
                    body,
                ).data
            } catch (ignored: Throwable) {
                // As above: the original decode errors are discarded here too.
                throw ApiError.Decoding
            }
        }
    }
}
