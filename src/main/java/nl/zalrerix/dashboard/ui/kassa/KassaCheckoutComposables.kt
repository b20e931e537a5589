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
    val lambda_kassaItemLambda: @Composable RowScope.() -> Unit = { kassaItemLambda() }
    val lambda_kassaTitleLambda: @Composable () -> Unit = { kassaTitleLambda() }
    val lambda_kassaSubtitleLambda: @Composable () -> Unit = { kassaSubtitleLambda() }
    val lambda_kassaAmountLambda: @Composable () -> Unit = { kassaAmountLambda() }
    val lambda_kassaIconLambda: @Composable () -> Unit = { kassaIconLambda() }
}

// The label of the button that cancels the open payment.
@Composable
private fun RowScope.kassaItemLambda() {
    Text(stringResource(Res.string.betaling_annuleren))
}

@Composable
private fun kassaTitleLambda() {
    Text(stringResource(Res.string.betaallink_aangemaakt))
}

// Shows the same confirmation string as kassaOrderDetailLambda, so editing that resource changes
// both screens.
@Composable
private fun kassaSubtitleLambda() {
    Text(stringResource(Res.string.betaling_annuleren_bevestigen))
}

@Composable
private fun kassaAmountLambda() {
    Text(stringResource(Res.string.regelkorting))
}

@Composable
private fun kassaIconLambda() {
    Icon(Icons.Filled.LocalOffer, null)
}
