package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.betaling_annuleren_bevestigen
import org.jetbrains.compose.resources.stringResource

/**
 * Holds one shared lambda: the title of the order detail's cancel-payment confirmation.
 */
object KassaOrderDetailComposables {
    val lambda_kassaOrderDetailLambda: @Composable () -> Unit = { kassaOrderDetailLambda() }
}

// Uses the same confirmation string as CancelPaymentConfirmTitle.
@Composable
private fun kassaOrderDetailLambda() {
    Text(stringResource(Res.string.betaling_annuleren_bevestigen))
}
