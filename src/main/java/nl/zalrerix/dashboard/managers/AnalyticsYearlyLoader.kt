package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.AnalyticsYearlyResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

/**
 * Decodes an AnalyticsYearlyResource from the string in path. It may be wrapped in DataWrapper or
 * stand alone.
 */
class AnalyticsYearlyLoader(
    private val apiClient: ApiClient,
    private val path: String,
) {
    /**
     * Throws ApiError.Decoding only after both shapes fail, and both original errors are dropped.
     */
    suspend operator fun invoke(): AnalyticsYearlyResource {
        // Prefer the DataWrapper form when the payload looks wrapped, otherwise the bare resource; each falls back to the other.
        return if (AnalyticsYearlyResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName &&
            apiClient.isDataEnvelope(path)
        ) {
            // This order applies only when isDataEnvelope returns true and the serial name differs
            // from JsonElement's. Otherwise the bare form goes first.
            try {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(AnalyticsYearlyResource.serializer()), path).data
            } catch (error: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(AnalyticsYearlyResource.serializer(), path)
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString(AnalyticsYearlyResource.serializer(), path)
            } catch (error: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString(DataWrapper.serializer(AnalyticsYearlyResource.serializer()), path).data
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
