/*
 * Turns the JSON text in employeeId into a PortfolioImageResource, whether it arrives bare or
 * inside a DataWrapper. ApiClient.isDataEnvelope chooses which decode to attempt first. A failed
 * first attempt falls back to the other shape. Only when both fail is ApiError.Decoding thrown.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.serialization.json.JsonElement
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PortfolioImageResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

class PortfolioImageLoader(
    private val apiClient: ApiClient,
    private val employeeId: String,
) {
    operator fun invoke(): PortfolioImageResource {
        val envelopeName = JsonElement.serializer().descriptor.serialName
        val schName = PortfolioImageResource.serializer().descriptor.serialName
        // isDataEnvelope is consulted only when PortfolioImageResource's serial name differs from
        // JsonElement's, and a true result makes the DataWrapper decode go first.
        return if (schName != envelopeName && apiClient.isDataEnvelope(employeeId)) {
            try {
                HttpClientHolder.client.decodeFromString<DataWrapper<PortfolioImageResource>>(employeeId).data
            } catch (_: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<PortfolioImageResource>(employeeId)
                } catch (_: Throwable) {
                    throw ApiError.Decoding
                }
            }
        } else {
            try {
                HttpClientHolder.client.decodeFromString<PortfolioImageResource>(employeeId)
            } catch (_: Throwable) {
                try {
                    HttpClientHolder.client.decodeFromString<DataWrapper<PortfolioImageResource>>(employeeId).data
                } catch (_: Throwable) {
                    // Catching Throwable means any exception from the fallback decode ends up here
                    // as ApiError.Decoding.
                    throw ApiError.Decoding
                }
            }
        }
    }
}
