/*
 * Collects ids of orders changed by quick actions, keeps each id's latest request context, and
 * runs a debounced coroutine on ioScope that waits debounceMillis, takes a snapshot of the
 * collected ids and syncs them. Every enqueue cancels the running flush loop and bumps a
 * generation counter, so only the newest loop keeps working. During sync, only requests in
 * QueueService state enqueue a command through posRepository; on success the key is marked clean,
 * otherwise it is queued again. Separate helpers decode response bodies on Dispatchers.Default,
 * accepting either a DataWrapper envelope or a bare value.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.d.e.B
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.serializer
import nl.zalrerix.dashboard.models.api.DataWrapper
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.networking.ApiClient
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.json

/**
 * Collects changed order keys, flushes them in batches after [debounceMillis],
 * and decodes API responses for orders, payments and checkout candidates.
 */
class OrderManager(
    private val posRepository: PosRepository = RepositoryModule.provideInstance(),
    private val posOrderRepository: PosOrderRepository = RepositoryModule.provideInstance(),
    private val accountRepository: AccountRepository = RepositoryModule.provideInstance(),
    private val localOrderRepository: LocalOrderRepository = RepositoryModule.provideInstance(),
    private val ioScope: CoroutineScope,
    val debounceMillis: Long,
) {

    /**
     * Order ids waiting for the next flush; a set, so repeated changes to one id collapse into one
     * sync. It is also the lock for pendingRequest and pendingRequests.
     */
    private val stateKeys = mutableSetOf<String>()

    private val _isSubmitting = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = _isSubmitting.asStateFlow()

    /**
     * Exposed read-only as syncError; clearSyncError resets it to null.
     */
    private val _syncError = MutableStateFlow<String?>(null)
    val syncError: StateFlow<String?> = _syncError.asStateFlow()

    /**
     * Handle of the current debounce loop, kept so the next enqueue or clearPendingFlush can
     * cancel it.
     */
    @Volatile private var pendingJob: Job? = null
    /**
     * Incremented on every enqueue; a loop compares it with the value it captured, so a superseded
     * loop stops even before its cancellation takes effect.
     */
    @Volatile private var flushGeneration: Int = 0

    // Context of the most recent quick action, used when the debounced batch is flushed.
    private var pendingRequest: PendingQuickAction? = null

    // Context of the most recent quick action per order id; guarded by stateKeys.
    private val pendingRequests = mutableMapOf<String, PendingQuickAction>()

    /**
     * Snapshot of one enqueue's arguments, read during sync for organization, action, timestamp,
     * tab state and visible orders.
     */
    private class PendingQuickAction(
        val organizationId: String,
        val currentlyVisibleOrders: List<PosOrderListItem>,
        val order: PosOrderListItem,
        val action: QuickAction,
        val activeTabState: String,
        val submissionState: CompactCommandSubmissionState,
    )

    private fun setPendingJob(job: Job?) {
        pendingJob = job
    }

    fun checkoutEligibility(orders: List<PosOrderListItem>): PosCheckoutEligibility =
        posRepository.evaluateCheckoutEligibility(orders)

    /**
     * onOrderStateChanged always returns HttpService, so requests queued through this path never
     * enqueue a command during sync.
     */
    fun onBulkOrderStateChanged(
        organizationId: String,
        currentlyVisibleOrders: List<PosOrderListItem>,
        updatedOrder: PosOrderListItem,
        activeTabState: String,
        action: QuickAction,
    ) {
        val submissionState: CompactCommandSubmissionState = onOrderStateChanged(updatedOrder,currentlyVisibleOrders)
        enqueueQuickAction(organizationId,currentlyVisibleOrders,updatedOrder,action,activeTabState,submissionState)
    }

    /**
     * The caller chooses submissionState here; only QueueService leads to an enqueued command.
     */
    fun enqueueLifecycleCommand(
        organizationId: String,
        currentlyVisibleOrders: List<PosOrderListItem>,
        updatedOrder: PosOrderListItem,
        activeTabState: String,
        submissionState: CompactCommandSubmissionState,
        action: QuickAction,
    ) {
        enqueueQuickAction(organizationId,currentlyVisibleOrders,updatedOrder,action,activeTabState,submissionState)
    }

    /**
     * Only records the id; no flush starts until an enqueue launches a loop.
     */
    fun onOrderStateChanged(
        updatedOrder: PosOrderListItem,
        currentlyVisibleOrders: List<PosOrderListItem>,
    ): CompactCommandSubmissionState {
        synchronized(stateKeys) { stateKeys.add(updatedOrder.id) }
        return CompactCommandSubmissionState.HttpService
    }

    /**
     * Always queued as ManualNotVisible with QueueService, so sync enqueues a command for it.
     */
    fun enqueueNotVisibleEdit(
        organizationId: String,
        currentlyVisibleOrders: List<PosOrderListItem>,
        order: PosOrderListItem,
        activeTabState: String,
    ) {
        enqueueQuickAction(
            organizationId = organizationId,
            currentlyVisibleOrders = currentlyVisibleOrders,
            order = order,
            action = QuickAction.ManualNotVisible,
            activeTabState = activeTabState,
            submissionState = CompactCommandSubmissionState.QueueService,
        )
    }

    private fun enqueueQuickAction(
        organizationId: String,
        currentlyVisibleOrders: List<PosOrderListItem>,
        order: PosOrderListItem,
        action: QuickAction,
        activeTabState: String,
        submissionState: CompactCommandSubmissionState,
    ) {
        // When the old loop is cancelled, syncPendingOrders puts its unfinished keys back into
        // stateKeys, so the new loop picks them up.
        pendingJob?.cancel()
        setPendingJob(null)
        flushGeneration += 1
        val request = PendingQuickAction(
            organizationId = organizationId,
            currentlyVisibleOrders = currentlyVisibleOrders,
            order = order,
            action = action,
            activeTabState = activeTabState,
            submissionState = submissionState,
        )
        // All three writes happen under one lock, so a sync reading pendingRequests sees each key
        // together with its request.
        synchronized(stateKeys) {
            stateKeys.add(order.id)
            pendingRequest = request
            pendingRequests[order.id] = request
        }
        // Fire-and-forget: failures are swallowed, and it is not ordered against the flush loop
        // below.
        ioScope.launch {
            ignoreErrors { localOrderRepository.init(organizationId) }
        }

            // Example: enqueue A sets the counter to 1 and loop A captures 1; enqueue B sets it to
            // 2, so loop A's next check fails and it exits.
            val gen = flushGeneration
            val job = ioScope.launch {
            try {
                // Keeps flushing while keys remain, because failed enqueues add keys back; it ends
                // once the set is empty at the top of a round.
                while(true){
                    if(gen != flushGeneration || synchronized(stateKeys) { stateKeys.isEmpty() }) break
                    delay(debounceMillis)
                    // Checked again after the wait, because a newer enqueue may have arrived
                    // during the delay.
                    if(gen != flushGeneration) break
                    val batch: Set<String>
                    // Snapshot and clear happen under the lock, so ids added during the sync go to
                    // the next round instead of being lost.
                    synchronized(stateKeys) {
                        batch = stateKeys.toSet()
                        stateKeys.clear()
                    }
                    syncPendingOrders(batch)
                }
            }
            finally {
                // Clears the handle only if no newer loop has replaced this one.
                if (gen == flushGeneration) setPendingJob(null)
            }
            }
            setPendingJob(job)
        }

    private suspend fun syncPendingOrders(
        stateKeyBatch: Set<String>,
    ) {
        // Each key is synced with the context of its own most recent request. If none is set,
        // the batch is skipped and its keys are already cleared.
        val latest = synchronized(stateKeys) { pendingRequest } ?: return
        // Tracks keys not yet finished, so a cancellation can return exactly those.
        val remaining = stateKeyBatch.toMutableSet()
        try {
        stateKeyBatch.forEach { key ->
            val request = synchronized(stateKeys) { pendingRequests[key] } ?: latest
            // Runs for every key, whatever its submission state.
            ignoreErrors { localOrderRepository.markSyncing(key) }
            // None and HttpService do nothing; their keys leave remaining and are not re-added,
            // and only the QueueService branch calls markClean.
            when (request.submissionState){
                CompactCommandSubmissionState.None ->{
                }
                CompactCommandSubmissionState.HttpService ->{

                }
                CompactCommandSubmissionState.QueueService -> {
                    // Local copy used for canonicalOrderChanged, which is true only when it is
                    // newer than the request's order: local 120 vs request 100 gives true.
                    val pendingLocal = ignoreErrors {
                        localOrderRepository.getByIds(setOf(key))[key]
                    }
                    // The comparison with true counts any result of ignoreErrors other than true
                    // as a failed enqueue.
                    val enqueuedOk = ignoreErrors {
                        posRepository.enqueueCommand(
                            organizationId = request.organizationId,
                            orderId = key,
                            action = request.action,
                            occurredAtSeconds = request.order.updatedAt,
                            paymentCompleted = request.order.paymentCompleted == true,
                            canonicalOrderChanged = pendingLocal != null && pendingLocal.updatedAt > request.order.updatedAt,
                            sourceClient = defaultPosCommandSourceClient(),
                        )
                        true
                    } == true
                    // Runs one pass of the pending queue only when request.activeTabState appears
                    // among sendingOrderIds.
                    val enqueued = posRepository.pendingQueueState().value
                    if(request.activeTabState in enqueued.sendingOrderIds){
                        posRepository.processPendingQueueOnce(
                            organizationId = request.organizationId,
                            accountRepository = accountRepository,
                            currentOrders = request.currentlyVisibleOrders,
                        )
                    }
                    // Marked clean only once the command is enqueued; otherwise the key waits for the next round.
                    if (enqueuedOk) {
                        ignoreErrors { localOrderRepository.markClean(key) }
                    } else {
                        // Re-added for the loop's next round, so a key that keeps failing is
                        // retried every debounceMillis.
                        synchronized(stateKeys) { stateKeys.add(key) }
                    }
                }
            }
            // Removed only after processing, so the catch puts back the key in progress and every
            // later one.
            remaining.remove(key)
        }
        } catch (e: CancellationException) {
            // Rethrowing keeps the coroutine cancelled after its keys are restored.
            synchronized(stateKeys) { stateKeys.addAll(remaining) }
            throw e
        }
    }

    /**
     * Delegates directly, with no dispatcher switch.
     */
    fun fetchOrder(organizationId: String, orderId: String) : PosQuickUpdateResponse {
       return  posRepository.fetchOrder(organizationId,orderId)
    }
    fun clearSyncError() {
        _syncError.value = null
    }

    /**
     * Parsing is moved to Dispatchers.Default, off the caller's thread.
     */
    suspend fun decodeOrder(apiClient: ApiClient, body: String): PosOrderResource =
        withContext(Dispatchers.Default) { decodeResponse<PosOrderResource>(apiClient, body) }

    suspend fun decodePayment(apiClient: ApiClient, body: String): PosPaymentResource =
        withContext(Dispatchers.Default) { decodeResponse<PosPaymentResource>(apiClient, body) }

    // ============================================================
    // Checkout candidates
    // ============================================================

    suspend fun decodeCheckoutCandidates(apiClient: ApiClient, body: String): List<PosCheckoutCandidateResource> =
        withContext(Dispatchers.Default) { decodeResponse<List<PosCheckoutCandidateResource>>(apiClient, body) }

    // Tries the DataWrapper envelope first when the body looks wrapped (and T is not the raw
    // JSON type), otherwise the bare type first; falls back to the other form before failing.
    private inline fun <reified T> decodeResponse(apiClient: ApiClient, body: String): T {
        // Used to detect T being B; for that type the wrapped attempt is never tried first.
        val rawElementSerialName = B.serializer().descriptor.serialName
        // Example: a wrapped body decoded as PosOrderResource tries DataWrapper first, then the
        // bare type.
        return if (serializer<T>().descriptor.serialName != rawElementSerialName && apiClient.isWrappedResponse(body)) {
            try {
                json.decodeFromString<DataWrapper<T>>(body).data
            } catch (e: Throwable) {
                try {
                    json.decodeFromString<T>(body)
                } catch (e: Throwable) {
                    // Both failures collapse into DecodingFailed, and the original exceptions are
                    // dropped.
                    throw ApiError.DecodingFailed
                }
            }
        } else {
            try {
                json.decodeFromString<T>(body)
            } catch (e: Throwable) {
                try {
                    json.decodeFromString<DataWrapper<T>>(body).data
                } catch (e: Throwable) {
                    throw ApiError.DecodingFailed
                }
            }
        }
    }

    /**
     * Does not bump the generation or clear stateKeys, so keys put back by the cancellation wait
     * until the next enqueue starts a loop.
     */
    fun clearPendingFlush() {
        pendingJob?.cancel()
        setPendingJob(null)
    }
}
