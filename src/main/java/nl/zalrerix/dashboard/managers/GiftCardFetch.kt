/*
 * Turns a response string into one gift card. It decodes through the shared HttpClientHolder
 * client, and the passed ApiClient only answers isDataEnvelope. The wrapped and the bare shape are
 * both tried, in the order that check sets, and any exception from the second attempt becomes
 * ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class GiftCardFetch(private val api: ApiClient, private val body: String) {
    suspend fun fetch(): GiftCardResource {
        return if (kotlinx.serialization.json.JsonElement.serializer().descriptor.serialName != GiftCardResource.serializer().descriptor.serialName && api.isDataEnvelope(body)) {
            try { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(GiftCardResource.serializer()), body).data } catch (_: Throwable) {
                try { HttpClientHolder.client.decodeFromString(GiftCardResource.serializer(), body) } catch (_: Throwable) { throw ApiError.Decoding }
            }
        } else {
            // When the body is not an envelope, the bare card is tried first, and the wrapper only
            // if that throws.
            try { HttpClientHolder.client.decodeFromString(GiftCardResource.serializer(), body) } catch (_: Throwable) {
                try { HttpClientHolder.client.decodeFromString(DataWrapper.serializer(GiftCardResource.serializer()), body).data } catch (_: Throwable) { throw ApiError.Decoding }
            }
        }
    }
}
