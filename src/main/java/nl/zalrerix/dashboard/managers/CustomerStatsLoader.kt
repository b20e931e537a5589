/*
 * Turns the text held in path into a CustomerStatsResource through the shared HttpClientHolder
 * decoder, with or without a DataWrapper around it. ApiClient.isDataEnvelope orders the two
 * attempts, and only a double failure throws ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.CustomerStatsResource
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class CustomerStatsLoader(
    private val apiClient: ApiClient,
    private val path: String
) {
    // Decodes wrapped in DataWrapper or bare, trying the other form when the first one fails.
    suspend fun runSuspend(scope: CoroutineScope): CustomerStatsResource {
        // Envelope-first requires isDataEnvelope(path) to be true and the target not to share
        // JsonElement's serial name.
        return if (CustomerStatsResource.serializer().descriptor.serialName != JsonElement.serializer().descriptor.serialName && apiClient.isDataEnvelope(path)) {
            runCatching {
                HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CustomerStatsResource.serializer()), path).data
            }.getOrElse {
                runCatching { HttpClientHolder.client.decodeFromString(CustomerStatsResource.serializer(), path) }
                    .getOrElse { throw ApiError.Decoding }
            }
        } else {
            runCatching {
                // On this branch the bare attempt goes first, and any exception moves on to the
                // wrapped form below.
                HttpClientHolder.client.decodeFromString(CustomerStatsResource.serializer(), path)
            }.getOrElse {
                runCatching { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(CustomerStatsResource.serializer()), path).data }
                    .getOrElse { throw ApiError.Decoding }
            }
        }
    }
}
