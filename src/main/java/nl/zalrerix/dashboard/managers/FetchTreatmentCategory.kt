package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.TreatmentCategoryResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.apiJson

/**
 * Decodes [body] as a [TreatmentCategoryResource]. If the client sees a data envelope, the wrapped
 * form is tried first and the bare form is the fallback; otherwise the other way round.
 */
internal fun decodeTreatmentCategoryBlock(client: ApiClient, body: String): suspend CoroutineScope.() -> TreatmentCategoryResource = {
    val jsonElementName = serializer<JsonElement>().descriptor.serialName
    if (serializer<TreatmentCategoryResource>().descriptor.serialName != jsonElementName && client.hasDataEnvelope(body)) {
        // Envelope-first order follows hasDataEnvelope, but either outcome still falls through to
        // the other shape before failing.
        try {
            apiJson.decodeFromString<DataWrapper<TreatmentCategoryResource>>(body).data
        } catch (e: Throwable) {
            try {
                apiJson.decodeFromString<TreatmentCategoryResource>(body)
            } catch (fallbackError: Throwable) {
                throw ApiError.Decoding
            }
        }
    } else {
        // Bare decoding goes first when no envelope is seen. The serial-name guard also sends a
        // JsonElement-named target here, because it would accept the envelope itself.
        try {
            apiJson.decodeFromString<TreatmentCategoryResource>(body)
        } catch (e: Throwable) {
            try {
                apiJson.decodeFromString<DataWrapper<TreatmentCategoryResource>>(body).data
            } catch (fallbackError: Throwable) {
                // Two failed attempts collapse into ApiError.Decoding, and the original
                // exceptions are dropped.
                throw ApiError.Decoding
            }
        }
    }
}
