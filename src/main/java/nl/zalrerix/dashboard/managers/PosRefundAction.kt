/*
 * Sends a refund for one POS order and returns the updated order. The form and auth token go out
 * through client.requestAsString, the reply text is decoded on the client's dispatcher, and ref is
 * then marked true.
 */
package nl.zalrerix.dashboard.managers

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.form.PosRefundForm
import nl.zalrerix.dashboard.networking.ApiRequest

internal class PosRefundAction(
    private val outer: OrderManager,
    private val resource: PosOrderResource,
    private val form: PosRefundForm,
    private val ref: Ref.BooleanRef,
) {
    suspend fun runSuspend(): PosOrderResource {
        val client = outer.apiClient
        val text = client.requestAsString(
            ApiRequest.RefundPosOrder(resource.uuid),
            form,
            outer.getAuthToken(),
        )
        // ref.element is set only after decoding returns, so a failed request or undecodable reply
        // leaves the flag unchanged.
        return withContext(client.dispatcher) {
            PosRefundFetchAction(client, text).runSuspend()
        }.also { ref.element = true }
    }
}
