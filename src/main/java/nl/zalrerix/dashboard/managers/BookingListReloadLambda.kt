/*
 * Turns a reply body into a DashboardBookingListResponse and accepts both the bare shape and the
 * DataWrapper envelope. The body's detected shape only decides which decode runs first. Any
 * failure of both decodes becomes ApiError.Decoding.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DashboardBookingListResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.apiJson

/**
 * The result comes from whichever of the two decodes succeeds first. No partial result is ever
 * returned.
 */
internal suspend fun reloadBookingList(apiClient: ApiClient, body: String): DashboardBookingListResponse {
    // If this name matched the response's serial name, the envelope check would be skipped and the
    // plain decode would go first.
    val elementSerialName = JsonElement.serializer().descriptor.serialName
    // A wrapped body is decoded through DataWrapper first, otherwise the plain form goes first.
    return if (DashboardBookingListResponse.serializer().descriptor.serialName != elementSerialName && apiClient.isDataEnvelope(body)) {
        try {
            apiJson.decodeFromString(DataWrapper.serializer(DashboardBookingListResponse.serializer()), body).data
        } catch (e: Throwable) {
            try {
                apiJson.decodeFromString(DashboardBookingListResponse.serializer(), body)
            } catch (e: Throwable) {
                // The cause is not kept, so callers see only the Decoding error.
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            apiJson.decodeFromString(DashboardBookingListResponse.serializer(), body)
        } catch (e: Throwable) {
            try {
                // This is the envelope fallback for a body that the bare serializer rejected.
                apiJson.decodeFromString(DataWrapper.serializer(DashboardBookingListResponse.serializer()), body).data
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
