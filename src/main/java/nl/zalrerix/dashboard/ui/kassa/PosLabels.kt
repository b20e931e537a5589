/*
 * Turns status and payment-method codes of POS orders, payments and checkout candidates into
 * display labels through Compose string resources, so every function here is Composable and must
 * run inside composition. Each mapper matches known codes exactly and passes anything else to
 * humanizeName, so an unknown code still gets a readable label. Some strings are shared across
 * mappers.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afgerekend
import nl.zalrerix.dashboard.strings.cadeaubon
import nl.zalrerix.dashboard.strings.afgerond
import nl.zalrerix.dashboard.strings.betaald
import nl.zalrerix.dashboard.strings.betaallink
import nl.zalrerix.dashboard.strings.concept
import nl.zalrerix.dashboard.strings.contant
import nl.zalrerix.dashboard.strings.controle_nodig
import nl.zalrerix.dashboard.strings.deels_terugbetaald
import nl.zalrerix.dashboard.strings.geannuleerd
import nl.zalrerix.dashboard.strings.ideal_via_qr
import nl.zalrerix.dashboard.strings.kaart_via_tap_to_pay
import nl.zalrerix.dashboard.strings.mislukt
import nl.zalrerix.dashboard.strings.online_betaald
import nl.zalrerix.dashboard.strings.terugbetaald
import nl.zalrerix.dashboard.strings.wacht_op_betaling
import org.jetbrains.compose.resources.stringResource

/**
 * Localized label of the order's status.
 */
@Composable
internal fun PosOrderResource.localizedStatusName(): String {
    // Matching is case-sensitive, so an unlisted code such as on_hold falls through to
    // humanizeName and shows as On Hold.
    return when (status) {
        "draft" -> stringResource(Res.string.concept)
        "awaiting_payment" -> stringResource(Res.string.wacht_op_betaling)
        "completed" -> stringResource(Res.string.afgerond)
        "canceled" -> stringResource(Res.string.geannuleerd)
        "partially_refunded" -> stringResource(Res.string.deels_terugbetaald)
        "refunded" -> stringResource(Res.string.terugbetaald)
        else -> status.humanizeName()
    }
}

/**
 * "mismatch" and "requires_review" share one label, as do "expired" and "canceled".
 */
@Composable
internal fun PosPaymentResource.localizedStatusName(): String {
    // This mapper reuses strings from the order mapper: pending gets the order's awaiting_payment
    // label, and canceled gets the order's canceled label.
    return when (status) {
        "pending" -> stringResource(Res.string.wacht_op_betaling)
        "succeeded" -> stringResource(Res.string.betaald)
        "failed" -> stringResource(Res.string.mislukt)
        "expired", "canceled" -> stringResource(Res.string.geannuleerd)
        "mismatch", "requires_review" -> stringResource(Res.string.controle_nodig)
        else -> status.humanizeName()
    }
}

/**
 * Localized label of the payment's [method].
 */
@Composable
internal fun PosPaymentResource.localizedMethodName(): String = method.localizedPosMethodName()

/**
 * Localized checkout label: the QR label for QR checkouts, otherwise [localizedMethodName].
 */
@Composable
internal fun PosPaymentResource.localizedCheckoutMethodName(): String = when {
    // The QR flag is checked first, so a QR checkout shows the QR label whatever its method code
    // is; only non-QR payments fall back to the method mapping.
    isQrCheckout -> stringResource(Res.string.ideal_via_qr)
    else -> localizedMethodName()
}

/** Payment method code → localized label. */
@Composable
internal fun String.localizedPosMethodName(): String = when (this) {
    "cash" -> stringResource(Res.string.contant)
    "card_present" -> stringResource(Res.string.kaart_via_tap_to_pay)
    "gift_card" -> stringResource(Res.string.cadeaubon)
    "checkout_session" -> stringResource(Res.string.betaallink)
    else -> humanizeName()
}

/**
 * The label depends only on isFullyPaid (paid online in advance). Both branches describe a handled candidate.
 */
@Composable
internal fun PosCheckoutCandidateResource.localizedHandledStatusName(): String {
    return if (isFullyPaid) {
        stringResource(Res.string.online_betaald)
    } else {
        stringResource(Res.string.afgerekend)
    }
}

/**
 * Underscores become spaces, the text is split on single spaces, and each piece gets its first
 * character uppercased with the rest left as is. For example, partially_paid becomes Partially
 * Paid and ABC_def becomes ABC Def. Doubled underscores give an empty piece and so a double space,
 * and an empty string stays empty.
 */
private fun String.humanizeName(): String =
    replace('_', ' ').split(' ').joinToString(" ") { it.replaceFirstChar { ch -> ch.uppercaseChar() } }
