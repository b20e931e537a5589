/*
 * Bundles a selection target and checkout session with an optional candidate and order for one
 * hosted checkout.
 */
package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource

data class KassaHostedCheckout(
    val target: SelectionTarget,
    val session: CheckoutSession,
    val candidate: PosCheckoutCandidateResource?,
    val order: PosOrderResource?,
)
