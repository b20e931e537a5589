/*
 * Decodes a PosPaymentResource from the JSON text in endpoint, in either a bare form or wrapped in
 * a DataWrapper exposing it as data. When the target's serial name differs from B's and
 * apiClient.isDataEnvelope says true, the envelope is attempted first. Otherwise the bare object
 * leads. Each branch falls back to the other shape before giving up.
 */
package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

private class FetchPaymentLambda(
    private val apiClient: ApiClient,
    private val endpoint: String,
) {
    suspend operator fun invoke(): PosPaymentResource {
        val elementSerialName = kotlinx.d.e.B.serializer().descriptor.serialName
        val responseJson = HttpClientHolder.getJson()
        // Try the data envelope first only when the target is not the raw element type
        return if (PosPaymentResource.serializer().descriptor.serialName != elementSerialName &&
            apiClient.isDataEnvelope(endpoint)
        ) {
            // The envelope is decoded first; on failure the bare payment object is tried.
            runCatching {
                responseJson.decodeFromString(DataWrapper.serializer(PosPaymentResource.serializer()), endpoint).data
            }.getOrElse {
                runCatching {
                    responseJson.decodeFromString(PosPaymentResource.serializer(), endpoint)
                }.getOrElse {
                    // The original exceptions are discarded in favour of ApiError.Decoding.
                    throw ApiError.Decoding
                }
            }
        } else {
            // The bare payment object is tried before the envelope.
            runCatching {
                responseJson.decodeFromString(PosPaymentResource.serializer(), endpoint)
            }.getOrElse {
                runCatching {
                    responseJson
                        .decodeFromString(DataWrapper.serializer(PosPaymentResource.serializer()), endpoint)
                        .data
                }.getOrElse {
                    throw ApiError.Decoding
                }
            }
        }
    }
}
