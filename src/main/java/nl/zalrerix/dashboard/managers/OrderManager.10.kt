package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentSummary
import nl.zalrerix.dashboard.models.form.PosBasketLine
import nl.zalrerix.dashboard.models.form.PosRefundAllocationForm
import nl.zalrerix.dashboard.models.form.PosRefundForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ErrorPredicates
import nl.zalrerix.dashboard.networking.HttpClientHolder

// Refund handling and session guards of OrderManager.
// Members used here but declared in other parts of the class:
//   suspend fun fetchOrder(): PosOrderResource?
//   suspend fun fetchCurrentOrder(): PosOrderResource?
//   fun canEditOrders(): Boolean
//   fun buildSelectedSnapshot(): OrderContext
//   suspend fun <T> awaitResult(block: suspend () -> T): T
//   suspend fun <T> runCheckoutStep(context: OrderContext, function: suspend () -> T): T
class OrderManager(
    private val apiClient: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
    private val paymentStore: PosOperationStore,
) {
    data class OrderContext(
        val generation: Int,
        val uuid: String?,
        val session: String,
        val isViewing: Boolean = false,
    )

    companion object {
        /**
         * This falls back to toString when the error has no message.
         */
        fun messageOf(error: Throwable): String = if (error is ApiError) error.userMessage else (error.message ?: error.toString())

        /** Gift card label in the app's current language. */
        fun giftCardLabel(): String = when (LanguageSettings.language) {
            "en" -> "Gift card"
            "de" -> "Geschenkgutschein"
            else -> "Cadeaubon"
        }

        private fun withQuantity(quantity: Int, line: PosBasketLine): PosBasketLine =
            line.copy(quantity = quantity.coerceIn(1, 99))

        private fun withAmount(amount: Int, line: PosBasketLine): PosBasketLine =
            line.copy(discountAmount = max(0, amount))
    }

    private val _sessionError = MutableStateFlow(auth.sessionError.value)
    private val _viewingOrder = MutableStateFlow<PosOrderResource?>(null)
    private val currentOrderFlow = MutableStateFlow<PosOrderResource?>(null)

    private var currentRefundKey: String? = null

    private val _giftCard = MutableStateFlow<GiftCardResource?>(null)

    private var lookupJob: Job? = null
    private var lastKey: String? = null
    private var generation = 0
    private val inFlightKeys = mutableSetOf<String>()
    private var inFlightJob: Job? = null
    private var inFlightGeneration = 0

    /**
     * Resumes a refund that was started for the current order. Returns the refreshed order
     * only when it already contains a payment for the stored refund reference; the stored
     * operation is finished once its allocation matches.
     */
    suspend fun loadRefund(): PosOrderResource? {
        val order = currentOrderFlow.value ?: return null
        // This key must match the one executeRefund builds: the order uuid plus ".refund".
        val refundKey = paymentStore.getOperationReference(order.uuid + ".refund") ?: return null
        val refreshed = fetchOrder() ?: return null
        // The stored operation is kept until the server shows a payment for it.
        if (refreshed.payments.none { it.isRefundOf(refundKey) }) return null
        currentRefundKey = refundKey
        val state = buildRefundState(refreshed, refundKey)
        if (state.isAllocationMatched) {
            paymentStore.finishOperation(order.uuid + ".refund", refundKey)
        }
        return refreshed
    }

    fun buildRefundState(order: PosOrderResource, referenceId: String): PosPaymentSummary {
        val allocation = paymentStore.loadRefundAllocation(order.uuid + ".refund", referenceId)
        return PosPaymentSummary(order, referenceId, allocation)
    }

    /** Refunds the given allocations on the current order and returns the updated order. */
    suspend fun submitRefund(
        allocations: List<PosRefundAllocationForm>,
        receiptEmail: String?,
    ): PosOrderResource = awaitResult { executeRefund(allocations, receiptEmail) }

    private suspend fun executeRefund(
        allocations: List<PosRefundAllocationForm>,
        receiptEmail: String?,
    ): PosOrderResource {
        val order = currentOrderFlow.value
        if (!canEditOrders() || order == null) throw ApiError.Forbidden
        val context = buildSelectedSnapshot()
        val refundKey = order.uuid + ".refund"
        // The form is serialized with an empty refundUuid and passed to startOperation, whose
        // result becomes the reference. Sorting the allocations keeps that payload the same
        // whatever order the caller passes them in.
        var requestFormContract = PosRefundForm("", allocations.sortedWith(RefundAllocationComparator()), receiptEmail)
        val form = requestFormContract.copy(
            refundUuid = paymentStore.startOperation(refundKey, HttpClientHolder.client.encodeToString(PosRefundForm.serializer(), requestFormContract)),
        )
        currentRefundKey = form.refundUuid
        // The allocation is stored under the reference before the request, so buildRefundState can
        // rebuild it if this call is interrupted.
        paymentStore.saveRefundAllocation(refundKey, form.refundUuid, form.refunds)
        var becameTerminal = false
        return try {
            val updated = runRefundRequest(refundKey, context) {
                // This is set only once refundPayments returns. The finally block then reloads the
                // order even if finishing the operation throws afterwards.
                apiClient.refundPayments(generation, order.uuid, form).also { becameTerminal = true }
            }
            paymentStore.finishOperation(refundKey, form.refundUuid)
            currentOrderFlow.value = updated
            updated
        } finally {
            if (becameTerminal) {
                // This is launched in the manager's scope, so the reload does not hold up or
                // depend on the caller's coroutine.
                scope.launch {
                    finishSession()
                }
            }
        }
    }

    /**
     * Marks the refund operation uncertain while the request runs. When no operation was
     * pending before and the request fails with a retryable error, the operation is finished
     * again with its previous reference.
     */
    private suspend fun <T> runRefundRequest(
        refundKey: String,
        context: OrderContext,
        request: suspend () -> T,
    ): T {
        // These are read before markOperationUncertain changes the stored state. The rollback
        // below relies on their earlier values.
        val hadOperation = paymentStore.isOperationPending(refundKey)
        val referenceId = paymentStore.getOperationReference(refundKey)
        paymentStore.markOperationUncertain(refundKey)
        return try { runCheckoutStep(context, request) }
        catch (error: ApiError) {
            // Only a retryable ApiError on an operation that was not already pending is finished
            // with the earlier reference. Other errors leave it marked uncertain.
            if (!hadOperation && NetworkErrorClassifier.isRetryable(error)) paymentStore.finishOperation(refundKey, referenceId)
            throw error
        }
    }

    private suspend fun finishSession() {
        // Other failures are dropped because the refund already succeeded. Cancellation is
        // rethrown so the launched job still stops.
        runCatching { fetchCurrentOrder() }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Passes an operation only for the currently valid session; otherwise, it stops at the next
     * result boundary. Failure from an old session is not shown in the new session.
     */
    suspend fun <T> runInSession(operation: suspend () -> T): T {
        if (!auth.canManageFlow.value) throw ApiError.Forbidden
        val session = auth.deviceIdFlow.value
        return runCatching {
            operation().also {
                // A result that arrives after the device id changed is discarded as cancellation.
                if (auth.deviceIdFlow.value != session) throw CancellationException("Session changed")
            }
        }.getOrElse { error ->
            if (error !is CancellationException && auth.deviceIdFlow.value != session) throw CancellationException("Session changed")
            if (error is ApiError && ErrorPredicates.isUnauthorized(error)) auth.clearSession()
            throw error
        }
    }
}
