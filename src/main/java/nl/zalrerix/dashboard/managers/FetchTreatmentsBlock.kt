/*
 * Follows the same two steps as the categories fetch: a string request with the manager's auth
 * token, then decoding on the API dispatcher.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.networking.ApiRequest

/**
 * Requests the treatments and decodes the response on the networking dispatcher.
 */
internal class FetchTreatmentsBlock(
    private val manager: TreatmentManager,
) {
    suspend fun run(): List<TreatmentResource> {
        val raw = manager.api.requestAsString(ApiRequest.GetTreatments, null, manager.authToken)
        return withContext(manager.api.dispatcher) {
            // Decoding tries the wrapped and the bare list shapes and throws ApiError.Decoding if
            // neither parses.
            FetchTreatmentsRequest(manager.api, raw).run(this)
        }
    }
}
