package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.apiJson

/**
 * Decodes [body] as a [TreatmentResource]. If the client sees a data envelope, the wrapped form is
 * tried first and the bare form is the fallback; otherwise the other way round.
 */
internal fun decodeTreatmentFallbackBlock(client: ApiClient, body: String): suspend CoroutineScope.() -> TreatmentResource = {
    val jsonElementName = serializer<JsonElement>().descriptor.serialName
    if (serializer<TreatmentResource>().descriptor.serialName != jsonElementName && client.hasDataEnvelope(body)) {
        try {
            apiJson.decodeFromString<DataWrapper<TreatmentResource>>(body).data
        } catch (e: Throwable) {
            try {
                apiJson.decodeFromString<TreatmentResource>(body)
            } catch (fallbackError: Throwable) {
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            apiJson.decodeFromString<TreatmentResource>(body)
        } catch (e: Throwable) {
            try {
                apiJson.decodeFromString<DataWrapper<TreatmentResource>>(body).data
            } catch (fallbackError: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
