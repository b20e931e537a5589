package nl.zalrerix.dashboard.managers

import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.form.CreatePosOrderForm
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.HttpClientHolder

/**
 * Creates a POS order from the basket, adds any tip, then publishes the order.
 */
private class CreatePosOrderLambda(
    private val basket: PosBasket,
    private val manager: OrderManager,
    private val context: OrderContext,
) {
    suspend operator fun invoke(): Result<PosOrderResource> {
        // Any throw, ApiError.Forbidden included, becomes a failed Result instead of escaping.
        return runCatching {
            val lines = basket.getLines().map { it.toCreateLine() }
            val input = CreatePosOrderForm(
                employeeUuid = basket.getEmployeeUuid(),
                customerUuid = basket.getCustomerUuid(),
                discountPercentage = basket.getDiscountPercentage(),
                receiptEmail = basket.getReceiptEmail(),
                lines = lines,
            )

            val endpoint = (manager.getOperation().getCreateEndpoint() ?: throw ApiError.Forbidden) + ".create"
            val operationKeyStore = manager.getOperationKeyStore()
            // The idempotency key is derived from the serialized form
            var key = operationKeyStore.get(
                endpoint,
                HttpClientHolder.getJson().encodeToString(CreatePosOrderForm.serializer(), input),
            )
            // The key is computed from the form before idempotencyKey is set.
            var prepared = input.copy(idempotencyKey = key)
            var order = manager.runRefundRequest(endpoint, context) {
                manager.createOrderRequest(prepared)
            }

            // A tip of zero or less skips the tip update request.
            if (basket.getTipCents() > 0) {
                order = manager.runCheckoutStep(context) {
                    manager.updateTipRequest(order.getUuid(), basket.getTipCents())
                }
            }

            // Reached only when creation and any tip update succeed; if either fails, this clear
            // is skipped.
            operationKeyStore.clear(endpoint, prepared.buildKey())
            manager.getOrder().value = order
            order
        }
    }
}
