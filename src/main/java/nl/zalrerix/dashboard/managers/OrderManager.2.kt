/*
 * Keeps the point-of-sale checkout state in state flows: the basket being edited, the open order,
 * the order selected in the overview, the order list, checkout candidates, gift card lookup and
 * day-close report, plus loading and error flags. Each switch of the open or selected order bumps
 * a counter, and network steps take an OrderContext snapshot and check it before and after the
 * work, so a result for a superseded order or session ends as cancellation. Payments and refunds
 * go through PosOperationStore under "<order uuid>.payment" and "<order uuid>.refund" keys, which
 * start, mark uncertain and finish operations with idempotency keys. Requests outside a checkout
 * step go through runInSession. Realtime sync queues order uuids and drains them in one shared
 * job.
 */
package nl.zalrerix.dashboard.managers

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.serialization.encodeToString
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
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.api.PosPaymentSummary
import nl.zalrerix.dashboard.models.form.InitiatePosPaymentForm
import nl.zalrerix.dashboard.models.form.PosBasketLineDraft as PosBasketLine
import nl.zalrerix.dashboard.models.form.PosReceiptForm
import nl.zalrerix.dashboard.models.form.PosRefundAllocationForm
import nl.zalrerix.dashboard.models.form.PosRefundForm
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ErrorPredicates
import nl.zalrerix.dashboard.networking.HttpClientHolder
import nl.zalrerix.dashboard.networking.apiJson

/**
 * Work started through scope (refreshes, the sync job, order creation and awaitResult) belongs to
 * scope's job rather than to the caller's coroutine, so cancelling an awaiting caller does not
 * stop it.
 */
class OrderManager(
    internal val apiClient: ApiClient,
    private val auth: AuthRepository,
    private val scope: CoroutineScope,
    private val paymentStore: PosOperationStore = PosOperationStore()
) {
    /**
     * Checkout candidates for the selected date. refreshCurrentOrderForDate writes them sorted by
     * datetime, and reset empties them.
     */
    val candidates = MutableStateFlow<List<PosCheckoutCandidateResource>>(emptyList())
    /**
     * Holds a LocalDate, not a basket. It is the selected date, also exposed as selectedDate, and
     * loadDayCloseReport uses it as its default date.
     */
    val cart = MutableStateFlow(LocaleDates.today())
    /**
     * Filled by loadOrders. cancelOrder removes the cancelled uuid, and openOrderForBooking
     * searches this list.
     */
    val orders = MutableStateFlow<List<PosOrderResource>>(emptyList())
    /**
     * The basket being edited, also exposed as formState. fetchCurrentOrder creates the server
     * order from a snapshot of it.
     */
    val form = MutableStateFlow(PosBasket())
    /**
     * The open order being checked out. Its uuid is part of every current-order context, so
     * replacing it invalidates running steps.
     */
    val order = MutableStateFlow<PosOrderResource?>(null)

    // Wordt opgehoogd bij elke wissel van de geopende order; onderdeel van OrderContext.
    private var operation = 0

    /**
     * The order selected in the overview. fetchOrder, cancelPayment with fromSelected, loadRefund
     * and executeRefund work on it, and buildSelectedSnapshot takes its uuid.
     */
    private val currentOrderForIntentFlow = MutableStateFlow<PosOrderResource?>(null)
    val currentOrderForIntent: StateFlow<PosOrderResource?> = currentOrderForIntentFlow.asStateFlow()

    // Wordt opgehoogd bij elke wissel van de geselecteerde order in het overzicht.
    private var selectedOrderOperation = 0

    /**
     * Set to the refund's idempotency key by executeRefund. Cleared when the selected order's uuid
     * changes and on reset.
     */
    var activeRefundIntentKey: String? = null
        private set

    /**
     * The create-order request in flight and the operation value it was started for.
     * lastSelectedId holds that counter value, not an order id, and fetchCurrentOrder compares it
     * with a new context's generation to share the request.
     */
    private var orderDeferred: Deferred<Result<PosOrderResource>>? = null
    private var lastSelectedId: Int? = null
    /**
     * Result of the last fetchGiftCard. clearCart and reset clear it.
     */
    val giftCard = MutableStateFlow<GiftCardResource?>(null)
    val dayCloseReport = MutableStateFlow<PosDayCloseReportResource?>(null)
    /**
     * Raised by cancelOrder and createPaymentOnce. Each step lowers it at the end only while its
     * context is still current.
     */
    val loading = MutableStateFlow(false)
    val busy = MutableStateFlow(false)
    /**
     * Shared with the errorMessage alias. loadOrders, the candidate refresh, cancelOrder and
     * loadDayCloseReport write it.
     */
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
     * Any change to the operation counter, the open order's uuid or the session generation makes contexts
     * taken earlier fail ensureUnchanged.
     */
    fun buildCurrentSnapshot() = OrderContext(operation, order.value?.uuid, auth.sessionGeneration.value)
    /**
     * Same as buildCurrentSnapshot, but built from the selected-order counter and uuid. isViewing
     * = true tells ensureUnchanged to compare against a fresh selected snapshot.
     */
    fun buildSelectedSnapshot() = OrderContext(selectedOrderOperation, currentOrderForIntentFlow.value?.uuid, auth.sessionGeneration.value, isViewing = true)
    /**
     * The counter moves only when the uuid changes. Passing a refreshed copy of order A keeps A's
     * running steps valid, while selecting order B invalidates them and drops the active refund
     * intent key.
     */
    fun setSelectedOrder(order: PosOrderResource?) {
        val oldUuid = currentOrderForIntentFlow.value?.uuid
        currentOrderForIntentFlow.value = order
        if (oldUuid != order?.uuid) {
            selectedOrderOperation++
            activeRefundIntentKey = null
        }
    }
    /**
     * OrderContext is a data class, so the check compares generation, uuid, session and isViewing.
     * The exception is the java.util.concurrent type that coroutines treat as cancellation, so
     * callers unwind without reporting an error.
     */
    fun ensureUnchanged(context: OrderContext) { if (context != (if (context.isViewing) buildSelectedSnapshot() else buildCurrentSnapshot())) throw CancellationException("Order changed") }

    // Voert het werk alleen uit (en levert het resultaat alleen op) zolang de order niet is gewisseld.
    private suspend fun <T> guarded(context: OrderContext, work: suspend () -> T): T { ensureUnchanged(context); try { return work() } finally { ensureUnchanged(context) } }

    /**
     * Null when no employee is signed in, for example on a company account.
     */
    fun currentUserId(): String? = auth.employee.value?.uuid

    val canUseCloseCashRegister: Boolean get() {
        // Company accounts may always close the register.
        // The employee profile carries no such flag, so employee accounts are refused.
        if (auth.accountType.value != AccountType.Company) return false
        return true
    }

    /**
     * Both counters are raised first, so every step holding an older context fails its next
     * ensureUnchanged before it can write into the cleared state. Both busy and the other flags
     * end at their initial values.
     */
    fun reset() {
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
        cart.value = LocaleDates.today()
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
        // A null booking uuid returns null without scanning the list.
        if (bookingUuid == null) return null
        // Takes the first match in list order and skips orders that are not open, so a closed
        // order that held the booking is not reopened.
        return orders.value.firstOrNull { order ->
            order.isOpen && order.lines.any { it.bookingUuid == bookingUuid }
        }
    }

    /**
     * When an open order already holds this booking, the method opens that order instead of
     * building a second basket for the same booking. Otherwise it starts a fresh basket with one
     * Booking line priced at the candidate's onsite remaining amount. The candidate's employee is
     * both the served and the tip employee.
     */
    fun selectCandidate(candidate: PosCheckoutCandidateResource) {
        val existing = openOrderForBooking(candidate.uuid)
        if (existing != null) {
            loadOrder(existing)
            return
        }
        // The bump invalidates steps for the order being dropped before order is cleared.
        operation++
        busy.value = false
        order.value = null
        form.value = PosBasket(
            employeeUuid = candidate.employee?.uuid,
            customerUuid = candidate.customer?.uuid,
            receiptEmail = candidate.customer?.email,
            tipEmployeeUuid = candidate.employee?.uuid,
            lines = listOf(
                PosBasketLine(
                    kind = LineKind.Booking,
                    name = candidate.treatmentNames,
                    unitAmount = candidate.onsiteRemainingAmount,
                    bookingUuid = candidate.uuid,
                    employeeUuid = candidate.employee?.uuid
                )
            )
        )
    }

    /**
     * Drops both the open order and the basket. Unlike clearCart, it leaves the gift card lookup
     * in place.
     */
    fun clearForm() {
        operation++
        busy.value = false
        order.value = null
        form.value = PosBasket()
    }

    /**
     * Opens an existing server order and rebuilds the basket from it. "tip" lines are filtered out
     * because the tip is carried in the basket's tip field. A line type with no matching LineKind
     * rawValue becomes Custom.
     */
    fun loadOrder(resource: PosOrderResource) {
        operation++
        busy.value = false
        order.value = resource
        // Een opgeslagen aanmaak-sleutel die bij deze order hoort is verbruikt.
        val createKey = auth.accountKey() + ".create"
        // The key is scoped to the account as "<accountKey>.create". A null account key is
        // concatenated as the text "null". A create reference equal to the order's own idempotency
        // key belongs to this order, so that operation is finished.
        if (resource.idempotencyKey != null && resource.idempotencyKey == paymentStore.getOperationReference(createKey)) {
            paymentStore.finishOperation(createKey)
        }
        // The arguments are positional and must follow PosBasket's constructor order. The order's
        // employee fills both the employee and the tip employee, as in selectCandidate.
        form.value = PosBasket(
            resource.employee?.uuid,
            resource.customer?.uuid,
            resource.receiptEmail,
            resource.discount,
            resource.tip,
            resource.employee?.uuid,
            resource.lines
                .filter { it.type != "tip" }
                .map { line ->
                    PosBasketLine(
                        kind = LineKind.entries.firstOrNull { it.rawValue == line.type } ?: LineKind.Custom,
                        name = line.name,
                        unitAmount = line.unitAmount,
                        quantity = line.quantity,
                        discountAmount = line.discountAmount,
                        bookingUuid = line.bookingUuid,
                        treatmentUuid = line.treatmentUuid,
                        productUuid = line.productUuid,
                        employeeUuid = line.employee?.uuid
                    )
                }
        )
    }

    /**
     * Appends without calling recalculateTotals, so no caps are reapplied here. The quantity is
     * PosBasketLine's default.
     */
    fun addCustomLine(name: String, price: Int, employeeUuid: String? = null) {
        form.value = form.value.copy(
            lines = form.value.lines + PosBasketLine(
                kind = LineKind.Custom,
                name = name,
                unitAmount = price,
                employeeUuid = employeeUuid
            )
        )
    }

    // Een product dat al in de mand zit krijgt een hogere hoeveelheid in plaats van een nieuwe regel.
    fun addProduct(product: ProductResource, employeeUuid: String? = null) {
        // A product is matched by productUuid only. indexOfFirst gives -1 when the product is
        // absent, which takes the append branch.
        val lines = form.value.lines
        val index = lines.indexOfFirst { it.productUuid == product.uuid }
        form.value = if (index >= 0) {
            val line = lines[index]
            val updated = lines.toMutableList()
            // A line at quantity 2 becomes 3. Unlike updateLine, this increment is not clamped to
            // 1..99.
            updated[index] = line.copy(quantity = line.quantity + 1)
            form.value.copy(lines = updated)
        } else {
            form.value.copy(
                lines = lines + PosBasketLine(
                    kind = LineKind.Product,
                    name = product.name,
                    unitAmount = product.price,
                    productUuid = product.uuid,
                    employeeUuid = employeeUuid
                )
            )
        }
    }

    /**
     * The label is fixed in the language active when the card is added, so a later language switch
     * does not rename the line.
     */
    fun addGiftCard(amount: Int, recipientEmail: String?) {
        form.value = form.value.copy(
            lines = form.value.lines + PosBasketLine(
                kind = LineKind.GiftCard,
                name = giftCardLabel(),
                unitAmount = amount,
                recipientEmail = recipientEmail
            )
        )
    }

    // ---- line edits, order list and checkout candidates ----

    val selectedDate: MutableStateFlow<LocalDate> get() = cart
    /**
     * These getters return the same flow objects as cart, form, candidates and error, so a write
     * under either name is seen under both.
     */
    val formState: MutableStateFlow<PosBasket> get() = form
    val checkoutCandidates: MutableStateFlow<List<PosCheckoutCandidateResource>> get() = candidates
    val errorMessage: MutableStateFlow<String?> get() = error
    /**
     * True while a candidate refresh job runs. Only the most recent request clears it.
     */
    val refreshing = MutableStateFlow(false)

    /**
     * The running candidate refresh, its "companyId|date" key, and a counter that identifies the
     * newest request.
     */
    private var refreshJob: Job? = null
    private var lastBasketKeyForOrder: String? = null
    private var requestCounter = 0

    /**
     * Removing a line lowers the subtotal, so recalculateTotals may lower the basket discount to
     * fit it.
     */
    fun removeLine(lineId: String) {
        val current = formState.value
        val updated = current.copy(lines = current.lines.filterNot { it.id == lineId })
        formState.value = recalculateTotals(updated)
    }

    /**
     * The quantity is clamped to 1..99: 0 becomes 1 and 150 becomes 99. The line's discount is
     * then re-capped at its new gross.
     */
    fun updateLine(quantity: Int, lineId: String) = mapLine(lineId) { line -> withQuantity(quantity, line) }

    /**
     * Sets the line's discountAmount. A negative amount becomes 0, and an amount above the line's
     * gross is capped by recalculateTotals.
     */
    fun replaceLine(discountAmount: Int, lineId: String) = mapLine(lineId) { line -> withAmount(discountAmount, line) }

    /**
     * An unknown line id returns without writing the flow, so no new basket value is emitted.
     */
    private fun mapLine(lineId: String, transform: (PosBasketLine) -> PosBasketLine) {
        val current = formState.value
        if (current.lines.none { it.id == lineId }) return
        val nextLines = current.lines.map { line ->
            if (line.id == lineId) transform(line) else line
        }
        formState.value = recalculateTotals(current.copy(lines = nextLines))
    }

    /**
     * A negative discount becomes 0. The value is then capped at the basket subtotal.
     */
    fun setDiscount(value: Int) {
        val current = formState.value
        formState.value = recalculateTotals(current.copy(discount = value.coerceAtLeast(0)))
    }

    // Caps each line discount at the line's gross amount and the basket discount at the subtotal.
    private fun recalculateTotals(basket: PosBasket): PosBasket {
        // A line with unitAmount 1000, quantity 2 and discountAmount 2500 has gross 2000, so its
        // discount becomes 2000.
        val recalculatedLines = basket.lines.map { line ->
            val gross = line.unitAmount * line.quantity
            val cappedDiscount = line.discountAmount.coerceAtMost(gross)
            // Lines that need no cap keep their existing instance.
            if (cappedDiscount != line.discountAmount) line.copy(discountAmount = cappedDiscount) else line
        }
        val recalculated = basket.copy(lines = recalculatedLines)
        // The basket cap uses subtotal() of the already re-capped lines. If that returns 3000, a
        // basket discount of 5000 becomes 3000.
        val cappedTotalDiscount = recalculated.discount.coerceAtMost(recalculated.subtotal())
        return if (cappedTotalDiscount != recalculated.discount) recalculated.copy(discount = cappedTotalDiscount) else recalculated
    }

    /**
     * Same as clearForm, plus clearing the looked-up gift card.
     */
    fun clearCart() {
        operation += 1
        busy.value = false
        formState.value = PosBasket()
        order.value = null
        giftCard.value = null
    }

    /**
     * The raw body is decoded on apiClient.dispatcher. Through runRequest the call needs manage
     * rights and the current session. On failure the list keeps its previous value and only the
     * message is set. Cancellation is rethrown, so a superseded session leaves no message.
     */
    suspend fun loadOrders(scopeKey: String? = null) {
        try {
            orders.value = runRequest {
                val body = apiClient.requestAsString(ApiRequest.GetPosOrders(scopeKey, 50), null, getAuthToken())
                withContext(apiClient.dispatcher) {
                    PosOrdersFetch(apiClient, body).fetch()
                }
            }
            errorMessage.value = null
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            errorMessage.value = (error).toUserMessage()
        }
    }

    /**
     * Loads checkout candidates for the given or current date. A call for the same company and
     * date joins the running job. Any other call cancels the running job and starts a new numbered
     * request. For example, a refresh for "5|2024-01-02" while "5|2024-01-01" runs cancels the
     * older one, and only the newer result is written.
     */
    suspend fun refreshCurrentOrderForDate(targetDate: LocalDate? = null) {
        if (targetDate != null) {
            selectedDate.value = targetDate
        }
        val date = selectedDate.value.toString()
        val scopedCompanyId = auth.getCompanyId()
        val refreshKey = "$scopedCompanyId|$date"

        // A refresh for the same company and date is already running: wait for it instead.
        val runningJob = refreshJob
        // All three must hold: same key, a refresh still flagged as running, and a job to join.
        if (lastBasketKeyForOrder == refreshKey && refreshing.value && runningJob != null) {
            runningJob.join()
            return
        }

        // The cancelled job's finally sees a stale requestId, so it leaves refreshing and
        // refreshJob to the new request.
        runningJob?.cancel()
        requestCounter += 1
        val requestId = requestCounter
        lastBasketKeyForOrder = refreshKey
        refreshing.value = true
        // Launched in scope so that it keeps running if this caller is cancelled. A later call for
        // the same key can still join it.
        val job = scope.launch {
            try {
                val candidates = runRequest { CheckoutCandidatesFetch(this@OrderManager, date).fetch() }
                // Results of superseded requests or of another company are dropped.
                if (requestId == requestCounter && scopedCompanyId == auth.getCompanyId()) {
                    checkoutCandidates.value = PosCheckoutCandidateResource.sortByDatetime(candidates)
                    errorMessage.value = null
                }
            } catch (cancelled: CancellationException) {
                // A cancelled refresh ends without an error message.
            } catch (error: Throwable) {
                if (requestId == requestCounter) {
                    errorMessage.value = (error).toUserMessage()
                }
            } finally {
                // Only the newest request resets the shared refresh state. An older job finishing
                // late would otherwise mark the new refresh as done.
                if (requestId == requestCounter) {
                    refreshing.value = false
                    lastBasketKeyForOrder = null
                    refreshJob = null
                }
            }
        }
        refreshJob = job
        // The caller returns once the job has finished, whether it wrote, failed or was dropped.
        job.join()
    }

    suspend fun refreshCheckoutCandidates() = refreshCurrentOrderForDate()

    suspend fun refreshOrders() = ManagerRefreshAction(this).runSuspend()

    // The orders list and the day-close report of the selected date, each loaded in the current session.
    suspend fun refreshQueue() = SyncLambda(this)()

    suspend fun refreshDayClose() = RefreshLambda(this)()

    // Requests outside a checkout step run for the current session only.
    private suspend fun <T> runRequest(block: suspend () -> T): T = runInSession(block)

    /**
     * May be null. It is passed as the token of every request here.
     */
    fun getAuthToken(): String? = auth.getStoredToken()

    fun accountKey(): String? = auth.accountKey()

    /**
     * executeRefund refuses with Forbidden when this is false.
     */
    fun canEditOrders(): Boolean = auth.canManage.value

    /**
     * Exposes the same store the payment and refund keys live in.
     */
    internal val operationStore: PosOperationStore get() = paymentStore

    private fun clearCurrentOrder() = clearForm()

    // Runs a step for the given context; a stale context ends it as cancellation.
    internal suspend fun <T> runCheckoutStep(context: OrderContext, work: suspend () -> T): T = guarded(context, work)

    // ---- create, refresh and cancel the open order ----

    suspend fun cancelOrder(uuid: String) {
        // The snapshot is taken before the request. When the open order switches during the call,
        // runCheckoutStep throws and the list is left unchanged. Failures propagate to the caller
        // and do not set errorMessage.
        val ctx = buildCurrentSnapshot()
        loading.value = true
        try {
            runCheckoutStep(ctx) { apiClient.submit(ApiRequest.CancelPosOrder(uuid), token = getAuthToken()) }
            orders.value = orders.value.filterNot { it.uuid == uuid }
            if (order.value?.uuid == uuid) {
                // clearForm bumps the operation counter, so ctx no longer matches in the finally
                // block. That is why loading is lowered explicitly here.
                clearCurrentOrder()
                loading.value = false
            }
            errorMessage.value = null
        } finally {
            // Lowers the flag only while this step's context is current, so a newer step's loading
            // state is not cleared.
            if (ctx == buildCurrentSnapshot()) loading.value = false
        }
    }

    /**
     * Returns the open order, or creates one from the basket. The result is only returned while
     * the counter, the open order's uuid and the session still match the context taken here.
     * Otherwise the caller gets CancellationException.
     */
    suspend fun fetchCurrentOrder(): PosOrderResource {
        // Return the current order if there is one
        order.value?.let { return it }

        val ctx = buildCurrentSnapshot()
        // Share the request that is still pending for the same generation
        if (lastSelectedId == ctx.generation) {
            orderDeferred?.let { deferred ->
                val result = deferred.await().getOrThrow()
                // The returned order must be the one now held in order, and the counter and
                // session must be unchanged, before a shared result is handed out.
                if (operation == ctx.generation && order.value?.uuid == result.uuid && auth.sessionGenerationFlow.value == ctx.session) {
                    return result
                }
                throw CancellationException("Order changed")
            }
        }

        // The basket is captured before the async work, so edits made while it runs do not change
        // the order being created.
        val formSnapshot = formState.value
        // Runs in scope, so creation continues if this caller is cancelled, and a later caller
        // with the same generation can still pick it up.
        val deferred = scope.async {
            CreatePosOrderFlow(formSnapshot, this@OrderManager, ctx).invoke()
        }
        orderDeferred = deferred
        lastSelectedId = ctx.generation

        try {
            val result = deferred.await().getOrThrow()
            // Drop the result when the order or the session changed in the meantime
            if (operation == ctx.generation && order.value?.uuid == result.uuid && auth.sessionGenerationFlow.value == ctx.session) {
                return result
            }
            throw CancellationException("Order changed")
        } finally {
            // Cleared only if no call with a newer generation has replaced the shared request
            // meanwhile.
            if (lastSelectedId == ctx.generation) {
                orderDeferred = null
                lastSelectedId = null
            }
        }
    }

    /**
     * Returns null without a request when no order is open. The guard checks again after the
     * request, so order is written only while the same order is still open.
     */
    suspend fun refreshCurrentOrder(): PosOrderResource? {
        val orderState = order.value ?: return null
        val uuid = orderState.uuid
        val ctx = buildCurrentSnapshot()
        val result = runCheckoutStep(ctx) {
            apiClient.request<PosOrderResource>(ApiRequest.GetPosOrder(uuid), null, getAuthToken())
        }
        order.value = result
        return result
    }

    // ---- selected order, gift card lookup, day close, realtime queue ----

    private val pendingSyncUuids: MutableSet<String?> = LinkedHashSet()
    private var syncJob: Job? = null
    private var attemptCount: Int = 0

    /**
     * On success the flow is written directly rather than through setSelectedOrder, so the
     * selected counter stays the same and running steps for this order remain valid.
     */
    suspend fun fetchOrder(): PosOrderResource? {
        // With no selected order this returns null without calling the server.
        val existing = currentOrderForIntentFlow.value ?: return null
        val existingUuid = existing.uuid
        val snapshot = buildSelectedSnapshot()
        val fresh: PosOrderResource = runCheckoutStep(snapshot) { apiClient.request<PosOrderResource>(ApiRequest.GetPosOrder(uuid = existingUuid), null, getAuthToken()) }
        currentOrderForIntentFlow.value = fresh
        return fresh
    }

    /**
     * Guarded by the open-order context, so switching orders during the lookup discards the card.
     * The method returns the card or throws; it does not return null.
     */
    suspend fun fetchGiftCard(code: String): GiftCardResource? {
        val snapshot = buildCurrentSnapshot()
        val card: GiftCardResource = runCheckoutStep(snapshot) {
            val body = apiClient.requestAsString(ApiRequest.LookupGiftCard(code = code), null, getAuthToken())
            GiftCardFetch(apiClient, body).fetch()
        }
        giftCard.value = card
        return card
    }

    /**
     * The default date is read when the call is made. On failure the previous report stays and
     * only the error message is set. Cancellation, including a session change, is rethrown.
     */
    suspend fun loadDayCloseReport(date: LocalDate = cart.value) {
        try {
            val report: PosDayCloseReportResource = runInSession {
                val body = apiClient.requestAsString(ApiRequest.GetPosDayClose(date = date.toString()), null, getAuthToken())
                DayCloseReportFetch(apiClient, body).fetch()
            }
            dayCloseReport.value = report
            error.value = null
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            error.value = messageOf(e)
        }
    }

    // Queues the key; the first caller starts the job and every caller waits for it to finish.
    // A null key stands for every tracked order.
    suspend fun queueOrderSync(key: String?) {
        // Without manage rights, the method returns at once and queues nothing.
        if (!auth.canManage.value) return
        pendingSyncUuids.add(key)
        if (syncJob == null) {
            attemptCount += 1
            val attempt = attemptCount
            // The job is tagged with its attempt number. drainOrderSyncQueue keeps looping and
            // clears syncJob only while that number is still the current one.
            syncJob = scope.launch { drainOrderSyncQueue(attempt) }
        }
        // Calls for "A" and "B" made while a job is running both queue their key and wait for the
        // same job. Cancelling a waiting caller does not stop the job.
        syncJob?.join()
    }

    // Drains the queued keys, syncing each batch, until nothing new was queued meanwhile.
    private suspend fun drainOrderSyncQueue(attempt: Int) {
        try {
            // Keys queued while a batch syncs keep the loop going, so they are handled by this
            // job.
            while (attempt == attemptCount && pendingSyncUuids.isNotEmpty()) {
                // Copying before clearing moves keys added during the sync into the next batch
                // instead of losing them.
                val keys = pendingSyncUuids.toSet()
                pendingSyncUuids.clear()
                // A failing batch is swallowed, and the loop goes on with whatever was queued
                // meanwhile.
                runSafely { runInSession { syncPendingOrders(keys) } }
            }
        } finally {
            // Clears syncJob so that the next queueOrderSync starts a new job.
            if (attempt == attemptCount) syncJob = null
        }
    }

    // ---- realtime sync and payments with an explicit amount ----

    private suspend fun syncPendingOrders(pendingUuids: Set<String?>) {
        // A null entry marks every order as pending
        val syncAll = null in pendingUuids

        val skeletonUuid = order.value?.uuid
        // The open order is refreshed when it is named or when all orders are pending.
        if (skeletonUuid != null && (syncAll || skeletonUuid in pendingUuids)) {
            runSafely { refreshCurrentOrder() }
        }

        val checkoutUuid = currentOrderForIntentFlow.value?.uuid
        // The selected order is refreshed on the same rule.
        if (checkoutUuid != null && (syncAll || checkoutUuid in pendingUuids)) {
            runSafely { fetchOrder() }
        }

        // Waits for the candidate refresh and the order refresh, which run side by side. A failure
        // in one cancels the other and reaches the caller's runSafely.
        coroutineScope {
            launch { refreshCheckoutCandidates() }
            launch { refreshOrders() }
        }
    }

    /** Runs the block, ignoring any failure it throws. */
    private suspend fun runSafely(block: suspend () -> Unit) {
        // A CancellationException from a stale order or session is swallowed like any other
        // failure. ensureActive rethrows it only when the calling coroutine itself has been
        // cancelled.
        try {
            block()
        } catch (c: CancellationException) {
            coroutineContext.ensureActive()
        } catch (_: Throwable) {
        }
    }

    /**
     * Runs in scope through awaitResult, so the payment request is not abandoned if the caller is
     * cancelled.
     */
    suspend fun createPayment(
        orderUuid: String,
        amount: Int,
        method: String? = null,
        reference: String? = null,
        note: String? = null,
    ): PosPaymentResource = awaitResult { postPayment(orderUuid, amount, method, reference, note) }

    // A payment for a chosen amount on the open order; reference is the gift card code, note the
    // receipt e-mail.
    private suspend fun postPayment(orderUuid: String, amount: Int, method: String?, reference: String?, note: String?): PosPaymentResource {
        // fetchCurrentOrder may first create the order from the basket. The payment is refused as
        // cancellation when the open order is a different one. Without a method, the payment is
        // recorded as "cash". delivery is always null here.
        if (fetchCurrentOrder().uuid != orderUuid) throw CancellationException("Order changed")
        return createPaymentOnce(method ?: "cash", amount, null, reference, note)
    }

    /** Runs the block in the manager's scope and rethrows its failure to the caller. */
    private suspend fun <T> awaitResult(block: suspend () -> T): T =
        scope.async { runCatching { block() } }.await().getOrThrow()

    // ---- idempotent payment creation ----

    private suspend fun createPaymentOnce(
        method: String,
        amount: Int,
        delivery: String?,
        giftCardCode: String? = null,
        receiptEmail: String? = null,
    ): PosPaymentResource {
        // The snapshot is taken after the order is ensured, so it carries the open order's uuid.
        val current = fetchCurrentOrder()
        val currentCtx = buildCurrentSnapshot()
        val paymentKey = current.uuid + ".payment"
        var idempotencyKey = paymentStore.getOperationReference(paymentKey)
        // A stored reference with a pending operation means an earlier attempt may have reached
        // the server without a confirmed answer.
        if (idempotencyKey != null && paymentStore.isOperationPending(paymentKey)) {
            // A previous attempt is still pending; look for its payment on the latest order.
            val latest = try {
                // Failures other than cancellation are treated as having no fresh order, and the
                // method falls through to a new attempt.
                refreshCurrentOrder()
            } catch (e: CancellationException) {
                throw e
            } catch (_: Throwable) {
                null
            }

            // Checked after the refresh, so a payment found on a switched order is not returned.
            ensureUnchanged(currentCtx)
            val existingPayment = latest?.payments?.firstOrNull {
                it.type == "payment" &&
                    it.idempotencyKey == idempotencyKey
            }
            // The earlier attempt succeeded: the operation is finished with its key. If it was
            // made with a different method, the caller gets the not-confirmed message instead of
            // the payment.
            if (existingPayment != null) {
                idempotencyKey?.let { paymentStore.finishOperation(paymentKey, it) }
                if (existingPayment.method != method) {
                    throw IllegalStateException(
                        PaymentMessages.paymentNotConfirmedMessage()
                    )
                }
                return existingPayment
            }
        }

        // The payload is encoded with an empty key and passed to startOperation, which returns the
        // key that is actually sent.
        val form = InitiatePosPaymentForm(
            method = method,
            amount = amount,
            delivery = delivery,
            giftCardCode = giftCardCode,
            receiptEmail = receiptEmail,
            idempotencyKey = "",
        )
        val payload = apiJson.encodeToString(form)
        idempotencyKey = paymentStore.startOperation(paymentKey, payload)
        val sentForm = form.copy(idempotencyKey = idempotencyKey)
        loading.value = true
        try {
            // The operation is marked uncertain for the duration of the request and is checked
            // against currentCtx.
            val createdPayment = runRefundRequest(paymentKey, currentCtx) {
                apiClient.request<PosPaymentResource>(
                    ApiRequest.CreatePosPayment(current.uuid),
                    sentForm,
                    getAuthToken(),
                )
            }

            // Finished with the key that was sent. finishSession then reloads the open order so
            // the new payment shows before the final check.
            paymentStore.finishOperation(paymentKey, sentForm.idempotencyKey)
            finishSession()
            ensureUnchanged(currentCtx)
            return createdPayment
        } finally {
            // Lowers the flag only while this step's context is current.
            if (currentCtx == buildCurrentSnapshot()) {
                loading.value = false
            }
        }
    }

    /**
     * fetchCurrentOrder makes sure an order exists, and refreshCurrentOrder then reads the
     * server's current state. A settled order returns its last succeeded payment. Otherwise the
     * first payment needing follow-up is reused: none creates a payment for remainingDue, a
     * different method throws the open-payment message, and the same method is reconciled.
     */
    suspend fun getOrCreatePayment(
        method: String,
        delivery: String? = null,
    ): PosPaymentResource {
        fetchCurrentOrder()
        val current = refreshCurrentOrder() ?: throw CancellationException("Order changed")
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
            createPaymentOnce(method, current.remainingDue, delivery)
        } else if (openPayment.method != method) {
            throw IllegalStateException(
                PaymentMessages.paymentOpenMessage()
            )
        } else {
            // reconcilePayment receives the payment's uuid. A stored payment reference equal to
            // the reconciled payment's key is finished.
            val payment = reconcilePayment(openPayment.uuid)
            val paymentKey = current.uuid + ".payment"
            if (paymentStore.getOperationReference(paymentKey) == payment.idempotencyKey) {
                paymentStore.finishOperation(paymentKey, payment.idempotencyKey)
            }
            payment
        }
    }

    // ---- capture and reconcile ----

    private suspend fun capturePaymentNow(orderId: String): PosPaymentResource {
        // orderId is sent as the uuid of CapturePosPayment. The raw response is parsed into a
        // payment, and the open order is reloaded before the final context check.
        val origin = buildCurrentSnapshot()
        val response = runCheckoutStep(origin) {
            val request = ApiRequest.CapturePosPayment(
                uuid = orderId,
            )
            val body = apiClient.requestAsString(request, null, getAuthToken())
            // The raw response is decoded off the caller's dispatcher.
            withContext(apiClient.dispatcher) { PosPaymentFetchAction(apiClient, body).runSuspend() }
        }
        finishSession()
        ensureUnchanged(origin)

        return response
    }

    /**
     * Sends the given uuid to ReconcilePosPayment. It parses the payment, reloads the open order
     * and then checks that the order and session are unchanged.
     */
    suspend fun reconcilePayment(orderId: String): PosPaymentResource {
        val origin = buildCurrentSnapshot()
        val payment = runCheckoutStep(origin) {
            val request = ApiRequest.ReconcilePosPayment(uuid = orderId)
            val body = apiClient.requestAsString(request, null, getAuthToken())
            withContext(apiClient.dispatcher) { PosPaymentFetchAction(apiClient, body).runSuspend() }
        }
        finishSession()
        ensureUnchanged(origin)

        return payment
    }

    /**
     * Goes through capturePaymentNow, so it sends a capture request rather than a reconcile request.
     */
    suspend fun capturePayment(orderId: String): PosPaymentResource = awaitResult { capturePaymentNow(orderId) }

    // ---- cancel payment, complete, receipt ----

    suspend fun cancelPayment(orderKey: String, fromSelected: Boolean = false) {
        // fromSelected chooses whether the step is tied to the selected order or to the open
        // order.
        val snapshot = if (fromSelected) buildSelectedSnapshot() else buildCurrentSnapshot()

        val payment = runCheckoutStep(snapshot) {
            val token = getAuthToken()
            val url = apiClient.requestAsString(ApiRequest.CancelPosPayment(orderKey), null, token)

            withContext(apiClient.dispatcher) {
                PosPaymentFetchAction(apiClient, url).runSuspend()
            }
        }

        // Remember the payment's key under the operation id with a ".payment" suffix.
        val operationId = snapshot.uuid
        // snapshot.uuid is the uuid of the open or selected order, and payment.idempotencyKey is
        // the key of the cancelled payment. The store entry is finished only when both are
        // present.
        val operationKey = payment.idempotencyKey
        if (operationId != null && operationKey != null) {
            paymentStore.finishOperation("$operationId.payment", operationKey)
        }

        // The selected path reloads the selected order and ignores failures. The open-order path
        // reloads the open order.
        if (fromSelected) {
            runSafely { fetchOrder() }
        } else {
            finishSession()
        }
        // Checked last, so a cancellation that landed during the reload still reaches the caller.
        ensureUnchanged(snapshot)
    }

    fun buildPayment(order: PosOrderResource?): PosPaymentResource? {
        val payment = order?.primaryPayment ?: return null
        val isCheckoutRedirect = payment.method == "checkout_session" && !payment.isQrCheckout
        // Only a non-QR "checkout_session" payment passes. Any other throws IllegalStateException
        // with the payment-start message, while a null order or a missing primary payment
        // returns null instead.
        check(isCheckoutRedirect) {
            PaymentMessages.paymentStartFailedMessage()
        }
        return payment
    }

    /**
     * Runs in scope through awaitResult, so completion is not abandoned when the caller is
     * cancelled.
     */
    suspend fun completeOrder(): PosOrderResource {
        return awaitResult {
            postCompleteOrder()
        }
    }

    private suspend fun postCompleteOrder(): PosOrderResource {
        // May create the order from the basket first. The snapshot is taken afterwards, so it
        // carries that order's uuid.
        val paymentOrderResource = fetchCurrentOrder()
        val snapshot = buildCurrentSnapshot()

        val updatedOrder = runCheckoutStep(snapshot) {
            val url = apiClient.requestAsString(
                ApiRequest.CompletePosOrder(paymentOrderResource.uuid),
                null,
                getAuthToken()
            )

            withContext(apiClient.dispatcher) {
                PosOrderFetchAction(apiClient, url).runSuspend()
            }
        }

        // The completed order is stored before the day-close reload. A report failure sets the
        // error message and is not thrown.
        order.value = updatedOrder
        loadDayCloseReport()
        ensureUnchanged(snapshot)
        return updatedOrder
    }

    /**
     * Returns silently when no order is open. Otherwise the request is guarded by the open-order
     * context.
     */
    suspend fun sendReceipt(receiptEmail: String) {
        val order = order.value ?: return
        runCheckoutStep(buildCurrentSnapshot()) {
            apiClient.submit(
                ApiRequest.SendPosReceipt(order.uuid),
                PosReceiptForm(email = receiptEmail),
                getAuthToken()
            )
        }
    }

    // ---- refunds and session guards ----

    data class OrderContext(
        val generation: Int,
        val uuid: String?,
        val session: String,
        val isViewing: Boolean = false,
    )

    /**
     * Set by loadRefund and executeRefund to the refund's idempotency key.
     */
    var currentRefundKey: String? = null
        private set

    /**
     * Resumes a refund that was started for the selected order. Returns the refreshed order
     * only when it already contains a payment for the stored refund reference; the stored
     * operation is finished once its allocation matches.
     */
    suspend fun loadRefund(): PosOrderResource? {
        val order = currentOrderForIntentFlow.value ?: return null
        // The reference is read from the "<uuid>.refund" entry. Without one there is nothing to
        // resume.
        val refundKey = paymentStore.getOperationReference(order.uuid + ".refund") ?: return null
        val refreshed = fetchOrder() ?: return null
        // Returns null when the refreshed order has no payment for this refund reference, leaving
        // the stored operation in place.
        if (refreshed.payments.none { it.isRefundOf(refundKey) }) return null
        currentRefundKey = refundKey
        val state = buildRefundState(refreshed, refundKey)
        if (state.allocationMatched) {
            paymentStore.finishOperation(order.uuid + ".refund", refundKey)
        }
        return refreshed
    }

    /**
     * Reads the allocation saved by executeRefund under the same key and reference, and combines
     * it with the order into a summary.
     */
    fun buildRefundState(order: PosOrderResource, referenceId: String): PosPaymentSummary {
        val allocation = paymentStore.loadRefundAllocation(order.uuid + ".refund", referenceId)
        return PosPaymentSummary(order, referenceId, allocation)
    }

    /** Refunds the given allocations on the selected order and returns the updated order. */
    suspend fun submitRefund(
        allocations: List<PosRefundAllocationForm>,
        receiptEmail: String?,
    ): PosOrderResource = awaitResult { executeRefund(allocations, receiptEmail) }

    private suspend fun executeRefund(
        allocations: List<PosRefundAllocationForm>,
        receiptEmail: String?,
    ): PosOrderResource {
        // Refused with Forbidden when the account cannot edit orders or no order is selected.
        val order = currentOrderForIntentFlow.value
        if (!canEditOrders() || order == null) throw ApiError.Forbidden
        val context = buildSelectedSnapshot()
        val refundKey = order.uuid + ".refund"
        // The form is serialized with an empty key and passed to startOperation, whose
        // result becomes the reference. Sorting the allocations keeps that payload the same
        // whatever order the caller passes them in.
        var requestFormContract = PosRefundForm("", allocations.sortedWith(RefundAllocationComparator()), receiptEmail)
        val form = requestFormContract.copy(
            idempotencyKey = paymentStore.startOperation(refundKey, HttpClientHolder.client.encodeToString(PosRefundForm.serializer(), requestFormContract)),
        )
        // Both keys are set before the request, so they point at this refund even if the call
        // fails.
        currentRefundKey = form.idempotencyKey
        activeRefundIntentKey = form.idempotencyKey
        // The allocation is stored with its key so that loadRefund can later compare it with the
        // order's refund payments.
        paymentStore.saveRefundAllocation(refundKey, form.idempotencyKey, form.refunds)
        // A mutable flag that PosRefundAction can set while the request runs.
        val becameTerminal = Ref.BooleanRef()
        return try {
            val updated = runRefundRequest(refundKey, context) {
                // The flag is set only once the refund request returns. The finally block then
                // reloads the order even if finishing the operation throws afterwards.
                PosRefundAction(this, order, form, becameTerminal).runSuspend()
            }
            // Finished with the key that was sent. The selected order is then replaced by the
            // server's answer.
            paymentStore.finishOperation(refundKey, form.idempotencyKey)
            currentOrderForIntentFlow.value = updated
            updated
        } finally {
            // finishSession reloads the open order in order. It is launched in scope, so it also
            // runs when this method exits by an exception.
            if (becameTerminal.element) {
                scope.launch {
                    finishSession()
                }
            }
        }
    }

    /**
     * Marks the operation uncertain while the request runs. When no operation was
     * pending before and the request fails with a retryable error, the operation is finished
     * again with its previous reference.
     */
    internal suspend fun <T> runRefundRequest(
        refundKey: String,
        context: OrderContext,
        request: suspend () -> T,
    ): T {
        // Both values are read before the operation is marked uncertain, so the previous reference
        // can be restored.
        val hadOperation = paymentStore.isOperationPending(refundKey)
        val referenceId = paymentStore.getOperationReference(refundKey)
        paymentStore.markOperationUncertain(refundKey)
        return try { runCheckoutStep(context, request) }
        catch (error: ApiError) {
            // When nothing was pending before and a retryable ApiError occurs, the operation is
            // finished again with the reference read before. Failures of other types leave the
            // operation marked uncertain.
            if (!hadOperation && NetworkErrorClassifier.isRetryable(error)) paymentStore.finishOperation(refundKey, referenceId)
            throw error
        }
    }

    /**
     * Reloads the open order after a successful step.
     */
    private suspend fun finishSession() {
        // Other failures are dropped because the step already succeeded. Cancellation is
        // rethrown so the launched job still stops.
        runCatching { refreshCurrentOrder() }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Passes an operation only for the currently valid session; otherwise, it stops at the next
     * result boundary. Failure from an old session is not shown in the new session.
     */
    suspend fun <T> runInSession(operation: suspend () -> T): T {
        // Refused with Forbidden up front when the account cannot manage.
        if (!auth.canManageFlow.value) throw ApiError.Forbidden
        // The generation is taken before the operation, so a switch during the call is detected on
        // either outcome.
        val session = auth.sessionGenerationFlow.value
        return runCatching {
            operation().also {
                // A result that arrives after the session generation changed is discarded as cancellation.
                if (auth.sessionGenerationFlow.value != session) throw CancellationException("Session changed")
            }
        }.getOrElse { error ->
            if (error !is CancellationException && auth.sessionGenerationFlow.value != session) throw CancellationException("Session changed")
            // An unauthorized ApiError from the current session clears the session before it is
            // rethrown.
            if (error is ApiError && ErrorPredicates.isUnauthorized(error)) auth.clearSession()
            throw error
        }
    }

    companion object {
        /**
         * ApiError gives its userMessage. Other errors give their message, or toString when the
         * message is null.
         */
        fun errorMessage(error: Throwable): String =
            if (error is ApiError) error.userMessage else error.message ?: error.toString()

        /**
         * Chosen by the current language code. Codes other than "en" and "de" get the Dutch label.
         */
        fun giftCardLabel(): String = when (LanguageSettings.languageCode()) {
            "en" -> "Gift card"
            "de" -> "Geschenkgutschein"
            else -> "Cadeaubon"
        }

        fun messageOf(error: Throwable): String = errorMessage(error)

        fun Throwable.toUserMessage(): String = errorMessage(this)

        /**
         * Clamped into 1..99.
         */
        private fun withQuantity(quantity: Int, line: PosBasketLine): PosBasketLine =
            line.copy(quantity = quantity.coerceIn(1, 99))

        /**
         * Negative amounts become 0. The upper cap is left to recalculateTotals.
         */
        private fun withAmount(amount: Int, line: PosBasketLine): PosBasketLine =
            line.copy(discountAmount = max(0, amount))
    }
}
