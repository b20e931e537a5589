package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.models.form.PosReceiptForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.config.LanguageSettings

class OrderManager(
    private val apiClient: ApiClient,
    private val auth: AuthRepository,
    private val paymentStore: PosOperationStore,
    private val sessionState: MutableStateFlow<kotlinx.b.p?>,
    private val formState: MutableStateFlow<PosBasket?>,
    private val orderState: MutableStateFlow<PosOrderResource?>
) {
    private var retryCount: Int = 0

    suspend fun startPayment(orderKey: String, fromSelected: Boolean = false) {
        val snapshot = if (fromSelected) buildSelectedSnapshot() else buildCurrentSnapshot()

        val payment = runCheckoutStep(snapshot) {
            val token = getAuthToken()
            val url = apiClient.request<String>(ApiRequest.CancelPosPayment(orderKey), payload = null, authToken = token)
            
            withContext(apiClient.dispatcher) {
                fetchPaymentAction(apiClient, url)
            }
        }

        // Remember the payment's key under the operation id with a ".payment" suffix.
        val operationId = snapshot.uuid
        val operationKey = payment.idempotencyKey
        // Nothing is stored unless both the snapshot uuid and the idempotency key are present.
        if (operationId != null && operationKey != null) {
            paymentStore.finishOperation("$operationId.payment", operationKey)
        }

        if (fromSelected) {
            runSafely { fetchOrder() }
        } else {
            finishSession()
        }
        // Runs last, so the store write and the refresh or session finish have already happened
        // even if this throws.
        ensureUnchanged(snapshot)
    }

    fun buildPayment(order: PosOrderResource?): PosPaymentResource? {
        val payment = order?.findPrimaryPayment() ?: return null
        val isCheckoutRedirect = payment.method == "checkout_session" && !payment.isQrCheckout
        // Only a non-QR "checkout_session" payment passes. Any other throws IllegalStateException
        // with the treatmentStartFailed() message, while a null order or a missing primary payment
        // returns null instead.
        check(isCheckoutRedirect) {
            KassaDependencies.treatmentStartFailed()
        }
        return payment
    }

    suspend fun completeOrder(): PosOrderResource {
        return awaitResult {
            createOrder()
        }
    }

    private suspend fun createOrder(): PosOrderResource {
        val paymentOrderResource = fetchCurrentOrder()
        val snapshot = buildCurrentSnapshot()

        val updatedOrder = runCheckoutStep(snapshot) {
            val url = apiClient.request<String>(
                request = ApiRequest.CompletePosOrder(paymentOrderResource!!.uuid),
                payload = null,
                authToken = getAuthToken()
            )
            
            withContext(apiClient.dispatcher) {
                fetchPosOrderAction(apiClient, url)
            }
        }

        // The new order is published before the report load and the snapshot check, so it stays
        // set if either of them fails.
        orderState.value = updatedOrder
        loadDayCloseReport()
        ensureUnchanged(snapshot)
        return updatedOrder
    }

    suspend fun printReceipt(receiptEmail: String) {
        // Without a loaded order, no receipt is sent.
        val order = orderState.value ?: return
        runCheckoutStep(buildCurrentSnapshot()) {
            apiClient.send(
                request = ApiRequest.SendPosReceipt(order.uuid),
                payload = PosReceiptForm(email = receiptEmail),
                authToken = getAuthToken()
            )
        }
    }

    companion object {
        fun messageOf(error: Throwable): String {
            return if (error is ApiError) error.userMessage else error.message ?: error.toString()
        }

        fun giftCardLabel(): String {
            // Any language other than "en" or "de" gets the Dutch label.
            return when (LanguageSettings.getLanguage()) {
                "en" -> "Gift card"
                "de" -> "Geschenkgutschein"
                else -> "Cadeaubon"
            }
        }
    }
}
