package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosDayCloseReportResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.ProductResource
import nl.zalrerix.dashboard.models.form.LineKind
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.models.form.PosBasketLine
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError

class OrderManager(
    private val apiClient: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
    private val paymentStore: PosOperationStore = PosOperationStore()
) {
    val candidates = MutableStateFlow<List<PosCheckoutCandidateResource>>(emptyList())
    val cart = MutableStateFlow(LocaleDates.currentDateTime())
    val orders = MutableStateFlow<List<PosOrderResource>>(emptyList())
    val form = MutableStateFlow(PosBasket())
    val order = MutableStateFlow<PosOrderResource?>(null)

    // Wordt opgehoogd bij elke wissel van de geopende order; onderdeel van OrderContext.
    private var operation = 0

    private val currentOrderForIntentFlow = MutableStateFlow<PosOrderResource?>(null)
    val currentOrderForIntent: StateFlow<PosOrderResource?> = currentOrderForIntentFlow.asStateFlow()

    // Wordt opgehoogd bij elke wissel van de geselecteerde order in het overzicht.
    private var selectedOrderOperation = 0

    var activeRefundIntentKey: String? = null
        private set

    private var pendingOrderResult: kotlinx.coroutines.R<Result<PosOrderResource>>? = null
    private var pendingCount: Int? = null
    private val giftCard = MutableStateFlow<GiftCardResource?>(null)
    val dayCloseReport = MutableStateFlow<PosDayCloseReportResource?>(null)
    val loading = MutableStateFlow(false)
    val busy = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
    private var loadJob: Job? = null
    private var loadedKey: String? = null
    private var candidatesAttempt = 0
    private val dayCloseSyncing = mutableSetOf<String>()
    private var dayCloseSyncJob: Job? = null
    private var dayCloseAttempt = 0

    var pollDelayMillis = 250L
        private set

    /**
     * Any change to the operation counter, the open order's uuid or the device id makes contexts
     * taken earlier fail ensureUnchanged.
     */
    fun buildCurrentSnapshot() = OrderContext(operation, order.value?.uuid, auth.deviceId.value)
    fun buildSelectedSnapshot() = OrderContext(selectedOrderOperation, currentOrderForIntentFlow.value?.uuid, auth.deviceId.value, isViewingOverview = true)
    fun setSelectedOrder(order: PosOrderResource?) {
        val oldUuid = currentOrderForIntentFlow.value?.uuid
        currentOrderForIntentFlow.value = order
        // The counter is raised only when the uuid changes, so refreshing the same order with new
        // data keeps pending overview work and the refund key valid.
        if (oldUuid != order?.uuid) {
            selectedOrderOperation++
            activeRefundIntentKey = null
        }
    }
    /**
     * Overview contexts are checked against the selected order and the rest against the open
     * order. Throwing CancellationException makes a coroutine treat a stale context as
     * cancellation rather than as a failure.
     */
    fun ensureUnchanged(context: OrderContext) { if (context != (if (context.isViewingOverview) buildSelectedSnapshot() else buildCurrentSnapshot())) throw CancellationException("Order changed") }

    // Voert het werk alleen uit (en levert het resultaat alleen op) zolang de order niet is gewisseld.
    private suspend fun <T> guarded(context: OrderContext, work: suspend () -> T): T { ensureUnchanged(context); try { return work() } finally { ensureUnchanged(context) } }

    private fun currentUserId(): String = auth.currentUserId()

    val canUseCloseCashRegister: Boolean get() {
        // Company accounts may always close the register. Other accounts need an employee whose
        // flag is true, so a missing employee is refused.
        if (auth.accountType.value != AccountType.Company) {
            if (auth.employee.value?.canCloseCashRegister != true) return false
        }
        return true
    }

    fun reset() {
        // Raising the counters and attempts makes in-flight guarded work and retries from before
        // the reset see themselves as stale.
        operation++
        selectedOrderOperation++
        busy.value = false
        loadJob?.cancel()
        loadJob = null
        loadedKey = null
        candidatesAttempt++
        dayCloseAttempt++
        dayCloseSyncJob?.cancel()
        dayCloseSyncJob = null
        dayCloseSyncing.clear()
        candidates.value = emptyList()
        cart.value = LocaleDates.currentDateTime()
        orders.value = emptyList()
        form.value = PosBasket()
        order.value = null
        currentOrderForIntentFlow.value = null
        activeRefundIntentKey = null
        giftCard.value = null
        dayCloseReport.value = null
        loading.value = false
        busy.value = false
        error.value = null
    }

    // Zoekt de openstaande order die een regel voor deze boeking bevat.
    fun openOrderForBooking(bookingUuid: String?): PosOrderResource? {
        // Without this, a null booking would match any open order whose lines have no booking.
        if (bookingUuid == null) return null
        return orders.value.firstOrNull { order ->
            order.isOpen && order.lines.any { it.bookingUuid == bookingUuid }
        }
    }

    fun selectCandidate(candidate: PosCheckoutCandidateResource) {
        // An open order that already holds this booking is reopened, so the booking is not sold
        // twice.
        val existing = openOrderForBooking(candidate.bookingUuid)
        if (existing != null) {
            loadOrder(existing)
            return
        }
        // Raising the counter invalidates guarded work for the previously opened order.
        operation++
        busy.value = false
        order.value = null
        form.value = PosBasket(
            employeeUuid = candidate.employee?.uuid,
            customerUuid = candidate.customer?.uuid,
            customerName = candidate.customer?.name,
            defaultEmployeeUuid = candidate.employee?.uuid,
            lines = listOf(
                PosBasketLine(
                    kind = LineKind.Booking,
                    name = candidate.serviceName,
                    price = candidate.price,
                    bookingUuid = candidate.bookingUuid,
                    employeeUuid = candidate.employee?.uuid
                )
            )
        )
    }

    fun clearForm() {
        operation++
        busy.value = false
        order.value = null
        form.value = PosBasket()
    }

    fun loadOrder(resource: PosOrderResource) {
        operation++
        busy.value = false
        order.value = resource
        // Een opgeslagen aanmaak-sleutel die bij deze order hoort is verbruikt.
        val createKey = auth.accountKey() + ".create"
        // The null check stops a resource without a key from clearing the stored create key when
        // keyFor also yields null.
        if (resource.idempotencyKey != null && resource.idempotencyKey == paymentStore.keyFor(createKey)) {
            paymentStore.clear(createKey)
        }
        // The arguments are positional and must follow PosBasket's constructor order. The order's
        // employee fills both the employee and the default employee, as in selectCandidate.
        form.value = PosBasket(
            resource.employee?.uuid,
            resource.customer?.uuid,
            resource.customerName,
            resource.discountAmount,
            resource.tipAmount,
            resource.employee?.uuid,
            resource.lines
                .filter { it.kind != "tip" }
                .map { line ->
                    PosBasketLine(
                        kind = LineKind.entries.firstOrNull { it.key == line.kind } ?: LineKind.Custom,
                        name = line.name,
                        price = line.price,
                        quantity = line.quantity,
                        discount = line.discount,
                        bookingUuid = line.bookingUuid,
                        serviceUuid = line.serviceUuid,
                        productUuid = line.productUuid,
                        employeeUuid = line.employee?.uuid
                    )
                }
        )
    }

    fun addCustomLine(name: String, price: Int, employeeUuid: String? = null) {
        form.value = form.value.copy(
            lines = form.value.lines + PosBasketLine(
                kind = LineKind.Custom,
                name = name,
                price = price,
                employeeUuid = employeeUuid
            )
        )
    }

    // Een product dat al in de mand zit krijgt een hogere hoeveelheid in plaats van een nieuwe regel.
    fun addProduct(product: ProductResource, employeeUuid: String? = null) {
        val lines = form.value.lines
        // Matching is by product uuid, so adding the same product twice gives one line with
        // quantity 2.
        val index = lines.indexOfFirst { it.productUuid == product.uuid }
        form.value = if (index >= 0) {
            val line = lines[index]
            val updated = lines.toMutableList()
            updated[index] = line.copy(quantity = line.quantity + 1)
            form.value.copy(lines = updated)
        } else {
            form.value.copy(
                lines = lines + PosBasketLine(
                    kind = LineKind.Product,
                    name = product.name,
                    price = product.price,
                    productUuid = product.uuid,
                    employeeUuid = employeeUuid
                )
            )
        }
    }

    fun addGiftCard(amount: Int, code: String?) {
        form.value = form.value.copy(
            lines = form.value.lines + PosBasketLine(
                kind = LineKind.GiftCard,
                name = giftCardLabel(),
                price = amount,
                giftCardCode = code
            )
        )
    }

    companion object {
        /**
         * ApiError supplies a user-facing message. Other errors fall back to their message, then
         * to toString.
         */
        fun errorMessage(error: Throwable): String =
            if (error is ApiError) error.userMessage else error.message ?: error.toString()

        /**
         * Any language other than English or German gets the Dutch label.
         */
        fun giftCardLabel(): String = when (LanguageSettings.languageCode()) {
            "en" -> "Gift card"
            "de" -> "Geschenkgutschein"
            else -> "Cadeaubon"
        }
    }
}
