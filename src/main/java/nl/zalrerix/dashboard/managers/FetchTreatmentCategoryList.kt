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
 * Decodes [body] as a list of [TreatmentCategoryResource]. If the client sees a data envelope, the
 * wrapped form is tried first and the bare form is the fallback; otherwise the other way round.
 */
internal fun decodeTreatmentCategoryListBlock(client: ApiClient, body: String): suspend CoroutineScope.() -> List<TreatmentCategoryResource> = {
    val jsonElementName = serializer<JsonElement>().descriptor.serialName
    if (serializer<List<TreatmentCategoryResource>>().descriptor.serialName != jsonElementName && client.hasDataEnvelope(body)) {
        // An enveloped body carries the array under data, so the wrapper is decoded first to match
        // the client's guess.
        try {
            apiJson.decodeFromString<DataWrapper<List<TreatmentCategoryResource>>>(body).data
        } catch (e: Throwable) {
            try {
                apiJson.decodeFromString<List<TreatmentCategoryResource>>(body)
            } catch (fallbackError: Throwable) {
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            // No envelope seen, so the body is expected to be a top-level JSON array of
            // categories.
            apiJson.decodeFromString<List<TreatmentCategoryResource>>(body)
        } catch (e: Throwable) {
            try {
                // A wrapped body the client didn't flag gets a second chance through DataWrapper.
                apiJson.decodeFromString<DataWrapper<List<TreatmentCategoryResource>>>(body).data
            } catch (fallbackError: Throwable) {
                // Both shapes failed, and only ApiError.Decoding reaches the caller.
                throw ApiError.Decoding
            }
        }
    }
}
