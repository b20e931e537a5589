/*
 * Shows one handled order by uuid: its lines, discount, tip and total, its payments, a refund
 * button and a dialog that cancels an open payment. The order comes from the manager's selected
 * order when that has the same uuid, otherwise from the listed orders. On entry the listed order
 * is made the selected order and fetched again, because refunds and payment cancels act on the
 * selected order. Refund mode swaps the whole screen for the refund view, and refundPayment sets
 * the same error and status states the screen shows.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.betalingen
import nl.zalrerix.dashboard.strings.fooi
import nl.zalrerix.dashboard.strings.geannuleerd
import nl.zalrerix.dashboard.strings.korting
import nl.zalrerix.dashboard.strings.losse_verkoop
import nl.zalrerix.dashboard.strings.selecteer_links_een_transactie_om_de_details_te_bekijken
import nl.zalrerix.dashboard.strings.terugbetaling
import nl.zalrerix.dashboard.strings.terugbetaling_uitvoeren
import nl.zalrerix.dashboard.strings.totaal
import nl.zalrerix.dashboard.strings.transactie
import nl.zalrerix.dashboard.ui.root.LocalPosManager
import nl.zalrerix.dashboard.ui.today.ZalrerixStatusBadge
import org.jetbrains.compose.resources.stringResource

/**
 * A handled order: its lines, totals and payments, cancelling a payment that is still open, and
 * refunding it (the refund screen).
 */
@Composable
fun KassaOrderDetailView(uuid: String, onBack: () -> Unit) {
    val manager = LocalPosManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val orders by manager.orders.collectAsState()
    val selected by manager.currentOrderForIntent.collectAsState()
    // The selected order wins because fetchOrder refreshes it; the list entry covers the moment
    // before that, and null means neither holds this uuid.
    val order = selected?.takeIf { it.uuid == uuid } ?: orders.firstOrNull { it.uuid == uuid }
    // All local state is keyed on the uuid, so opening another order resets refund mode, messages
    // and the pending cancel.
    var refunding by remember(uuid) { mutableStateOf(false) }
    val errorMessage = remember(uuid) { mutableStateOf<String?>(null) }
    val statusMessage = remember(uuid) { mutableStateOf<String?>(null) }
    var cancelling by remember(uuid) { mutableStateOf<PosPaymentResource?>(null) }

    // The order becomes the manager's selected order, which the refund and the payment cancel act on.
    LaunchedEffect(uuid) {
        // The list is read once per uuid: if the order is not listed when this runs, nothing is
        // selected or fetched.
        orders.firstOrNull { it.uuid == uuid }?.let { listed ->
            manager.setSelectedOrder(listed)
            // Cancellation is rethrown so leaving the screen stops the fetch quietly; any other
            // failure becomes the error text.
            try { manager.fetchOrder() } catch (e: CancellationException) { throw e } catch (e: Throwable) { errorMessage.value = OrderManager.messageOf(e) }
        }
    }

    // Refund mode needs a loaded order; the early return skips the scaffold and the cancel dialog
    // while the refund view is shown.
    if (order != null && refunding) {
        // Going back from the refund view leaves refund mode and reloads the queue so the order
        // list shows the new state.
        KassaRefundView(order, onBack = {
            refunding = false
            scope.launch { manager.refreshQueue() }
        })
        return
    }

    // The title falls back to a fixed resource when there is no order or no customer.
    KassaSubScreenScaffold(order?.customer?.name ?: stringResource(Res.string.transactie), onBack) {
        if (order == null) {
            Text(stringResource(Res.string.selecteer_links_een_transactie_om_de_details_te_bekijken), color = colors.textSecondary, modifier = Modifier.padding(Sizing.xLarge))
            // Returns only from the scaffold's content lambda, leaving the placeholder text as the
            // content.
            return@KassaSubScreenScaffold
        }
        Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
            Column(Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(Sizing.xLarge), verticalArrangement = Arrangement.spacedBy(Sizing.large)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Sizing.medium)) {
                    Text(order.customer?.name ?: stringResource(Res.string.losse_verkoop), color = colors.text, modifier = Modifier.weight(1f))
                    ZalrerixStatusBadge(order.localizedStatusName(), color = if (order.isRefunded) colors.warning else colors.success)
                }
                (order.completedAt ?: order.createdAt)?.let { Text(CheckoutFormatter.formatInstant(it), color = colors.textSecondary) }
                KassaSection {
                    order.lines.forEach { line ->
                        KassaLabeledContentRow("${line.quantity}× ${line.name}", NumberFormatter.formatCents(line.totalAmount))
                    }
                    // Discount and tip rows appear only when positive; the discount gets a minus
                    // prefix, so 500 cents shows as minus the formatted 500.
                    if (order.discount > 0) KassaDetailRow(stringResource(Res.string.korting), "− ${NumberFormatter.formatCents(order.discount)}")
                    if (order.tip > 0) KassaDetailRow(stringResource(Res.string.fooi), NumberFormatter.formatCents(order.tip))
                    KassaDetailRow(stringResource(Res.string.totaal), NumberFormatter.formatCents(order.totalAmount))
                }
                KassaSection(title = stringResource(Res.string.betalingen)) {
                    // Payments are ordered by PaymentComparator before listing; refunds show their
                    // amount with a minus prefix and a refund label instead of a status.
                    order.payments.sortedWith(PaymentComparator()).forEach { p ->
                        if (p.type == "refund") {
                            KassaLabeledContentRow("${p.localizedCheckoutMethodName()} · ${stringResource(Res.string.terugbetaling)}", "− " + NumberFormatter.formatCents(p.amount))
                        } else {
                            KassaLabeledContentRow("${p.localizedCheckoutMethodName()} · ${p.localizedStatusName()}", NumberFormatter.formatCents(p.amount))
                        }
                        // Only an ordinary payment that is still pending offers a cancel, which
                        // just opens the confirmation dialog below.
                        if (p.type == "payment" && p.isPending) {
                            TextButton(onClick = { cancelling = p }, content = KassaCheckoutComposables.cancelPaymentLabel)
                        }
                    }
                }
                // The refund button needs a settled order that is not already refunded and a
                // manager that allows editing orders.
                if (order.isSettled && order.status != "refunded" && manager.canEditOrders()) {
                    ZalrerixPrimaryButton(text = stringResource(Res.string.terugbetaling_uitvoeren), onClick = { refunding = true })
                }
                // The stored value only decides whether the fixed cancelled text shows; its
                // content is not displayed.
                statusMessage.value?.let { Text(stringResource(Res.string.geannuleerd), color = colors.success) }
                errorMessage.value?.let { Text(it, color = colors.error) }
            }
        }
    }

    // The dialog lives while a payment is picked for cancelling; dismissing or confirming clears
    // it first, so it closes before the work starts.
    cancelling?.let { p ->
        AlertDialog(
            onDismissRequest = { cancelling = null },
            title = KassaOrderDetailComposables.lambda_kassaOrderDetailLambda,
            confirmButton = {
                TextButton(onClick = {
                    cancelling = null
                    if (order != null) scope.launch(block = paymentCoroutine(p, manager, order, errorMessage, statusMessage))
                }, content = KassaCheckoutComposables.cancelPaymentLabel)
            },
            dismissButton = { TextButton(onClick = { cancelling = null }) { Text(stringResource(Res.string.annuleren)) } },
        )
    }
}

/**
 * Cancels a payment of the selected [order] that is still open; the order is reloaded. On success
 * [statusMessage] holds the cancelled payment's uuid.
 */
internal suspend fun refundPayment(
    manager: OrderManager,
    order: PosOrderResource,
    errorMessage: MutableState<String?>,
    statusMessage: MutableState<String?>,
    payment: PosPaymentResource,
) {
    // Both messages are cleared first so an earlier result never stays visible beside the new one.
    errorMessage.value = null
    statusMessage.value = null
    try {
        // cancelPayment with fromSelected acts on the manager's selected order, so this order is
        // selected first unless it already is.
        if (manager.currentOrderForIntent.value?.uuid != order.uuid) manager.setSelectedOrder(order)
        manager.cancelPayment(payment.uuid, fromSelected = true)
        // Holding the uuid is what makes the cancelled text appear on the detail screen.
        statusMessage.value = payment.uuid
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Other failures become the error text and statusMessage stays null; cancellation was
        // rethrown above so it is not shown as an error.
        errorMessage.value = OrderManager.messageOf(e)
    }
}
