/*
 * Creates a point-of-sale order by posting the form with the order manager's auth token, then
 * turns the raw response text into a PosOrderResource through CreatePosOrderParseLambda.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.form.CreatePosOrderForm
import nl.zalrerix.dashboard.networking.ApiRequest

internal class CreatePosOrderLambda(
    private val orderManager: OrderManager,
    private val form: CreatePosOrderForm,
) {
    suspend fun startIn(): PosOrderResource {
        val client = orderManager.apiClient
        val endpoint = ApiRequest.CreatePosOrder
        val token = orderManager.getAuthToken()
        val responseText = client.requestAsString(endpoint, form, token)
        // The network call finishes first; only the decoding step runs inside withContext on the
        // client's dispatcher.
        return withContext(client.dispatcher) {
            CreatePosOrderParseLambda(client, responseText).startIn()
        }
    }
}
