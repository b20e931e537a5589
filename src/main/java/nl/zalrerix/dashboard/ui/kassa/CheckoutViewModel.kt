/*
 * Drives a point-of-sale checkout screen. It keeps Compose state for the tab (`mode`), the chosen
 * target (`step`), the compact route (`selection`) and a route waiting for confirmation. User
 * actions, the new-sale deep link and booking routes all reach `perform`, either directly or
 * through `dispatch` or `navigate`. Those two hold a route back or block it while the current
 * checkout has unsaved work. Booking routes refresh the queue and the day, then look up their
 * target; `requestId` and `pendingRequestId` stop stale or abandoned requests from acting.
 * `applyEnabled` converts `step` and `selection` into each other, and `refreshAll` reloads the
 * order, queue, catalog and session in parallel.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.datetime.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.AuthState
import nl.zalrerix.dashboard.managers.BookingCheckoutRoute
import nl.zalrerix.dashboard.managers.CatalogManager
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.managers.RouteStore
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.platform.DeepLinkTarget
import nl.zalrerix.dashboard.platform.PlatformActions

/**
 * The cart defaults to a fresh `CheckoutSessionCache`, and the constructor's `mode` only seeds the
 * observable `mode` property.
 */
class CheckoutViewModel(
    private val auth: AuthRepository,
    private val posManager: OrderManager,
    private val catalogManager: CatalogManager,
    private val routeStore: RouteStore,
    private val scope: CoroutineScope,
    val cart: CheckoutSessionCache = CheckoutSessionCache(),
    mode: CandidateStatus = CandidateStatus.Open
) {
    // --- Public state ---

    var mode: CandidateStatus by mutableStateOf(mode)
        private set

    /**
     * Chosen target while `enabled` is true; `updateStep`, `applyEnabled`, `showTarget` and
     * `showNewSale` change it.
     */
    var step: SelectionTarget? by mutableStateOf(null)
        private set

    /**
     * Route shown while `enabled` is not true; `openDetail` sets it with `routeOf`, which also
     * empties the cart.
     */
    var selection: Route? by mutableStateOf(null)
        private set

    /**
     * Null until `applyEnabled` is first called. The checks `!= false` and `!= true` both pass on
     * null, so `showTarget` then updates `step` and `selection` together.
     */
    var enabled: Boolean? by mutableStateOf(null)
        private set

    /**
     * Set only through `setStep` and cleared whenever the cart is cleared; `detailFor` and
     * `layoutFor` pass it on to the resolver.
     */
    var pendingStep: SelectionTarget? by mutableStateOf(null)
        private set

    /**
     * Settable from outside; `completeOrder` reads it and always clears it.
     */
    var order: PosOrderResource? by mutableStateOf(null)

    /**
     * Route held until `runPendingAction` performs it or `dismissPendingAction` drops it; a newer
     * held route overwrites an older one.
     */
    var pendingAction: KassaCheckoutRoute? by mutableStateOf(null)
        private set

    /**
     * Set when a route is blocked; `openBookingRoute` clears it at the start of each booking.
     */
    var orderStatus: OrderBlockReason? by mutableStateOf(null)

    /**
     * Guards `onRefresh` so refreshes don't overlap; reset in a finally block.
     */
    var isBusy: Boolean by mutableStateOf(false)
        private set

    /**
     * A null `enabled` counts as false here.
     */
    val requiresAction: Boolean get() = detailPaneState(enabled == true, selection).route != null

    /**
     * The initial values make the screen active before any visibility callback.
     */
    private val isActive: Boolean get() = isVisible == true && !isHidden

    private var isVisible: Boolean = true
    private var isHidden: Boolean = false

    // --- Internal state ---

    private var requestId: Int = 0
    /**
     * Booking route parked while the screen is inactive, until it becomes active, is paused or the
     * timeout passes.
     */
    private var pendingCandidate: BookingCheckoutRoute? = null
    /**
     * Date chosen before the first of overlapping booking routes. Example: day A is shown, a route
     * to B starts, and a route to C arrives before B's refresh ends; `previousDate` for C is still
     * A, so the return date stays A.
     */
    private var pendingCustomer: LocalDate? = null
    /**
     * `requestId` recorded when the screen leaves while a poll job runs; that job then only puts
     * the date back.
     */
    private var pendingRequestId: Int? = null
    private var pendingJob: Job? = null
    private var pollJob: Job? = null

    // --- Derived state ---

    val isFormDirty: Boolean
        get() = PosCheckoutResolver.isFormDirty(
            session = cart.currentSession,
            form = posManager.form.value,
            currentResource = posManager.order.value
        )

    // Either the open checkout session is in progress or the form holds unsaved changes.
    private val hasPendingWork: Boolean
        get() = cart.currentSession?.hasPendingState == true || isFormDirty

    /**
     * `needsPayment` splits the candidates, so each one is in exactly one of these two lists.
     */
    private fun openCandidates(): List<PosCheckoutCandidateResource> =
        posManager.candidates.value.filter { it.needsPayment }

    private fun closedCandidates(): List<PosCheckoutCandidateResource> =
        posManager.candidates.value.filter { !it.needsPayment }

    private fun openOrders(): List<PosOrderResource> =
        posManager.orders.value.filter { it.isOpen }

    private fun closedOrders(): List<PosOrderResource> =
        posManager.orders.value.filter { it.isClosed }

    // --- User actions ---

    fun selectTarget(target: SelectionTarget) {
        dispatch(KassaCheckoutRoute.Selection(target))
    }

    fun changeMode(newMode: CandidateStatus) {
        // `applyMode` checks again, because a held route may run after the mode changed.
        if (newMode == mode) return
        dispatch(KassaCheckoutRoute.Tab(newMode))
    }

    fun changeDate(date: LocalDate) {
        if (date == posManager.selectedDate.value) return
        dispatch(KassaCheckoutRoute.Date(date))
    }

    // Routes are held back for confirmation while the current checkout has unsaved changes.
    fun dispatch(route: KassaCheckoutRoute) {
        // Reselecting the current step does nothing, so no confirmation is asked for.
        if (route is KassaCheckoutRoute.Selection && route.selection == step) return
        // Only unsaved form changes hold a route here; the session's pending state is checked only
        // by `navigate`.
        if (!isFormDirty) {
            perform(route)
            return
        }
        pendingAction = route
    }

    private fun perform(route: KassaCheckoutRoute) {
        when (route) {
            is KassaCheckoutRoute.Selection -> {
                step = route.selection
                PlatformActions.AnalyticsTracker.click()
            }
            is KassaCheckoutRoute.Tab -> applyMode(route.tab)
            is KassaCheckoutRoute.Date -> {
                PlatformActions.AnalyticsTracker.click()
                // After the refresh the step is recomputed, keeping the current one, unless there
                // is pending work.
                scope.launch {
                    posManager.refreshCurrentOrderForDate(route.date)
                    if (!hasPendingWork) {
                        updateStep(true)
                    }
                }
            }
            is KassaCheckoutRoute.BookingCheckout -> openBookingRoute(route.route)
            is KassaCheckoutRoute.RoutedCheckout -> showTarget(route.target)
            KassaCheckoutRoute.WalkInSale -> showNewSale()
        }
    }

    private fun applyMode(newMode: CandidateStatus) {
        if (newMode == mode) return
        mode = newMode
        // keepStep is false only when returning to Open while WalkIn is the step.
        updateStep(newMode != CandidateStatus.Open || step != SelectionTarget.WalkIn)
    }

    fun runPendingAction() {
        val action = pendingAction ?: return
        // Cleared before running, so the same route can't be confirmed twice.
        pendingAction = null
        discardAndPerform(action)
    }

    fun dismissPendingAction() {
        val action = pendingAction ?: return
        pendingAction = null
        // Only a RoutedCheckout carries a returnDate. The booking flow had already switched dates,
        // so declining puts the earlier date back.
        restoreDate(action)
    }

    private fun discardAndPerform(route: KassaCheckoutRoute) {
        // Cart and form are emptied first, so `perform` and its later `hasPendingWork` check see a
        // clean checkout.
        pendingStep = null
        cart.clear()
        posManager.clearForm()
        perform(route)
    }

    private fun restoreDate(route: KassaCheckoutRoute) {
        // Only a `RoutedCheckout` with a non-null `restoring` date does anything; the refresh runs
        // asynchronously.
        val date = (route as? KassaCheckoutRoute.RoutedCheckout)?.restoring ?: return
        scope.launch { posManager.refreshCurrentOrderForDate(date) }
    }

    // --- Internal lifecycle ---

    fun onResume() {
        // The deep link is handled before any parked booking route.
        handleDeepLink()
        handleBookingRoute()
    }

    private fun navigate(route: KassaCheckoutRoute, force: Boolean) {
        val session = cart.currentSession
        // `force` is true when the cart's current session already belongs to the route's target,
        // so reopening it isn't treated as leaving it.
        when (PosCheckoutResolver.decideProceed(force, session?.hasPendingState ?: false, isFormDirty)) {
            ExitDecision.Proceed -> perform(route)
            ExitDecision.ConfirmDiscard -> pendingAction = route
            ExitDecision.Blocked -> {
                orderStatus = OrderBlockReason.FinishCurrentCheckoutFirst
                PlatformActions.AnalyticsTracker.warning()
                // A blocked route also puts back the date the booking switched away from.
                restoreDate(route)
            }
        }
    }

    fun onVisibilityChanged(visible: Boolean, hidden: Boolean) {
        val wasVisible = isVisible
        isVisible = visible
        isHidden = hidden
        // Only a change from visible to not visible counts as leaving; hiding without that change
        // does not.
        if (wasVisible && !visible) {
            markRequestCurrent()
        }
        if (isActive) {
            applyPendingCandidate()
        }
    }

    fun onPause() {
        markRequestCurrent()
    }

    private fun markRequestCurrent() {
        // Marks the running booking request as abandoned; the parked candidate is then removed
        // from the store.
        if (pollJob?.isActive == true) {
            pendingRequestId = requestId
        }
        cancelPendingCandidate()
    }

    // A booking route that arrives while the screen is not active is kept for a while before it is dropped.
    private fun handleBookingRoute() {
        val route = routeStore.pendingBookingFlow.value ?: return
        pendingJob?.cancel()
        pendingJob = null
        pendingCandidate = null
        // The route is parked only when the screen is inactive and the session has no pending
        // state; otherwise it is accepted at once, and `navigate` decides.
        if (!isActive && cart.currentSession?.hasPendingState != true) {
            pendingCandidate = route
            pendingJob = scope.launch {
                // `PENDING_ROUTE_TIMEOUT_MS` is 120_000 ms, two minutes.
                delay(PENDING_ROUTE_TIMEOUT_MS)
                // A newer parked route replaces this one, and then this job must not remove it.
                if (pendingCandidate == route) {
                    pendingCandidate = null
                    routeStore.removePendingBooking(route)
                }
            }
            return
        }
        acceptBookingRoute(route)
    }

    private fun applyPendingCandidate() {
        val candidate = pendingCandidate ?: return
        pendingJob?.cancel()
        pendingJob = null
        pendingCandidate = null
        // If the store now holds a different route or none, the parked one is dropped.
        if (routeStore.pendingBookingFlow.value != candidate) return
        acceptBookingRoute(candidate)
    }

    private fun cancelPendingCandidate() {
        pendingJob?.cancel()
        pendingJob = null
        val candidate = pendingCandidate ?: return
        pendingCandidate = null
        routeStore.removePendingBooking(candidate)
    }

    private fun acceptBookingRoute(route: BookingCheckoutRoute) {
        // Removed first, so the store hands out the route only once.
        routeStore.removePendingBooking(route)
        // When the form already holds this booking, only a click is tracked.
        if (PosCheckoutResolver.hasMatchingItem(route.bookingUuid, cart.currentSession?.candidate != null, posManager.form.value)) {
            PlatformActions.AnalyticsTracker.click()
            return
        }
        navigate(KassaCheckoutRoute.BookingCheckout(route), false)
    }

    private fun openBookingRoute(route: BookingCheckoutRoute) {
        orderStatus = null
        if (mode != CandidateStatus.Open) {
            applyMode(CandidateStatus.Open)
        }
        // Keeps the earliest date across overlapping bookings; cleared once the newest request
        // finishes its refresh.
        val previousDate = pendingCustomer ?: posManager.selectedDate.value
        pendingCustomer = previousDate
        requestId++
        val request = requestId
        // The date to go back to once the booking has been handled, if it differs from the booking's date.
        val returnDate = if (previousDate != route.date) previousDate else null
        pollJob = scope.launch {
            posManager.refreshQueue()
            val changeDate = route.date != posManager.selectedDate.value
            // The booking date is passed only when it differs from the selected date.
            posManager.refreshCurrentOrderForDate(if (changeDate) route.date else null)
            if (request != requestId) return@launch
            pendingCustomer = null
            // The screen was left during this request, so nothing is opened; the day goes back to
            // `returnDate` only if the refresh really moved to the booking's date.
            if (pendingRequestId == request) {
                if (returnDate != null && posManager.selectedDate.value == route.date) {
                    posManager.refreshCurrentOrderForDate(returnDate)
                }
                return@launch
            }
            // After a refresh error the date is set back directly, without another refresh.
            if (posManager.errorMessage.value != null) {
                if (returnDate != null) {
                    posManager.selectedDate.value = returnDate
                }
                return@launch
            }
            // Stops if the shown day is no longer the booking's day.
            if (posManager.selectedDate.value != route.date) return@launch
            when (val lookup = PosCheckoutResolver.findSelectionTarget(
                route.bookingUuid,
                posManager.candidates.value,
                posManager.orders.value
            )) {
                is CheckoutState.Checkout -> navigate(
                    KassaCheckoutRoute.RoutedCheckout(lookup.target, returnDate),
                    cart.currentSession != null && cart.currentKey == lookup.target
                )
                // Both blocked outcomes share `blockRoute`, differing only in the reason.
                CheckoutState.AlreadyPaid -> blockRoute(OrderBlockReason.AlreadyPaid, returnDate, request)
                CheckoutState.NotInQueue -> blockRoute(OrderBlockReason.NotInQueue, returnDate, request)
            }
        }
    }

    private fun showTarget(target: SelectionTarget) {
        // With `enabled` null both the step and the route are updated.
        if (enabled != false && step != target) {
            step = target
        }
        if (enabled != true) {
            val current = selection
            // The detail is reopened, clearing the cart, only when the route does not already
            // point at this target.
            if ((current?.let { targetOf(it) }) != target) {
                openDetail(target)
            }
        }
        PlatformActions.AnalyticsTracker.click()
    }

    /**
     * Runs inside the poll job; after putting the return date back it recomputes the step, unless
     * the screen was left or work is pending.
     */
    private suspend fun blockRoute(reason: OrderBlockReason, returnDate: LocalDate?, request: Int) {
        orderStatus = reason
        PlatformActions.AnalyticsTracker.warning()
        if (returnDate == null) return
        posManager.refreshCurrentOrderForDate(returnDate)
        if (pendingRequestId == request || hasPendingWork) return
        updateStep(true)
    }

    private fun handleDeepLink() {
        val link = routeStore.pendingRouteFlow.value
        // Any other pending link stays in the store.
        if (link != DeepLinkTarget.NewSale) return
        routeStore.clearPendingRoute(link)
        navigate(
            KassaCheckoutRoute.WalkInSale,
            cart.currentSession != null && cart.currentKey == SelectionTarget.WalkIn
        )
    }

    private fun showNewSale() {
        if (enabled != false && step != SelectionTarget.WalkIn) {
            step = SelectionTarget.WalkIn
        }
        if (enabled != true && selection != Route.WalkIn) {
            openDetail(SelectionTarget.WalkIn)
        }
        // The tab switch comes after the step is set, so `applyMode` sees `WalkIn` as the step.
        if (mode != CandidateStatus.Open) {
            applyMode(CandidateStatus.Open)
        }
        PlatformActions.AnalyticsTracker.click()
    }

    // --- Management ---

    fun layoutFor(isEnabled: Boolean): KassaLayoutPlacement {
        // With no change of `enabled`, the state is returned as it is; otherwise the resolver
        // converts it.
        if (enabled == isEnabled) {
            return KassaLayoutPlacement(step, selection)
        }
        return PosCheckoutResolver.wrapSelection(isEnabled, step, selection, pendingStep)
    }

    fun applyEnabled(value: Boolean) {
        // Computed before `enabled` changes, so `layoutFor` still sees the old value and converts.
        val state = layoutFor(value)
        enabled = value
        if (step != state.workspaceSelection) {
            step = state.workspaceSelection
        }
        if (selection != state.compactRoute) {
            selection = state.compactRoute
        }
        // Only turning `enabled` on recomputes the step.
        if (value) {
            updateStep()
        }
    }

    fun detailFor(
        isEnabled: Boolean,
        state: KassaLayoutPlacement,
        candidates: List<PosCheckoutCandidateResource>,
        orders: List<PosOrderResource>
    ): KassaHostedCheckout? {
        // No target means no detail pane.
        val target = PosCheckoutResolver.selectionOf(isEnabled, state) ?: return null
        val session = cart.findSession(target)
        return when (target) {
            // WalkIn always has a detail pane.
            SelectionTarget.WalkIn -> KassaHostedCheckout(target, cart.getOrCreateSession(target), null, null)
            is SelectionTarget.Candidate -> {
                val candidate = candidates.firstOrNull { it.uuid == target.uuid }
                // A candidate missing from the list falls back to the one stored in its session;
                // with neither, no pane is shown.
                val shown = candidate ?: session?.candidate ?: return null
                // While enabled, the pane is shown only when `isSameOrForced` accepts it; a
                // candidate missing from the list passes false.
                if (isEnabled && !PosCheckoutResolver.isSameOrForced(target, pendingStep, candidate?.needsPayment ?: false)) {
                    return null
                }
                KassaHostedCheckout(target, cart.getOrCreateSession(target, candidate), shown, null)
            }
            is SelectionTarget.Order -> {
                val order = orders.firstOrNull { it.uuid == target.uuid }
                // Like candidates: the session's stored order is the fallback, and an order not in
                // the list passes false below.
                val shown = order ?: session?.order ?: return null
                if (isEnabled && !PosCheckoutResolver.isSameOrForced(target, pendingStep, order?.isOpen ?: false)) {
                    return null
                }
                KassaHostedCheckout(target, cart.getOrCreateSession(target, order = order), null, shown)
            }
        }
    }

    fun showRoute(route: Route) {
        val target = targetOf(route)
        // Routes without a target are stored as they are, without clearing the cart.
        if (target != null) {
            openDetail(target)
        } else {
            selection = route
        }
    }

    fun onSelectionCleared() {
        // Clearing a route that names a target also drops the pending step and the cart.
        if (selection?.let { targetOf(it) } != null) {
            resetSelection()
        } else {
            selection = null
        }
    }

    private fun openDetail(target: SelectionTarget) {
        // The cart is emptied so the newly opened detail starts a fresh session.
        cart.clear()
        pendingStep = null
        selection = routeOf(target)
    }

    fun reset() {
        posManager.clearForm()
        resetSelection()
    }

    fun syncPendingStep(target: SelectionTarget?) {
        // A pending step survives only while it matches the target now shown.
        if (pendingStep != null && pendingStep != target) {
            pendingStep = null
        }
        if (target == null) {
            cart.clear()
        }
    }

    fun resetAndRefresh() {
        posManager.clearForm()
        // While enabled the step itself is reset and recomputed after the refresh; otherwise only
        // the route is cleared.
        if (enabled == true) {
            resetStep()
        } else {
            resetSelection()
            scope.launch { refreshAll() }
        }
    }

    private fun resetStep() {
        pendingStep = null
        cart.clear()
        step = null
        scope.launch {
            refreshAll()
            updateStep(true)
        }
    }

    fun updateStep(keepStep: Boolean = false) {
        // Does nothing unless `enabled` is true.
        if (enabled != true) return
        val isOpen = mode == CandidateStatus.Open
        val currentStep = step
        val isCurrentValid = currentStep?.let { isValidSelection(it) } ?: false

        // The resolver either keeps the current or pending step or runs `compute`, which picks
        // from the uuids of the current tab's lists.
        val decision = PosCheckoutResolver.getOrCompute(
            current = step,
            live = pendingStep,
            currentIsPreview = keepStep,
            liveCurrentInIndex = isCurrentValid,
            compute = {
                PosCheckoutResolver.selectionFromUuids(
                    isOpen,
                    (if (isOpen) openCandidates() else closedCandidates()).map { it.uuid },
                    (if (isOpen) openOrders() else closedOrders()).map { it.uuid }
                )
            }
        )

        if (decision != step) {
            step = decision
        }
    }

    fun setStep(keepStep: Boolean, target: SelectionTarget) {
        // The active target is read from the route when `enabled` is false, and from `step`
        // otherwise, including null.
        val activeStep = if (enabled == false) selection?.let { targetOf(it) } else step
        // With `keepStep`, a target that is neither active nor pending is ignored.
        if (keepStep && target != activeStep && target != pendingStep) return
        val decision = PosCheckoutResolver.resolveSelection(pendingStep, keepStep, target)
        if (decision != pendingStep) {
            pendingStep = decision
        }
    }

    private fun isValidSelection(target: SelectionTarget): Boolean = when (target) {
        // `WalkIn` is valid only on the Open tab.
        SelectionTarget.WalkIn -> mode == CandidateStatus.Open
        is SelectionTarget.Candidate ->
            (if (mode == CandidateStatus.Open) openCandidates() else closedCandidates()).any { it.uuid == target.uuid }
        is SelectionTarget.Order ->
            (if (mode == CandidateStatus.Open) openOrders() else closedOrders()).any { it.uuid == target.uuid }
    }

    fun completeOrder() {
        val completedOrder = order
        order = null
        // Only an open order with nothing left due is completed; one with `remainingDue` 500 is
        // just cleared from `order`.
        if (completedOrder != null && completedOrder.isOpen && completedOrder.remainingDue == 0) {
            scope.launch {
                // Worked out before completion, while the manager's order and the session note
                // still describe the checkout.
                val clearsCheckout = PosCheckoutResolver.matchesEither(
                    completedOrder.uuid,
                    posManager.order.value?.uuid,
                    cart.currentSession?.note
                )
                try {
                    posManager.completeOrder()
                    // The lists are read again first, so no checkout reopens from the lists as they
                    // were and the next step is chosen from the day as it now is.
                    refreshAll()
                    val target = SelectionTarget.Order(completedOrder.uuid)
                    if (step == target) step = null
                    // The completed checkout's route closes, whether it names the order or the
                    // booking that the order held.
                    val routed = selection?.let { targetOf(it) }
                    if (routed == target || (clearsCheckout && routed != null)) resetSelection()
                    if (clearsCheckout) clearCheckout()
                    updateStep()
                    PlatformActions.AnalyticsTracker.success()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    posManager.errorMessage.value = OrderManager.messageOf(e)
                    PlatformActions.AnalyticsTracker.failure()
                }
            }
        }
    }

    // Deletes the open order of the current checkout; its checkout and step are cleared as on completion.
    fun deleteOpenOrder() {
        // Does nothing without a current order.
        val open = posManager.order.value ?: return
        scope.launch {
            try {
                posManager.cancelOrder(open.uuid)
                val target = SelectionTarget.Order(open.uuid)
                if (step == target) step = null
                // Clears the form, route, pending step and cart.
                reset()
                updateStep()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                posManager.errorMessage.value = OrderManager.messageOf(e)
            }
        }
    }

    suspend fun refreshAll(force: Boolean = false) {
        // Returns only when all four refreshes end; a failure in one cancels the others and is
        // rethrown.
        coroutineScope {
            launch { posManager.refreshCurrentOrderForDate() }
            launch { posManager.refreshQueue() }
            launch { catalogManager.refresh(!force) }
            launch { refreshSession() }
        }
    }

    private suspend fun refreshSession() {
        if (auth.authState.value == AuthState.Authenticated) {
            refreshAuth(auth)
        }
    }

    fun onRefresh() {
        // A second call during a refresh is ignored.
        if (isBusy) return
        isBusy = true
        scope.launch {
            try {
                refreshAll(force = true)
                updateStep()
            } finally {
                isBusy = false
            }
        }
    }

    // --- Private helpers ---

    private fun resetSelection() {
        // Unlike `clearCheckout`, this also clears the route.
        selection = null
        pendingStep = null
        cart.clear()
    }

    private fun clearCheckout() {
        pendingStep = null
        cart.clear()
    }

    companion object {
        private const val PENDING_ROUTE_TIMEOUT_MS = 120_000L
    }
}
