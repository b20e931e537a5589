package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.d.e.B
import nl.zalrerix.dashboard.models.api.CustomerImageResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class CustomerImageListLoader(
    private val apiClient: ApiClient,
    private val path: String
) {
    // Decodes wrapped in DataWrapper or bare, trying the other form when the first one fails.
    suspend fun runSuspend(scope: CoroutineScope): List<CustomerImageResource> {
        // Each branch builds the list serializer separately. The wrapped form is attempted first
        // only when the descriptor check differs and isDataEnvelope(path) is true.
        return if (kotlinx.d.d.f(CustomerImageResource.serializer()).descriptor.a() != B.serializer().descriptor.a() && apiClient.isDataEnvelope(path)) {
            runCatching {
                HttpClientHolder.client.a(DataWrapper.serializer(kotlinx.d.d.f(CustomerImageResource.serializer())), path).data
            }.getOrElse {
                runCatching { HttpClientHolder.client.a(kotlinx.d.d.f(CustomerImageResource.serializer()), path) }
                    .getOrElse { throw ApiError.Decoding }
            }
        } else {
            runCatching {
                HttpClientHolder.client.a(kotlinx.d.d.f(CustomerImageResource.serializer()), path)
            }.getOrElse {
                // The same path is used for both attempts. When both fail, callers see only
                // ApiError.Decoding and neither underlying exception.
                runCatching { HttpClientHolder.client.a(DataWrapper.serializer(kotlinx.d.d.f(CustomerImageResource.serializer())), path).data }
                    .getOrElse { throw ApiError.Decoding }
            }
        }
    }
}
