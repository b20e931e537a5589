package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.form.PosBasket

/**
 * Stateless decision logic for the POS checkout.
 */
internal object PosCheckoutResolver {

    /** True when [totalIncl] holds and at least one of the other flags does. */
    fun requireAndAny(
        totalIncl: Boolean,
        hasProducts: Boolean,
        hasCombinations: Boolean,
        hasPurchases: Boolean,
    ): Boolean {
        return totalIncl && (hasProducts || hasCombinations || hasPurchases)
    }

    /** Selects [target] in preview; otherwise clears the selection when it already is [target]. */
    fun resolveSelection(
        previous: SelectionTarget?,
        currentIsPreview: Boolean,
        target: SelectionTarget,
    ): SelectionTarget? {
        // Outside preview, target is never selected. A different previous selection is returned
        // unchanged, and a matching one is toggled off to null.
        return if (currentIsPreview) target else if (previous == target) null else previous
    }

    /**
     * Keeps [current] outside preview when [liveCurrentInIndex] holds or it equals [live];
     * otherwise [compute] supplies the selection.
     */
    fun getOrCompute(
        current: SelectionTarget?,
        live: SelectionTarget?,
        currentIsPreview: Boolean,
        liveCurrentInIndex: Boolean,
        compute: () -> SelectionTarget?,
    ): SelectionTarget? {
        // In preview, and whenever current is null, compute always runs. The index and live checks
        // only apply outside preview.
        if (!currentIsPreview && current != null) {
            if (liveCurrentInIndex) return current
            if (current == live) return current
        }
        return compute()
    }

    /** First candidate, then first order, then walk-in when [isPreview]. */
    fun selectionFromUuids(
        isPreview: Boolean,
        candidateUuids: List<String>,
        orderUuids: List<String>,
    ): SelectionTarget? {
        // Candidates win over orders even when both lists are non-empty. If both are empty, the
        // result is WalkIn in preview and null otherwise.
        candidateUuids.firstOrNull()?.let { return SelectionTarget.Candidate(it) }
        orderUuids.firstOrNull()?.let { return SelectionTarget.Order(it) }
        return if (isPreview) SelectionTarget.WalkIn else null
    }

    /** Maps the selection to a [KassaLayoutPlacement] (workspace selection, compact route). */
    fun wrapSelection(
        forPreview: Boolean,
        currentTarget: SelectionTarget?,
        previousWalkIn: Route?,
        liveTarget: SelectionTarget?,
    ): KassaLayoutPlacement {
        return KassaScreens.resolveSelection(forPreview, currentTarget, previousWalkIn, liveTarget)
    }

    /**
     * Reads the selection back from [placement]: the workspace selection when [isDesktop],
     * otherwise the target of its compact route, if any.
     */
    fun selectionOf(isDesktop: Boolean, placement: KassaLayoutPlacement): SelectionTarget? {
        return if (isDesktop) {
            placement.workspaceSelection
        } else {
            // A placement without a compact route yields null on compact layouts.
            placement.compactRoute?.let(KassaScreens::toWorkspaceTarget)
        }
    }

    /** True when the first two flags hold and the last two do not. */
    fun isFirstTwoOnly(
        methodIdealQr: Boolean,
        methodCardPresent: Boolean,
        methodTerminal: Boolean,
        methodBetaallink: Boolean,
    ): Boolean {
        return methodIdealQr && methodCardPresent && !methodTerminal && !methodBetaallink
    }

    /**
     * True when [form] differs from the session's form, [PosBasket.hasNoLines] is false
     * and there is no [currentResource].
     */
    fun isFormDirty(session: CheckoutSession?, form: PosBasket, currentResource: PosOrderResource?): Boolean {
        val savedForm = session?.form ?: return false
        val basketChanged = form != savedForm
        // Example: a changed form with lines and no resource gives true. The same form with no
        // lines, or with a resource present, gives false. A session without a form is never dirty.
        return isFirstTwoOnly(true, basketChanged, form.hasNoLines(), currentResource != null)
    }

    /** Proceeds when [hasUnappliedEdits]; else blocked when [sessionLocked]; else asks to discard when [confirmedDiscard]. */
    fun decideProceed(hasUnappliedEdits: Boolean, sessionLocked: Boolean, confirmedDiscard: Boolean): ExitDecision {
        // Lock and discard are only consulted when there are no unapplied edits. Swapping these
        // checks changes which decision wins.
        if (hasUnappliedEdits) return ExitDecision.Proceed
        if (sessionLocked) return ExitDecision.Blocked
        return if (confirmedDiscard) ExitDecision.ConfirmDiscard else ExitDecision.Proceed
    }

    /** True when [alreadyAdded] and [basket] has a line for [bookingUuid]. */
    fun hasMatchingItem(bookingUuid: String, alreadyAdded: Boolean, basket: PosBasket): Boolean {
        // When alreadyAdded is false this returns false without scanning the lines.
        return alreadyAdded && basket.lines.any { it.bookingUuid == bookingUuid }
    }

    /** True when [pushUuid] equals either of the given ids. */
    fun matchesEither(pushUuid: String, providerOrderUuid: String?, internalOrderId: String?): Boolean {
        // A null id never matches, because pushUuid is non-null.
        return pushUuid == providerOrderUuid || pushUuid == internalOrderId
    }

    /**
     * Resolves a UUID against the candidates and orders. A matching candidate that
     * needs payment is checked out, any other matching candidate counts as already
     * paid (see [CheckoutState.AlreadyPaid]); otherwise an open order with a line for
     * this booking UUID is checked out. Anything else is not in the queue.
     */
    fun findSelectionTarget(
        target: String,
        candidates: List<PosCheckoutCandidateResource>,
        orders: List<PosOrderResource>,
    ): CheckoutState {
        // A candidate match decides the result on its own. Orders are not consulted even when the
        // candidate needs no payment.
        candidates.firstOrNull { it.uuid == target }?.let { candidate ->
            return if (candidate.needsPayment) {
                CheckoutState.Checkout(SelectionTarget.Candidate(target))
            } else {
                CheckoutState.AlreadyPaid
            }
        }

        // Closed orders are skipped, and the first open order in list order wins. The match is on
        // a line's booking UUID, but the target carries the order's id.
        orders.firstOrNull { it.isOpen && it.lines.any { line -> line.bookingUuid == target } }?.let { order ->
            return CheckoutState.Checkout(SelectionTarget.Order(order.uuid))
        }

        return CheckoutState.NotInQueue
    }

    /** True when previewing or [target] is already selected. */
    fun isSameOrForced(target: SelectionTarget, selectedTarget: SelectionTarget?, isPreview: Boolean): Boolean {
        // Preview forces true whatever target and selection are.
        return isPreview || target == selectedTarget
    }
}
