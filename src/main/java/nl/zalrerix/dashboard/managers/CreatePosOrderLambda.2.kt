/*
 * Turns a basket into a created POS order: basket lines become order line forms, an idempotency
 * key is taken from the operation store for the endpoint and the serialized form, the create
 * request runs, and for a positive tip a tip update follows. On success the operation is finished
 * and the order is published to manager.order. Every exception thrown inside, including Forbidden,
 * becomes a failed Result instead of propagating.
 */
package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.form.CreatePosOrderForm
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

internal class CreatePosOrderFlow(
    private val basket: PosBasket,
    private val manager: OrderManager,
    private val context: OrderManager.OrderContext,
) {
    suspend operator fun invoke(): Result<PosOrderResource> {
        return runCatching {
            val lines = basket.lines.map { it.toOrderLineForm() }
            val input = CreatePosOrderForm(
                employeeUuid = basket.employeeUuid,
                customerUuid = basket.customerUuid,
                discount = basket.discount,
                receiptEmail = basket.receiptEmail,
                lines = lines,
            )

            // With account key "abc" the endpoint is "abc.create"; a null account key throws
            // Forbidden.
            val endpoint = (manager.accountKey() ?: throw ApiError.Forbidden) + ".create"
            val operationKeyStore = manager.operationStore
            // The idempotency key is derived from the serialized form
            var key = operationKeyStore.startOperation(
                endpoint,
                HttpClientHolder.json.encodeToString(CreatePosOrderForm.serializer(), input),
            )
            // The form was serialized before this copy, so the key plays no part in deriving
            // itself.
            var prepared = input.copy(idempotencyKey = key)
            var order = manager.runRefundRequest(endpoint, context) {
                CreatePosOrderLambda(manager, prepared).startIn()
            }

            // A zero or negative tip skips the tip step.
            if (basket.tip > 0) {
                order = manager.runCheckoutStep(context) {
                    UpdatePosTipLambda(manager, order, basket).startIn()
                }
            }

            // Reached only when every request succeeded; an earlier throw leaves the operation
            // unfinished.
            operationKeyStore.finishOperation(endpoint, prepared.idempotencyKey)
            manager.order.value = order
            order
        }
    }
}
