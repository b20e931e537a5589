package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DashboardBookingListResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.apiJson

internal suspend fun fetchBookingList(apiClient: ApiClient, body: String): DashboardBookingListResponse {
    // When the response type's serial name equals JsonElement's, isDataEnvelope is never called and the
    // plain form is tried first.
    val elementSerialName = JsonElement.serializer().descriptor.serialName
    // A wrapped body is decoded through DataWrapper first, otherwise the plain form goes first.
    return if (DashboardBookingListResponse.serializer().descriptor.serialName != elementSerialName && apiClient.isDataEnvelope(body)) {
        try {
            apiJson.decodeFromString(DataWrapper.serializer(DashboardBookingListResponse.serializer()), body).data
        } catch (e: Throwable) {
            // Covers a body that isDataEnvelope flagged but that decodes only in plain form.
            try {
                apiJson.decodeFromString(DashboardBookingListResponse.serializer(), body)
            } catch (e: Throwable) {
                // Only reached when both shapes fail; the underlying exceptions are discarded.
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            apiJson.decodeFromString(DashboardBookingListResponse.serializer(), body)
        } catch (e: Throwable) {
            try {
                apiJson.decodeFromString(DataWrapper.serializer(DashboardBookingListResponse.serializer()), body).data
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
