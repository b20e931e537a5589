/*
 * Fetches the checkout candidates for one date through the order manager's API client and returns
 * them as a list.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.networking.ApiRequest

internal class CheckoutCandidatesFetch(private val orderManager: OrderManager, private val date: String) {
    suspend fun fetch(): List<PosCheckoutCandidateResource> {
        val api = orderManager.apiClient
        val request = ApiRequest.GetPosCheckoutCandidates(date)
        val endpoint = orderManager.getAuthToken()

        val body = api.requestAsString(request, null, endpoint)

        // Decoding runs on the client's dispatcher, not on the caller's context.
        return withContext(api.dispatcher) {
            api.decode<List<PosCheckoutCandidateResource>>(body)
        }
    }
}
