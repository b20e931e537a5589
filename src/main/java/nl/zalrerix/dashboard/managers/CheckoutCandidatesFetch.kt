package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.networking.ApiRequest

internal class CheckoutCandidatesFetch(private val orderManager: OrderManager, private val date: String?) {
    suspend fun fetch(): List<PosCheckoutCandidateResource> {
        val api = orderManager.getApiClient()
        val request = ApiRequest.GetPosCheckoutCandidates(date)
        val endpoint = orderManager.getAuthToken()

        // Throws ClassCastException if the client returns anything but a String body.
        val body = api.request(request, null, endpoint) as String

        // Decoding of the body runs on the client's dispatcher, not the caller's.
        return withContext(api.dispatcher) {
            PosCheckoutCandidatesFetchLambda(api, body).runTyped(this)
        }
    }
}
