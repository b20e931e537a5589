package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afgerekend
import nl.zalrerix.dashboard.strings.cadeaubon
import nl.zalrerix.dashboard.strings.cancelled
import nl.zalrerix.dashboard.strings.completed
import nl.zalrerix.dashboard.strings.concept
import nl.zalrerix.dashboard.strings.contant
import nl.zalrerix.dashboard.strings.controleNodig
import nl.zalrerix.dashboard.strings.deStatusOpgehalen
import nl.zalrerix.dashboard.strings.idealViaQr
import nl.zalrerix.dashboard.strings.kaartViaTapToPay
import nl.zalrerix.dashboard.strings.meldingenLaden
import nl.zalrerix.dashboard.strings.onlineBetaald
import nl.zalrerix.dashboard.strings.onlineBetaallink
import nl.zalrerix.dashboard.strings.open
import nl.zalrerix.dashboard.strings.succeeded
import nl.zalrerix.dashboard.strings.terminalNietVerbonden
import nl.zalrerix.dashboard.strings.waitForPayment
import org.jetbrains.compose.resources.stringResource

/**
 * Localized label of the order's status.
 */
@Composable
internal fun PosOrderResource.localizedStatusName(): String {
    // Codes are matched exactly and case-sensitively. Unknown codes fall back to humanizeName, so
    // "on_hold" becomes "On Hold".
    return when (status) {
        "draft" -> stringResource(Res.string.concept)
        "awaiting_payment" -> stringResource(Res.string.waitForPayment)
        "completed" -> stringResource(Res.string.completed)
        "canceled" -> stringResource(Res.string.cancelled)
        "partially_refunded" -> stringResource(Res.string.deStatusOpgehalen)
        "refunded" -> stringResource(Res.string.terminalNietVerbonden)
        else -> status.humanizeName()
    }
}

/**
 * "mismatch" and "requires_review" share one label. "expired" reuses the cancelled label.
 */
@Composable
internal fun PosPaymentResource.localizedStatusName(): String {
    return when (status) {
        "pending" -> stringResource(Res.string.open)
        "succeeded" -> stringResource(Res.string.succeeded)
        "failed" -> stringResource(Res.string.meldingenLaden)
        "expired" -> stringResource(Res.string.cancelled)
        "mismatch", "requires_review" -> stringResource(Res.string.controleNodig)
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
    // The QR flag takes precedence over the method code, so a QR checkout never shows its method
    // label.
    isQrCheckout -> stringResource(Res.string.idealViaQr)
    else -> localizedMethodName()
}

/** Payment method code → localized label. */
@Composable
internal fun String.localizedPosMethodName(): String = when (this) {
    "cash" -> stringResource(Res.string.contant)
    "card_present" -> stringResource(Res.string.kaartViaTapToPay)
    "gift_card" -> stringResource(Res.string.cadeaubon)
    "checkout_session" -> stringResource(Res.string.onlineBetaallink)
    else -> humanizeName()
}

/**
 * The label depends only on isPaidOnline. Both branches describe a handled candidate.
 */
@Composable
internal fun PosCheckoutCandidateResource.localizedHandledStatusName(): String {
    return if (isPaidOnline) {
        stringResource(Res.string.onlineBetaald)
    } else {
        stringResource(Res.string.afgerekend)
    }
}

/**
 * Example: "partially_refunded" becomes "Partially Refunded". Only each word's first character is
 * uppercased, and the rest is kept as is. Consecutive separators leave empty words, which show as
 * extra spaces.
 */
private fun String.humanizeName(): String =
    replace('_', ' ').split(' ').joinToString(" ") { it.replaceFirstChar { ch -> ch.uppercaseChar() } }
