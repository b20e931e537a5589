package nl.zalrerix.dashboard.managers

import kotlinx.b.p
import kotlinx.coroutines.a.q
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest

class OrderManager(
    private val apiClient: ApiClient,
    private val auth: AuthRepository,
    private val sessionState: q<p>,
    private val formState: q<PosBasket>,
) {
    private suspend fun createPayment(orderId: String): PosPaymentResource {
        // The snapshot is taken before any request, so the final check compares against the state
        // from before this call.
        val origin = buildCurrentSnapshot()
        val response = runCheckoutStep(origin) {
            val request = ApiRequest.CapturePosPayment(
                id = orderId,
            )
            val body = apiClient.request(request, null, auth.storedToken)
            // The raw response is decoded off the caller's dispatcher.
            withContext(apiClient.dispatcher) { apiClient.json.decodeFromString<PosPaymentResource>(body) }
        }
        // Reached only when the step returns without throwing, and it runs before the comparison
        // with origin.
        finishSession()
        ensureUnchanged(origin)

        return response
    }

    suspend fun fetchPayment(orderId: String): PosPaymentResource {
        val origin = buildCurrentSnapshot()
        val payment = runCheckoutStep(origin) {
            val request = ApiRequest.ReconcilePosPayment(id = orderId)
            val body = apiClient.request(request, null, auth.storedToken)
            withContext(apiClient.dispatcher) { apiClient.json.decodeFromString<PosPaymentResource>(body) }
        }
        finishSession()
        ensureUnchanged(origin)

        return payment
    }

    /**
     * Goes through createPayment, so it sends a capture request rather than a reconcile request.
     */
    suspend fun fetchPaymentInBackground(orderId: String): PosPaymentResource = awaitResult { createPayment(orderId) }

    companion object {
        /**
         * Errors other than ApiError use their message, or toString() when the message is null.
         */
        fun messageOf(error: Throwable): String = if (error is ApiError) {
            error.userMessage
        } else {
            error.message ?: error.toString()
        }

        /**
         * Any language other than "en" or "de" gets the default label.
         */
        fun giftCardLabel(): String = when (LanguageSettings.language) {
            "en" -> "Gift card"
            "de" -> "Geschenkgutschein"
            else -> "Cadeaubon"
        }
    }
}
