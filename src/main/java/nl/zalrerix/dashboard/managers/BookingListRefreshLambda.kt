/*
 * Decodes a booking-list response body that may or may not be wrapped in a DataWrapper. The
 * wrapped form is tried first when ApiClient.isDataEnvelope accepts the body, otherwise the plain
 * form is. Either way the other form is the fallback.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DashboardBookingListResponse
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.apiJson

internal suspend fun refreshBookingList(apiClient: ApiClient, body: String): DashboardBookingListResponse {
    // The && short-circuits, so isDataEnvelope runs only while the response serializer's serial
    // name differs from JsonElement's.
    val elementSerialName = JsonElement.serializer().descriptor.serialName
    // A wrapped body is decoded through DataWrapper first, otherwise the plain form goes first.
    return if (DashboardBookingListResponse.serializer().descriptor.serialName != elementSerialName && apiClient.isDataEnvelope(body)) {
        try {
            apiJson.decodeFromString(DataWrapper.serializer(DashboardBookingListResponse.serializer()), body).data
        } catch (e: Throwable) {
            try {
                apiJson.decodeFromString(DashboardBookingListResponse.serializer(), body)
            } catch (e: Throwable) {
                // Both shapes failed, so the caught exception is dropped and only
                // ApiError.Decoding reaches the caller.
                throw ApiError.Decoding
            }
        }
    } else {
        try {
            apiJson.decodeFromString(DashboardBookingListResponse.serializer(), body)
        } catch (e: Throwable) {
            try {
                // The plain decode failed, so the body is retried as a DataWrapper and its data
                // field is returned.
                apiJson.decodeFromString(DataWrapper.serializer(DashboardBookingListResponse.serializer()), body).data
            } catch (e: Throwable) {
                throw ApiError.Decoding
            }
        }
    }
}
