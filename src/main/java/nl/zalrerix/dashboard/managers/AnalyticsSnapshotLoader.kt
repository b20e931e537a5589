package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

/**
 * Decodes an AnalyticsOverviewResource from the string in path. It accepts the same two shapes as
 * AnalyticsOverviewLoader.
 */
class AnalyticsSnapshotLoader(
    private val apiClient: ApiClient,
    private val path: String,
) {
    /**
     * Any failure in either attempt is replaced by ApiError.Decoding. The underlying cause does
     * not reach the caller.
     */
    suspend operator fun invoke(): AnalyticsOverviewResource {
        // Prefer the DataWrapper form when the payload looks wrapped, otherwise the bare resource; each falls back to the other.
        return if (AnalyticsOverviewResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName &&
            apiClient.isDataEnvelope(path)
        ) {
            // The envelope is tried first only when isDataEnvelope holds and the serial name
            // differs from JsonElement's.
            try {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(AnalyticsOverviewResource.serializer()), path).data
            } catch (error: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(AnalyticsOverviewResource.serializer(), path)
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString(AnalyticsOverviewResource.serializer(), path)
            } catch (error: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(DataWrapper.serializer(AnalyticsOverviewResource.serializer()), path).data
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
