/*
 * Seeds the order manager from an existing order, else from a checkout candidate, else with an
 * empty form. It then copies the manager's resulting form and order uuid into the session.
 */
package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource

internal object CheckoutInitializer {

    fun initialize(
        manager: OrderManager,
        session: CheckoutSession,
        candidate: PosCheckoutCandidateResource?,
        order: PosOrderResource?,
    ) {
        // When both an order and a candidate are given, the order wins and the candidate is
        // ignored.
        if (order != null) {
            manager.loadOrder(order)
        } else if (candidate != null) {
            manager.selectCandidate(candidate)
        } else {
            manager.clearForm()
        }
        session.form = manager.form.value
        session.note = manager.order.value?.uuid
    }
}
