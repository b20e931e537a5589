/*
 * Supplies the checkout screen's fixed UI pieces as composable lambdas held in one object. Each
 * lambda draws one localized string, or the discount icon, by calling a private composable in this
 * file. Callers pass a field wherever a composable slot is expected.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.betaallink_aangemaakt
import nl.zalrerix.dashboard.strings.betaling_annuleren
import nl.zalrerix.dashboard.strings.betaling_annuleren_bevestigen
import nl.zalrerix.dashboard.strings.regelkorting
import org.jetbrains.compose.resources.stringResource

/**
 * Each lambda is created once, when the object is first used, and is then shared by every caller.
 */
object KassaCheckoutComposables {
    /**
     * The RowScope receiver lets this label fill a RowScope content slot; the other fields take no
     * receiver.
     */
    val cancelPaymentLabel: @Composable RowScope.() -> Unit = { CancelPaymentLabel() }
    val paymentLinkCreatedText: @Composable () -> Unit = { PaymentLinkCreatedText() }
    val cancelPaymentConfirmTitle: @Composable () -> Unit = { CancelPaymentConfirmTitle() }
    val lineDiscountLabel: @Composable () -> Unit = { LineDiscountLabel() }
    val lineDiscountIcon: @Composable () -> Unit = { LineDiscountIcon() }
}

// The label of the button that cancels the open payment.
@Composable
private fun RowScope.CancelPaymentLabel() {
    Text(stringResource(Res.string.betaling_annuleren))
}

@Composable
private fun PaymentLinkCreatedText() {
    Text(stringResource(Res.string.betaallink_aangemaakt))
}

@Composable
private fun CancelPaymentConfirmTitle() {
    // This is the same string as the order detail's confirmation title, so changing the resource
    // changes both screens.
    Text(stringResource(Res.string.betaling_annuleren_bevestigen))
}

@Composable
private fun LineDiscountLabel() {
    Text(stringResource(Res.string.regelkorting))
}

@Composable
private fun LineDiscountIcon() {
    // A null contentDescription gives this icon no accessibility label of its own.
    Icon(Icons.Filled.LocalOffer, null)
}
