package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.encodeToString
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.form.InitiatePosPaymentForm
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.apiJson
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.util.LocaleHelper

class OrderManager(
    private val apiClient: ApiClient,
    private val auth: AuthRepository,
    private val store: PosOperationStore,
    private val sessionState: MutableStateFlow<kotlinx.b.p>,
    private val formState: MutableStateFlow<PosBasket>,
    private val orderState: MutableStateFlow<PosOrderResource?>,
    private var versionState: Int,
    private val loading: MutableStateFlow<Boolean>,
    private val errorMessage: MutableStateFlow<String?>,
) {
    companion object {
        fun describeError(error: Throwable): String {
            return if (error is ApiError) {
                error.displayMessage
            } else {
                error.message ?: error.toString()
            }
        }

        fun giftCardLabel(): String {
            return when (LocaleHelper.languageCode()) {
                "en" -> "Gift card"
                "de" -> "Geschenkgutschein"
                else -> "Cadeaubon"
            }
        }
    }

    private suspend fun createPayment2(
        orderId: String?,
        amount: Int,
        method: String?,
        reference: String? = null,
        terminalId: String? = null,
    ): PosPaymentResource {
        val current = fetchCurrentOrder()
        val currentCtx = buildCurrentSnapshot()
        val paymentKey = current.uuid + ".payment"
        var idempotencyKey = store.getOperationReference(paymentKey)
        // Only a key that is still marked pending may already have produced a server-side payment,
        // so only then is the latest order checked before a new request is sent.
        if (idempotencyKey != null && store.isOperationPending(paymentKey)) {
            // A previous attempt is still pending; look for its payment on the latest order.
            val latest = try {
                fetchCurrentOrder2()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                null
            }

            // The fetch above suspends, so the snapshot is checked again before its result is
            // trusted.
            ensureUnchanged(currentCtx)
            val existingPayment = latest?.payments?.firstOrNull {
                it.type == "payment" &&
                    it.idempotencyKey == idempotencyKey
            }
            if (existingPayment != null) {
                // The stored operation is closed even when the method check below throws, so the
                // key is not reused.
                idempotencyKey?.let { store.finishOperation(paymentKey, it) }
                if (existingPayment.method != orderId) {
                    throw IllegalStateException(
                        PaymentMessages.paymentNotConfirmedMessage()
                    )
                }
                return existingPayment
            }
        }

        val form = InitiatePosPaymentForm(
            method = orderId,
            amount = amount,
            terminal = method,
            return_url = reference,
            receipt_email = terminalId,
            idempotency_key = "",
        )
        // The payload is encoded with an empty key because the store returns the key only in
        // exchange for the payload.
        val payload = apiJson.encodeToString(form)
        idempotencyKey = store.startOperation(paymentKey, payload)
        val sentForm = form.copy(idempotency_key = idempotencyKey)
        loading.value = true
        try {
            val createdPayment = runRefundRequest(paymentKey, currentCtx) {
                apiClient.submit(
                    ApiRequest.CreatePosPayment(current.uuid),
                    sentForm,
                    getAuthToken(),
                )
            }

            // This runs only after the request returns, so a failed request leaves the operation
            // pending and a retry can match it.
            store.finishOperation(paymentKey, sentForm.idempotency_key)
            finishSession()
            ensureUnchanged(currentCtx)
            return createdPayment
        } finally {
            // The flag is cleared only if the snapshot is unchanged, so it is not reset after a
            // newer context has taken over.
            if (currentCtx == buildCurrentSnapshot()) {
                loading.value = false
            }
        }
    }

    suspend fun getOrCreatePayment(
        orderId: String?,
        terminalId: String? = null,
    ): PosPaymentResource {
        fetchCurrentOrder()
        // A missing latest order is treated as cancellation, not as an error.
        val current = fetchCurrentOrder2() ?: throw CancellationException("Order changed")
        if (current.isSettled) {
            current.payments.lastOrNull {
                it.type == "payment" &&
                    it.isSucceeded
            }?.let {
                return it
            }
        }
        val openPayment = current.payments.firstOrNull {
            it.type == "payment" &&
                it.needsFollowUp
        }
        return if (openPayment == null) {
            createPayment2(orderId, current.remainingDue, terminalId)
        } else if (openPayment.method != orderId) {
            throw IllegalStateException(
                PaymentMessages.paymentOpenMessage()
            )
        } else {
            val payment = fetchPayment(openPayment.uuid)
            val paymentKey = current.uuid + ".payment"
            // The stored operation is closed only when its key matches this payment's key.
            if (store.getOperationReference(paymentKey) == payment.idempotencyKey) {
                store.finishOperation(paymentKey, payment.idempotencyKey)
            }
            payment
        }
    }

}
