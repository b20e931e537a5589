/*
 * Shows a short hint and one button that asks the POS manager from the composition for a payment
 * with the "checkout_session" and "link" arguments, then passes the result to the caller. A local
 * busy flag disables the button while the request runs. The caller owns the message state: each
 * attempt clears it, and a failure fills it with OrderManager's text.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.betaallink_versturen
import nl.zalrerix.dashboard.strings.de_klant_ontvangt_de_beveiligde_betaallink_direct_per_e_mail
import nl.zalrerix.dashboard.ui.root.LocalPosManager
import org.jetbrains.compose.resources.stringResource

/**
 * The payment-link step: creates the checkout-session payment for what is still due, delivered as
 * a link. The order then waits for the customer; the link stays unpaid until the customer's bank
 * reports it paid.
 */
@Composable
fun KassaPaymentLinkView(onCreated: (PosPaymentResource) -> Unit, message: MutableState<String?>) {
    val manager = LocalPosManager.current
    val scope = rememberCoroutineScope()
    // Set inside the launched coroutine and cleared in its finally block, so the button stays
    // disabled for the whole request.
    var busy by remember { mutableStateOf(false) }
    Text(stringResource(Res.string.de_klant_ontvangt_de_beveiligde_betaallink_direct_per_e_mail), color = ZalrerixTheme.colors.textSecondary, style = MaterialTheme.typography.bodySmall)
    ZalrerixPrimaryButton(
        text = stringResource(Res.string.betaallink_versturen),
        enabled = !busy,
        onClick = {
            scope.launch {
                busy = true
                message.value = null
                try {
                    // onCreated runs only when getOrCreatePayment returns; if the call throws, the
                    // caller gets nothing and the message state gets the error.
                    onCreated(manager.getOrCreatePayment("checkout_session", "link"))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the catch-all below can swallow it, so
                    // cancelling the remembered scope ends the coroutine without writing an error
                    // message.
                    throw e
                } catch (e: Throwable) {
                    message.value = OrderManager.messageOf(e)
                } finally {
                    // The finally block re-enables the button after success, failure or
                    // cancellation alike.
                    busy = false
                }
            }
        },
    )
}
