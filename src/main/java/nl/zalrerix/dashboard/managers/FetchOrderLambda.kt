/*
 * Decodes a PosOrderResource from the JSON text held in endpoint, accepting either a bare object
 * or one wrapped in a DataWrapper whose data field holds it. The envelope shape is tried first
 * only when the target's serial name differs from B's and apiClient.isDataEnvelope reports true.
 * Otherwise the bare shape goes first. In either branch the other shape is the fallback.
 */
package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

private class FetchOrderLambda(
    private val apiClient: ApiClient,
    private val endpoint: String,
) {
    suspend operator fun invoke(): PosOrderResource {
        val elementSerialName = kotlinx.d.e.B.serializer().descriptor.serialName
        val responseJson = HttpClientHolder.getJson()
        // Try the data envelope first only when the target is not the raw element type
        return if (PosOrderResource.serializer().descriptor.serialName != elementSerialName &&
            apiClient.isDataEnvelope(endpoint)
        ) {
            // The envelope is tried first here, and a decode failure falls back to the bare
            // object.
            runCatching {
                responseJson.decodeFromString(DataWrapper.serializer(PosOrderResource.serializer()), endpoint).data
            }.getOrElse {
                runCatching {
                    responseJson.decodeFromString(PosOrderResource.serializer(), endpoint)
                }.getOrElse {
                    // Both causes are dropped; only ApiError.Decoding reaches the caller.
                    throw ApiError.Decoding
                }
            }
        } else {
            // The bare object is tried first, then the DataWrapper envelope.
            runCatching {
                responseJson.decodeFromString(PosOrderResource.serializer(), endpoint)
            }.getOrElse {
                runCatching {
                    responseJson
                        .decodeFromString(DataWrapper.serializer(PosOrderResource.serializer()), endpoint)
                        .data
                }.getOrElse {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
