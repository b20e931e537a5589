/*
 * Updates the tip on an existing point-of-sale order, whose uuid selects the endpoint. It sends
 * the basket's tip and tip employee with the order manager's auth token, then decodes the returned
 * order through UpdatePosTipParseLambda.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.models.form.UpdatePosTipForm
import nl.zalrerix.dashboard.networking.ApiRequest

internal class UpdatePosTipLambda(
    private val orderManager: OrderManager,
    private val order: PosOrderResource,
    private val basket: PosBasket,
) {
    suspend fun startIn(): PosOrderResource {
        val client = orderManager.apiClient
        val endpoint = ApiRequest.UpdatePosTip(order.uuid)
        // Only these two basket values go into the request body.
        val body = UpdatePosTipForm(
            basket.tip,
            basket.tipEmployeeUuid,
        )
        val token = orderManager.getAuthToken()
        val responseText = client.requestAsString(endpoint, body, token)
        // The decode runs on the client's dispatcher after the response text has arrived.
        return withContext(client.dispatcher) {
            UpdatePosTipParseLambda(client, responseText).startIn()
        }
    }
}
