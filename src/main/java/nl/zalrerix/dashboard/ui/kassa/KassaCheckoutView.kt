/*
 * Renders the checkout for one hosted target. It switches between an editable basket and a payment
 * panel, depending on whether the OrderManager from LocalPosManager holds an order. Basket edits
 * go straight into the manager's form, and the totals read back from that form's flow. Pressing
 * the checkout button calls fetchCurrentOrder, moves the view model's step forward and refreshes
 * it; after that, the priced order lines and the pay panel are shown. The pay panel launches a
 * step object for the chosen payment method. Once nothing remains due, it offers change, an e-mail
 * receipt, a follow-up booking and completion of the order.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import kotlin.math.floor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixDestructiveButton
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.GiftCardResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.form.LineKind
import nl.zalrerix.dashboard.platform.StatusHolder
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afrekenen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.betaling_afgerond
import nl.zalrerix.dashboard.strings.betaling_controleren
import nl.zalrerix.dashboard.strings.betaling_verwerken
import nl.zalrerix.dashboard.strings.bedrag
import nl.zalrerix.dashboard.strings.betalingen
import nl.zalrerix.dashboard.strings.cadeaubon_gebruiken
import nl.zalrerix.dashboard.strings.betaalwijze
import nl.zalrerix.dashboard.strings.bon_verzonden
import nl.zalrerix.dashboard.strings.de_openstaande_betaling_van_via_wordt_geannuleerd
import nl.zalrerix.dashboard.strings.deze_open_verkoop_wordt_definitief_verwijderd
import nl.zalrerix.dashboard.strings.e_mailadres_voor_de_bon
import nl.zalrerix.dashboard.strings.e_mailbon_versturen
import nl.zalrerix.dashboard.strings.fooi
import nl.zalrerix.dashboard.strings.kassa_mandje_leeg
import nl.zalrerix.dashboard.strings.kassa_nog_te_betalen
import nl.zalrerix.dashboard.strings.kassa_omschrijving
import nl.zalrerix.dashboard.strings.kassa_order_afronden
import nl.zalrerix.dashboard.strings.kassa_vervolgafspraak_maken_voor
import nl.zalrerix.dashboard.strings.korting
import nl.zalrerix.dashboard.strings.losse_verkoop
import nl.zalrerix.dashboard.strings.product
import nl.zalrerix.dashboard.strings.qr_code_maken
import nl.zalrerix.dashboard.strings.regelkorting
import nl.zalrerix.dashboard.strings.saldo_controleren
import nl.zalrerix.dashboard.strings.scan_qr_code
import nl.zalrerix.dashboard.strings.subtotaal
import nl.zalrerix.dashboard.strings.totaal
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.strings.vrij_bedrag
import nl.zalrerix.dashboard.strings.wachten_op_betaling
import nl.zalrerix.dashboard.strings.wisselgeld
import nl.zalrerix.dashboard.ui.calendar.components.BookingCreateSheet
import nl.zalrerix.dashboard.ui.calendar.components.BookingPrefillRoute
import nl.zalrerix.dashboard.ui.calendar.components.PrefillLoader
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import nl.zalrerix.dashboard.ui.root.LocalPosManager
import nl.zalrerix.dashboard.ui.root.LocalReviewPromptCoordinator
import nl.zalrerix.dashboard.ui.root.LocalTerminalManager
import org.jetbrains.compose.resources.stringResource

/**
 * The checkout of one hosted target: the basket (lines, products, gift cards, free amounts,
 * discount and tip), then paying the created order and completing it.
 */
@Composable
fun KassaCheckoutView(viewModel: CheckoutViewModel, hosted: KassaHostedCheckout, modifier: Modifier = Modifier) {
    // The manager comes from a composition local, so this view and the panels below that read
    // LocalPosManager work on the same form, order, error and loading flows; KassaBasket receives
    // the same instance as a parameter.
    val manager = LocalPosManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Each collected flow recomposes the view when it emits; whether order is null decides between
    // the basket and the pay panel further down.
    val form by manager.form.collectAsState()
    val order by manager.order.collectAsState()
    val managerError by manager.error.collectAsState()
    val loading by manager.loading.collectAsState()
    // Keyed on the target, so switching to another target starts with no message, while
    // recompositions for the same target keep the current one.
    val message = remember(hosted.target) { mutableStateOf<String?>(null) }

    // The basket is loaded once per checkout session (a discarded checkout starts a new one), so a
    // session shown again keeps the manager's basket; leaving the checkout releases its pending step.
    LaunchedEffect(hosted.target, hosted.session) {
        // The effect restarts when either the target or the session object changes; the null check
        // on session.form then decides whether the initializer runs at all.
        if (hosted.session.form == null) CheckoutInitializer.initialize(manager, hosted.session, hosted.candidate, hosted.order)
    }
    DisposableEffect(hosted.target) {
        // Compose runs the returned disposal when the target key changes as well as when the view
        // leaves composition, so the action fires on both.
        onDispose(ReloadBasketAction(viewModel, hosted))
    }

    // Shared wrapper for basket actions. It clears the previous message, then runs the step in the
    // composition's scope. A CancellationException is rethrown, so a scope cancelled by leaving
    // the screen is not shown as an error. Any other throwable is turned into display text by
    // OrderManager.messageOf.
    fun run(step: suspend () -> Unit) {
        scope.launch {
            message.value = null
            try { step() } catch (e: CancellationException) { throw e } catch (e: Throwable) { message.value = OrderManager.messageOf(e) }
        }
    }

    // contentAlignment TopCenter centres the width-capped column horizontally, and the vertical
    // scroll lets long baskets or payment lists run past the screen height.
    Box(modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
        // On a 1000 dp wide window the column is capped at 720 dp and centred, leaving 140 dp on
        // each side; on narrower windows it fills the width.
        Column(
            Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(Sizing.xLarge),
            verticalArrangement = Arrangement.spacedBy(Sizing.large),
        ) {
            // The name is resolved in order: the candidate's customer first, then the live
            // order's, then the hosted order's. If all are null, the heading falls back to the
            // losse_verkoop string.
            val customer = hosted.candidate?.customer?.name ?: order?.customer?.name ?: hosted.order?.customer?.name
            Text(customer ?: stringResource(Res.string.losse_verkoop), color = colors.text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineSmall)
            hosted.candidate?.let { c ->
                Text("${CheckoutFormatter.formatCandidate(c)} · ${c.treatmentNames}", color = colors.textSecondary)
            }
            // The delegated order property cannot be smart-cast, so it is copied to a local val to
            // give the else branch a non-null PosOrderResource.
            val current = order
            if (current == null) {
                KassaBasket(manager)
                // The button is enabled unless form.hasNoLines() reports true, so an empty basket
                // cannot be checked out.
                ZalrerixPrimaryButton(
                    text = stringResource(Res.string.afrekenen),
                    enabled = !form.hasNoLines(),
                    onClick = {
                        run {
                            // The three calls run in sequence inside run. If fetchCurrentOrder
                            // throws, setStep and refreshAll are skipped and only the error
                            // message appears, so the step does not advance on a failed fetch.
                            manager.fetchCurrentOrder()
                            viewModel.setStep(true, hosted.target)
                            viewModel.refreshAll()
                        }
                    },
                )
            } else {
                // Once an order exists, the editable basket is no longer shown; the lines come
                // from the order resource, not from the form.
                KassaOrderLines(current)
                KassaPayPanel(viewModel, hosted.session, current, message)
            }
            (message.value ?: managerError)?.let { Text(it, color = colors.error) }
        }
        // While a payment request runs, the checkout takes no taps.
        if (loading) Box(Modifier.matchParentSize().pointerInput(Unit, NoOpCollector))
    }
}

// The editable basket: lines with quantity, line discount and removal, the add actions and totals.
@Composable
private fun KassaBasket(manager: OrderManager) {
    // The sheet flags are plain remembered state without keys, so they reset whenever the basket
    // leaves composition, for example after the order is created.
    val colors = ZalrerixTheme.colors
    val form by manager.form.collectAsState()
    var picker by remember { mutableStateOf(false) }
    var tip by remember { mutableStateOf(false) }
    var discountPad by remember { mutableStateOf(false) }
    var freeAmount by remember { mutableStateOf(false) }
    // Holds the id of the line whose discount pad is open; null means no line-discount pad is
    // shown.
    var lineDiscount by remember { mutableStateOf<String?>(null) }

    KassaSection {
        if (form.lines.isEmpty()) Text(stringResource(Res.string.kassa_mandje_leeg), color = colors.textTertiary)
        // Each row reads its values from the collected form, so updateLine, replaceLine and
        // removeLine show up here only once the manager's form flow emits.
        form.lines.forEach { line ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(line.name, color = colors.text)
                    // The line discount is shown only when it is positive; a zero or negative
                    // discountAmount shows nothing.
                    if (line.discountAmount > 0) {
                        Text("− ${NumberFormatter.formatCents(line.discountAmount)}", color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
                    }
                }
                // A booking is sold once; the other lines take a quantity.
                if (line.kind != LineKind.Booking) {
                    // The minus button is disabled at quantity 1, so this row never asks for
                    // quantity 0; a line with quantity 3 sends updateLine(2, id). Removal goes
                    // through the row's menu instead.
                    TextButton(onClick = { manager.updateLine(line.quantity - 1, line.id) }, enabled = line.quantity > 1) { Text("−") }
                    Text("${line.quantity}", color = colors.text)
                    // No upper limit is applied here; a quantity of 5 simply sends updateLine(6,
                    // id).
                    TextButton(onClick = { manager.updateLine(line.quantity + 1, line.id) }) { Text("+") }
                }
                // The fixed 90 dp width keeps the line totals in one column across rows of
                // different name lengths.
                Text(NumberFormatter.formatCents(line.lineTotal()), color = colors.text, modifier = Modifier.width(90.dp))
                // The menu flag is remembered inside each row, so each line's dropdown opens and
                // closes independently.
                var menu by remember { mutableStateOf(false) }
                Box {
                    IconButton(onClick = { menu = true }) { Icon(Icons.Filled.MoreVert, null, tint = colors.textSecondary) }
                    DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                        DropdownMenuItem(
                            text = KassaCheckoutComposables.lineDiscountLabel,
                            leadingIcon = KassaCheckoutComposables.lineDiscountIcon,
                            onClick = { menu = false; lineDiscount = line.id },
                        )
                        // Removal is immediate, with no confirmation.
                        DropdownMenuItem(text = { Text(stringResource(Res.string.verwijderen)) }, onClick = { menu = false; manager.removeLine(line.id) })
                    }
                }
            }
        }
    }
    FlowRow(horizontalArrangement = Arrangement.spacedBy(Sizing.small), verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
        ZalrerixSecondaryButton(text = stringResource(Res.string.product), onClick = { picker = true }, modifier = Modifier.width(160.dp))
        ZalrerixSecondaryButton(text = stringResource(Res.string.vrij_bedrag), onClick = { freeAmount = true }, modifier = Modifier.width(160.dp))
        // Discount and tip need at least one line; the product and free-amount buttons are always
        // enabled.
        ZalrerixSecondaryButton(text = stringResource(Res.string.korting), onClick = { discountPad = true }, modifier = Modifier.width(160.dp), enabled = !form.hasNoLines())
        ZalrerixSecondaryButton(text = stringResource(Res.string.fooi), onClick = { tip = true }, modifier = Modifier.width(160.dp), enabled = !form.hasNoLines())
    }
    KassaSection {
        // The summary is computed from the local form, through subtotal() and total(), not from a
        // backend order.
        KassaDetailRow(stringResource(Res.string.subtotaal), NumberFormatter.formatCents(form.subtotal()))
        // Discount and tip rows appear only when positive, so a basket without either shows just
        // the subtotal and total.
        if (form.discount > 0) KassaDetailRow(stringResource(Res.string.korting), "− ${NumberFormatter.formatCents(form.discount)}")
        if (form.tip > 0) KassaDetailRow(stringResource(Res.string.fooi), NumberFormatter.formatCents(form.tip))
        KassaDetailRow(stringResource(Res.string.totaal), NumberFormatter.formatCents(form.total()))
    }

    if (picker) KassaProductPickerSheet(onDismiss = { picker = false })
    if (tip) KassaTipStepSheet(onDismiss = { tip = false })
    // The pad opens on the current basket discount, and allowsZero lets a discount be set back to
    // 0.
    if (discountPad) {
        KassaAmountPadSheet(
            title = stringResource(Res.string.korting),
            initialAmount = form.discount,
            onConfirm = { manager.setDiscount(it); discountPad = false },
            onDismiss = { discountPad = false },
            allowsZero = true,
        )
    }
    // The pad looks up the line by id. If that line has been removed meanwhile, the initial amount
    // falls back to 0. The confirmed amount goes to replaceLine together with the stored id.
    lineDiscount?.let { lineId ->
        KassaAmountPadSheet(
            title = stringResource(Res.string.regelkorting),
            initialAmount = form.lines.firstOrNull { it.id == lineId }?.discountAmount ?: 0,
            onConfirm = { manager.replaceLine(it, lineId); lineDiscount = null },
            onDismiss = { lineDiscount = null },
            allowsZero = true,
        )
    }
    // The free-amount flow receives the manager directly, so the line it creates lands in the same
    // form.
    if (freeAmount) KassaFreeAmountSheet(manager, onDismiss = { freeAmount = false })
}

// A free amount: a description, then its amount on the pad.
@Composable
private fun KassaFreeAmountSheet(manager: OrderManager, onDismiss: () -> Unit) {
    // Two phases: the dialog collects a description, and setting pad to true replaces the dialog
    // with the amount pad; both values reset when the flow closes.
    var name by remember { mutableStateOf("") }
    var pad by remember { mutableStateOf(false) }
    // The confirm button is disabled while the name is blank, so the pad's title and the new
    // line's name are never empty. Both are trimmed, so "  Cut " becomes "Cut".
    if (!pad) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(Res.string.vrij_bedrag)) },
            text = { OutlinedTextField(name, { name = it }, label = { Text(stringResource(Res.string.kassa_omschrijving)) }, singleLine = true) },
            confirmButton = { TextButton(onClick = { pad = true }, enabled = name.isNotBlank()) { Text(stringResource(Res.string.bedrag)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.annuleren)) } },
        )
    } else {
        // The pad starts at 0 and passes no allowsZero argument, so the pad's default applies.
        // Confirming adds the line and closes the whole flow; dismissing the pad also closes
        // everything instead of returning to the description dialog.
        KassaAmountPadSheet(
            title = name.trim(),
            initialAmount = 0,
            onConfirm = { manager.addCustomLine(name.trim(), it); onDismiss() },
            onDismiss = onDismiss,
        )
    }
}

// The lines of a created order, as the backend priced them.
@Composable
private fun KassaOrderLines(order: PosOrderResource) {
    // Each line shows quantity and name with the backend's totalAmount, for example "2× Wash" with
    // the amount the order reports for that line.
    KassaSection {
        order.lines.forEach { line ->
            KassaLabeledContentRow("${line.quantity}× ${line.name}", NumberFormatter.formatCents(line.totalAmount))
        }
        if (order.discount > 0) KassaDetailRow(stringResource(Res.string.korting), "− ${NumberFormatter.formatCents(order.discount)}")
        if (order.tip > 0) KassaDetailRow(stringResource(Res.string.fooi), NumberFormatter.formatCents(order.tip))
        // The total is order.totalAmount as delivered, not recomputed from the lines, discount and
        // tip shown above.
        KassaDetailRow(stringResource(Res.string.totaal), NumberFormatter.formatCents(order.totalAmount))
    }
}

// Paying the order: its payments, the open payment, the method row and the chosen method's step,
// and once paid the receipt and completion.
@Composable
private fun KassaPayPanel(viewModel: CheckoutViewModel, session: CheckoutSession, order: PosOrderResource, message: androidx.compose.runtime.MutableState<String?>) {
    val manager = LocalPosManager.current
    val terminal = LocalTerminalManager.current
    val prompt = LocalReviewPromptCoordinator.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val focus = LocalFocusManager.current
    // These states are keyed on order.uuid, so a different order starts with nothing confirmed,
    // busy, submitted or dismissed. confirmDelete is not keyed and survives an order change.
    val confirmed = remember(order.uuid) { mutableStateOf(false) }
    val busy = remember(order.uuid) { mutableStateOf(false) }
    val payment = remember(order.uuid) { mutableStateOf<PosPaymentResource?>(null) }
    val submitted = remember(order.uuid) { mutableStateOf(false) }
    val dismissed = remember(order.uuid) { mutableStateOf(false) }
    val change = remember(order.uuid) { mutableStateOf<Int?>(null) }
    var confirmDelete by remember { mutableStateOf(false) }

    // A payment that confirmed completes the session's payment once nothing is due.
    LaunchedEffect(order.remainingDue, confirmed.value) {
        // The effect restarts whenever remainingDue or confirmed changes, and on first
        // composition. confirmPayment is called only while remainingDue is exactly 0, so a partial
        // payment that flips confirmed does nothing here.
        if (order.remainingDue == 0) confirmPayment(session, manager, prompt)
    }

    // The payments are sorted with PaymentComparator, so their display order does not depend on
    // the order in which the backend lists them.
    val payments = order.payments.sortedWith(PaymentComparator())
    if (payments.isNotEmpty()) {
        KassaSection(title = stringResource(Res.string.betalingen)) {
            payments.forEach { p ->
                KassaLabeledContentRow("${p.localizedCheckoutMethodName()} · ${p.localizedStatusName()}", NumberFormatter.formatCents(p.amount))
            }
        }
    }

    // There are three cases: an open order with money due shows the payment UI; an open order with
    // nothing due shows completion; any other order shows only its status.
    if (order.isOpen && order.remainingDue > 0) {
        Text(stringResource(Res.string.kassa_nog_te_betalen, NumberFormatter.formatCents(order.remainingDue)), color = colors.text, fontWeight = FontWeight.Bold)
        // When the order reports a primaryPayment, only that payment's panel is shown. The method
        // row appears only while primaryPayment is null, so cancelling that payment brings the
        // picker back.
        val open = order.primaryPayment
        if (open != null) {
            KassaOpenPayment(order, open, message, onCheck = {
                scope.launch(block = { PaymentStateCoroutine(manager, confirmed, message, busy, message).runSuspend(this) })
            })
        } else {
            // A reader counts as ready only when the terminal is both supported and enabled for
            // this device; the flag feeds every selectability check below.
            val readerReady = terminal.isSupported() && terminal.isEnabledForDevice()
            // The session's stored method is kept only while it is still selectable for the
            // current due and reader state; otherwise the first available method is used. For
            // example, a stored TapToPay with no ready reader falls back to pickFirstAvailable,
            // and the result can be null.
            val method = session.method?.takeIf { PaymentMethodPicker.isSelectable(it, order.remainingDue, readerReady, true) }
                ?: PaymentMethodPicker.pickFirstAvailable(order.remainingDue, readerReady, true)
            // Remembered per session, so the same pick handler object is reused across
            // recompositions instead of being rebuilt for every chip.
            val pick = remember(session) { RouteFunctionReference(manager, session) }
            Text(stringResource(Res.string.betaalwijze), color = colors.textSecondary)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(Sizing.small), verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
                // Every PaymentMethod entry gets a chip; entries that are not selectable stay
                // visible but do not react to clicks.
                PaymentMethod.entries.forEach { m ->
                    val selectable = PaymentMethodPicker.isSelectable(m, order.remainingDue, readerReady, true)
                    val selected = m == method
                    Row(
                        Modifier.clip(RoundedCornerShape(8.dp))
                            .background(if (selected) colors.accent else colors.card)
                            .clickable(enabled = selectable) { pick(m) }
                            .padding(horizontal = Sizing.medium, vertical = Sizing.small),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
                    ) {
                        // In the tint choice, being selected takes precedence over being
                        // selectable, and anything else is drawn in the tertiary colour.
                        val tint = when { selected -> colors.onAccent; selectable -> colors.text; else -> colors.textTertiary }
                        Icon(m.icon, null, tint = tint, modifier = Modifier.size(18.dp))
                        Text(m.compactTitle(), color = tint)
                    }
                }
            }
            method?.let { m ->
                Text(m.primarySubtitle(), color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
                // Keyed on the method, so this effect runs again each time the shown method
                // changes.
                LaunchedEffect(m) { ConditionalHideEffect(true, focus).launch(this) }
                when (m) {
                    PaymentMethod.Cash -> {
                        // The due amount is captured at composition and passed along with each
                        // tendered amount. The change callback stores the result in change, which
                        // KassaCompletion shows once the order is paid.
                        val due = order.remainingDue
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(Sizing.small), verticalArrangement = Arrangement.spacedBy(Sizing.small)) {
                            // Each suggested amount becomes its own button; the buttons are
                            // disabled while busy is true.
                            AmountSuggestions.suggestedAmounts(due).forEach { tendered ->
                                ZalrerixSecondaryButton(
                                    text = NumberFormatter.formatCents(tendered),
                                    modifier = Modifier.width(120.dp),
                                    enabled = !busy.value,
                                    onClick = {
                                        session.selectMethod(m)
                                        scope.launch(block = {
                                            StartPaymentCoroutine(tendered, due, manager, { change.value = it }, { session.cash = false }, prompt, confirmed, message).runSuspend(this)
                                        })
                                    },
                                )
                            }
                        }
                    }
                    // The gift-card flow shares the panel's confirmed and message states, so a
                    // successful redemption feeds the same completion effect as the other methods.
                    PaymentMethod.GiftCard -> KassaGiftCardPayment(manager, session, confirmed, message)
                    // selectMethod runs before the coroutine starts, so the session records iDEAL
                    // even if the flow fails. processPayment runs after the flow returns in the
                    // same coroutine, and only if the flow left a payment in the payment state.
                    PaymentMethod.Ideal -> ZalrerixPrimaryButton(
                        text = stringResource(Res.string.qr_code_maken),
                        enabled = !busy.value,
                        onClick = {
                            session.selectMethod(m)
                            scope.launch(block = {
                                PosPaymentFlowCoroutine(terminal, manager, {}, confirmed, busy, payment, submitted, dismissed, message).runSuspend(this)
                                payment.value?.let { processPayment(session, manager, it) }
                            })
                        },
                    )
                    // The link view hands over the created payment, and processPayment then runs
                    // in a coroutine of its own in this panel's scope.
                    PaymentMethod.PaymentLink -> KassaPaymentLinkView(
                        onCreated = { p -> scope.launch { processPayment(session, manager, p) } },
                        message = message,
                    )
                    // Both flags are local to this branch and reset when the method changes; the
                    // button is disabled while loading is true.
                    PaymentMethod.TapToPay -> {
                        val loading = remember { mutableStateOf(false) }
                        val processing = remember { mutableStateOf(false) }
                        ZalrerixPrimaryButton(
                            text = stringResource(Res.string.betaling_verwerken),
                            enabled = !loading.value,
                            onClick = {
                                session.selectMethod(m)
                                scope.launch(block = {
                                    PaymentFlowLambda(terminal, manager, loading, message, busy, payment, processing, {
                                        // This callback launches a separate coroutine and reads
                                        // payment.value at the moment the callback runs, not when
                                        // the button was pressed.
                                        scope.launch { PosPaymentCoroutine(payment.value, manager, {}, confirmed, message).runSuspend(this) }
                                    }, dismissed).invoke(this)
                                })
                            },
                        )
                    }
                }
            }
        }
        // An order can be deleted only while none of its payments has succeeded; after one
        // success, the destructive button is gone.
        if (order.payments.none { it.isSucceeded }) {
            ZalrerixDestructiveButton(text = stringResource(Res.string.verwijderen), onClick = { confirmDelete = true })
        }
    } else if (order.isOpen) {
        // change is still null here unless the cash flow set it, in which case the completion
        // shows the change.
        KassaCompletion(viewModel, session, order, change.value, message)
    } else {
        // A closed order shows only its localized status in the success colour, with no actions.
        Text(order.localizedStatusName(), color = colors.success, fontWeight = FontWeight.Bold)
    }

    // Confirming closes the dialog first and then invokes the delete reference built on the view
    // model; cancelling only closes it.
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            text = { Text(stringResource(Res.string.deze_open_verkoop_wordt_definitief_verwijderd)) },
            confirmButton = { TextButton(onClick = { confirmDelete = false; DeleteOpenOrderRef(viewModel)() }) { Text(stringResource(Res.string.verwijderen), color = colors.error) } },
            dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text(stringResource(Res.string.annuleren)) } },
        )
    }
}

// A payment that waits for the customer (a QR or link checkout): its link, checking it again, and
// cancelling it to choose another method.
@Composable
private fun KassaOpenPayment(order: PosOrderResource, open: PosPaymentResource, message: androidx.compose.runtime.MutableState<String?>, onCheck: () -> Unit) {
    // The panel's manager is the same composition-local instance used by the checkout, so its
    // error flow shows up in the checkout's message line.
    val manager = LocalPosManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    var confirmCancel by remember { mutableStateOf(false) }
    KassaSection(title = open.localizedCheckoutMethodName()) {
        // The link-created text appears only for non-QR payments; QR payments show the code
        // instead.
        if (!open.isQrCheckout) KassaCheckoutComposables.paymentLinkCreatedText()
        Text(stringResource(Res.string.wachten_op_betaling), color = colors.textSecondary)
        // A QR checkout shows its link as a QR code for the customer's phone, the link selectable below it.
        if (open.isQrCheckout) open.checkoutUrl?.let { url -> KassaQrCode(url) }
        // The URL is shown for both kinds whenever it is non-null, and selectable so it can be
        // copied.
        open.checkoutUrl?.let { url -> SelectionContainer { Text(url, color = colors.link) } }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
        // Checking runs through onCheck, which the pay panel wires to a payment-state coroutine in
        // its own scope.
        ZalrerixSecondaryButton(text = stringResource(Res.string.betaling_controleren), onClick = onCheck, modifier = Modifier.weight(1f))
        TextButton(onClick = { confirmCancel = true }, content = KassaCheckoutComposables.cancelPaymentLabel)
    }
    if (confirmCancel) {
        AlertDialog(
            onDismissRequest = { confirmCancel = false },
            title = KassaCheckoutComposables.cancelPaymentConfirmTitle,
            text = { Text(stringResource(Res.string.de_openstaande_betaling_van_via_wordt_geannuleerd, NumberFormatter.formatCents(open.amount), open.localizedCheckoutMethodName())) },
            confirmButton = {
                TextButton(onClick = {
                    confirmCancel = false
                    scope.launch {
                        // Success clears the local message. Failure goes to manager.error instead,
                        // which the checkout shows only while its own message is null, because the
                        // local message takes precedence.
                        try { manager.cancelPayment(open.uuid); message.value = null } catch (e: CancellationException) { throw e } catch (e: Throwable) { manager.error.value = OrderManager.messageOf(e) }
                    }
                }, content = KassaCheckoutComposables.cancelPaymentLabel)
            },
            dismissButton = { TextButton(onClick = { confirmCancel = false }) { Text(stringResource(Res.string.annuleren)) } },
        )
    }
}

// [url] as a QR code: black modules on white, whole pixels per module so no seams show between them.
@Composable
private fun KassaQrCode(url: String) {
    // Passing 0 for width and height makes ZXing return the matrix at its natural size, one cell
    // per module. The result is remembered per URL, so it is not re-encoded on recomposition.
    val matrix = remember(url) { QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0) }
    Canvas(Modifier.size(220.dp).background(Color.White).testTag("kassa-qr")) {
        // If 220 dp comes to 440 px and the matrix is 29 cells wide, then 440/29 ≈ 15.17 floors to
        // 15 px. The code then spans 435 px, and the origin offset of 2.5 px centres it.
        val cell = floor(size.minDimension / matrix.width)
        val origin = Offset((size.width - cell * matrix.width) / 2, (size.height - cell * matrix.height) / 2)
        // Only set cells are drawn, in black; the white background forms the light modules.
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix[x, y]) drawRect(Color.Black, origin + Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
}

// Gift card: look the code up (or scan it where the device has a scanner), then pay with it.
@Composable
private fun KassaGiftCardPayment(
    manager: OrderManager,
    session: CheckoutSession,
    confirmed: androidx.compose.runtime.MutableState<Boolean>,
    message: androidx.compose.runtime.MutableState<String?>,
) {
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    val code = remember { mutableStateOf("") }
    val card = remember { mutableStateOf<GiftCardResource?>(null) }
    val lookupError = remember { mutableStateOf<String?>(null) }
    // Editing the code clears any looked-up card, so a balance shown always belongs to the code in
    // the field.
    OutlinedTextField(code.value, { code.value = it; card.value = null }, Modifier.fillMaxWidth(), label = KassaPaymentFlowsSingletons.giftCardCodeLabel, singleLine = true)
    Row(horizontalArrangement = Arrangement.spacedBy(Sizing.small)) {
        // Balance lookup needs a non-blank code, and the lookup coroutine writes its result into
        // card or lookupError.
        ZalrerixSecondaryButton(
            text = stringResource(Res.string.saldo_controleren),
            enabled = code.value.isNotBlank(),
            modifier = Modifier.weight(1f),
            onClick = { scope.launch(block = { GiftCardRefreshCoroutine(manager, code, card, lookupError).runSuspend(this) }) },
        )
        // The scanner is there only where the platform has one.
        if (StatusHolder.flag) {
            // The scan coroutine receives the current code value as well as the code and card
            // states it can update.
            ZalrerixSecondaryButton(
                text = stringResource(Res.string.scan_qr_code),
                modifier = Modifier.weight(1f),
                onClick = { scope.launch(block = { GiftCardLookupCoroutine(code.value, lookupError, code, manager, card).runSuspend(this) }) },
            )
        }
    }
    // Lookup errors are shown locally, separate from the checkout's message line.
    lookupError.value?.let { Text(it, color = colors.error) }
    // The card row shows the card's code and remaining balance in cents, formatted.
    card.value?.let { c ->
        KassaDetailRow(c.code, NumberFormatter.formatCents(c.remainingAmount))
        // Redemption is enabled only when the status string equals "active" and the remaining
        // balance is positive. On success, the callback marks the voucher as applied and clears
        // both the card and the code field.
        ZalrerixPrimaryButton(
            text = stringResource(Res.string.cadeaubon_gebruiken),
            enabled = c.status == "active" && c.remainingAmount > 0,
            onClick = {
                session.selectMethod(PaymentMethod.GiftCard)
                scope.launch(block = {
                    GiftCardRedeemCoroutine(c, manager, { session.voucherApplied = true; card.value = null; code.value = "" }, { session.giftCard = false }, confirmed, message).runSuspend(this)
                })
            },
        )
    }
}

// Paid in full: the change for cash, the receipt by e-mail, and completing the order, which moves
// the kassa on to the next checkout.
@Composable
private fun KassaCompletion(viewModel: CheckoutViewModel, session: CheckoutSession, order: PosOrderResource, change: Int?, message: androidx.compose.runtime.MutableState<String?>) {
    val manager = LocalPosManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // The address starts from the order's receiptEmail, then the customer's e-mail, then an empty
    // field. It is keyed on order.uuid, and editing it resets sent.
    var email by remember(order.uuid) { mutableStateOf(order.receiptEmail ?: order.customer?.email ?: "") }
    var sent by remember(order.uuid) { mutableStateOf(false) }
    Text(stringResource(Res.string.betaling_afgerond), color = colors.success, fontWeight = FontWeight.Bold)
    change?.takeIf { it > 0 }?.let { KassaDetailRow(stringResource(Res.string.wisselgeld), NumberFormatter.formatCents(it)) }
    OutlinedTextField(email, { email = it; sent = false }, Modifier.fillMaxWidth(), label = { Text(stringResource(Res.string.e_mailadres_voor_de_bon)) }, singleLine = true)
    ZalrerixSecondaryButton(
        text = stringResource(Res.string.e_mailbon_versturen),
        enabled = email.isNotBlank(),
        onClick = {
            scope.launch {
                // The trimmed address is sent. sent and the cleared message are set only after
                // sendReceipt returns. On failure, sent stays false and the error is shown through
                // the checkout's message.
                try {
                    manager.sendReceipt(email.trim())
                    session.lineDiscount = ReceiptChannel.Email
                    sent = true
                    message.value = null
                } catch (e: CancellationException) { throw e } catch (e: Throwable) { message.value = OrderManager.messageOf(e) }
            }
        },
    )
    if (sent) Text(stringResource(Res.string.bon_verzonden), color = colors.success)
    // The rebook button renders nothing when no target can be derived from the order.
    KassaRebookButton(order)
    Spacer(Modifier.padding(Sizing.xSmall))
    // viewModel.order is assigned before completeOrder, so completion acts on the order shown
    // here.
    ZalrerixPrimaryButton(
        text = stringResource(Res.string.kassa_order_afronden),
        onClick = {
            viewModel.order = order
            viewModel.completeOrder()
        },
    )
}

// A follow-up appointment for the order's customer: the agenda's booking sheet, filled from the
// booking that was paid (or the customer's last visit).
@Composable
private fun KassaRebookButton(order: PosOrderResource) {
    // createTarget returning null makes the composable return early, so the button is absent.
    val target = RebookingTargetFactory.createTarget(order) ?: return
    val dependencies = RebookingDependencies(LocalAgendaManager.current, LocalCustomersManager.current)
    val scope = rememberCoroutineScope()
    // Keyed on order.uuid, so a new order never reopens an earlier prefill route.
    var route by remember(order.uuid) { mutableStateOf<BookingPrefillRoute?>(null) }
    ZalrerixSecondaryButton(
        text = stringResource(Res.string.kassa_vervolgafspraak_maken_voor, target.customerName),
        onClick = {
            scope.launch {
                // The prefill is resolved in a coroutine from the target's customer and source,
                // using the agenda and customer managers.
                val prefill = PrefillLoader.resolve(target.customerUuid, target.customerName, target.source, dependencies.agendaManager, dependencies.customerRepository)
                // Setting route opens the booking sheet below.
                route = BookingPrefillRoute(prefill)
            }
        },
    )
    // Dismissing the sheet clears route, which removes the sheet; pressing the button again
    // resolves a fresh prefill.
    route?.let { BookingCreateSheet(it) { route = null } }
}
