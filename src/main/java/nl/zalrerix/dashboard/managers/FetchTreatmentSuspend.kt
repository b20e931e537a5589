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
internal fun decodeTreatmentBlock(client: ApiClient, body: String): suspend CoroutineScope.() -> TreatmentResource = {
    val jsonElementName = serializer<JsonElement>().descriptor.serialName
    if (serializer<TreatmentResource>().descriptor.serialName != jsonElementName && client.hasDataEnvelope(body)) {
        // hasDataEnvelope only sets the order of attempts. A wrong guess costs a second parse, not
        // a failure.
        try {
            apiJson.decodeFromString<DataWrapper<TreatmentResource>>(body).data
        } catch (e: Throwable) {
            // The envelope check can say yes for a body whose wrapper won't decode, so the bare
            // shape is still tried before giving up.
            try {
                apiJson.decodeFromString<TreatmentResource>(body)
            } catch (fallbackError: Throwable) {
                // Both shapes failed. Callers see only ApiError.Decoding, and neither parse
                // error is kept.
                throw ApiError.Decoding
            }
        }
    } else {
        // Reached when no envelope is seen, or when the target's serial name matches
        // JsonElement's, since such a target would decode any body unwrapped.
        try {
            apiJson.decodeFromString<TreatmentResource>(body)
        } catch (e: Throwable) {
            // Catches an envelope the client missed by decoding the same body through DataWrapper
            // and keeping only data.
            try {
                apiJson.decodeFromString<DataWrapper<TreatmentResource>>(body).data
            } catch (fallbackError: Throwable) {
                // Neither shape decoded. Only ApiError.Decoding leaves here, without the
                // underlying cause.
                throw ApiError.Decoding
            }
        }
    }
}
