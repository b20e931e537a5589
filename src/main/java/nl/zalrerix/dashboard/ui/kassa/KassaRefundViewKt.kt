/*
 * Shows a refund screen for one point-of-sale order. It lists each succeeded payment that still
 * has money left to refund, lets the user set a per-payment amount with an amount pad, asks for a
 * receipt e-mail when the order has none, and submits after a confirmation dialog. State lives in
 * remembered MutableState holders, most keyed on the order uuid. The busy, allocation, result and
 * error holders are handed to launched jobs and to submitRefundAsync, so those can write results
 * back into the screen. As soon as a PosPaymentSummary sits in the result holder, the form gives
 * way to KassaRefundResultView. Before loadRefund or submitRefund is called, the manager is made
 * to select this order.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.BannerOverlay
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixSecondaryButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.api.PosPaymentSummary
import nl.zalrerix.dashboard.models.form.PosRefundAllocationForm
import nl.zalrerix.dashboard.platform.AnalyticsTracker
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.betaling_controleren
import nl.zalrerix.dashboard.strings.betalingen
import nl.zalrerix.dashboard.strings.controle_nodig
import nl.zalrerix.dashboard.strings.de_status_van_deze_terugbetaling_vind_je_terug_bij_de_transactie_onder_afgehande
import nl.zalrerix.dashboard.strings.deze_verkoop_heeft_nog_geen_e_mailadres_vul_er_een_in_om_de_klant_de_terugbetal
import nl.zalrerix.dashboard.strings.e_mailadres
import nl.zalrerix.dashboard.strings.e_mailadres_voor_de_bon
import nl.zalrerix.dashboard.strings.kassa_contant_terugbetalen
import nl.zalrerix.dashboard.strings.kassa_contant_terugbetalen_uitleg
import nl.zalrerix.dashboard.strings.kassa_geef_contant_terug
import nl.zalrerix.dashboard.strings.kassa_terugbetaling_controleren_uitleg
import nl.zalrerix.dashboard.strings.kassa_terugbetaling_mislukt
import nl.zalrerix.dashboard.strings.kassa_terugbetaling_mislukt_uitleg
import nl.zalrerix.dashboard.strings.kassa_terugbetaling_wordt_verwerkt
import nl.zalrerix.dashboard.strings.kassa_terugbetaling_wordt_verwerkt_uitleg
import nl.zalrerix.dashboard.strings.kies_exact_hoeveel_via_elke_oorspronkelijke_betaalwijze_wordt_terugbetaald
import nl.zalrerix.dashboard.strings.klaar
import nl.zalrerix.dashboard.strings.terugbetaling
import nl.zalrerix.dashboard.strings.terugbetaling_gelukt
import nl.zalrerix.dashboard.strings.terugbetaling_uitvoeren
import nl.zalrerix.dashboard.strings.terugbetaling_uitvoeren_bevestigen
import nl.zalrerix.dashboard.strings.totaal_terugbetaald
import nl.zalrerix.dashboard.strings.wordt_teruggestort_via_de_oorspronkelijke_betaalwijze
import nl.zalrerix.dashboard.ui.root.LocalPosManager
import nl.zalrerix.dashboard.ui.shared.AppBackHandler
import nl.zalrerix.dashboard.calendar.NumberFormatter
import org.jetbrains.compose.resources.stringResource

/**
 * Takes the order to refund and a callback for leaving the screen. When the order's uuid changes,
 * the remembered allocations, selection, typed text and result are reset.
 */
@Composable
fun KassaRefundView(
    order: PosOrderResource,
    onBack: () -> Unit,
) {
    val manager: OrderManager = LocalPosManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Only succeeded payments of type "payment" with something left to refund get a row. The list is
    // recomputed on every recomposition from the order passed in.
    val payments: List<PosPaymentResource> = order.payments.filter { p ->
        p.type == "payment" &&
                p.isSucceeded &&
                calculateRemainingRefundable(order, p) > 0
    }
    // Maps a payment uuid to the amount to refund, in the units passed to formatCents. It is kept
    // as a state object, not only delegated, because SubmitOrderJob receives the holder itself. It
    // stays empty until the LaunchedEffect below fills it, so on the first frame every row shows
    // zero and the total is zero.
    val allocationsState = remember(order.uuid) { mutableStateOf<Map<String, Int>>(emptyMap()) }
    var allocations: Map<String, Int> by allocationsState
    var selectedPayment: PosPaymentResource? by remember(order.uuid) { mutableStateOf(null) }
    var refundAmount by remember(order.uuid) { mutableIntStateOf(0) }
    // Holds the text typed in the e-mail field further down. It is later trimmed into email and
    // submitted as the receipt address.
    var reasonText by remember(order.uuid) { mutableStateOf("") }
    // These holders are not keyed on the order uuid. They are passed as objects to the jobs and to
    // submitRefundAsync, which set busy around a request and write failure messages.
    val busyState = remember { mutableStateOf(false) }
    var busy by busyState
    val errorState = remember { mutableStateOf<String?>(null) }
    var errorMessage: String? by errorState
    // A non-null value here means a refund outcome is known. The early return below then shows the
    // result view instead of the form.
    val checkState = remember(order.uuid) { mutableStateOf<PosPaymentSummary?>(null) }
    var checkResult: PosPaymentSummary? by checkState
    // Only one of the two confirmation dialogs is opened per tap, depending on whether any cash
    // payment has a positive allocation.
    var confirmDialogOpen by remember { mutableStateOf(false) }
    var secondDialogOpen by remember { mutableStateOf(false) }

    // Runs once per order uuid. The manager is pointed at this order first, because loadRefund and
    // buildRefundState below read the manager's selected order.
    LaunchedEffect(order.uuid) {
        val current = manager.currentOrderForIntent.value
        if (current?.uuid != order.uuid) {
            manager.setSelectedOrder(order)
        }

        // Initialize allocations with remaining refundable amounts
        allocations = payments.associate { it.uuid to calculateRemainingRefundable(order, it) }

        // When a summary comes back here, the result view replaces the form straight away. If
        // loadRefund or the order's refund key gives null, the form stays up with the default
        // allocations.
        try {
            val latest = manager.loadRefund()
            val key = manager.currentRefundKey
            if (latest != null && key != null) {
                checkResult = manager.buildRefundState(latest, key)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving the composition or changing the order uuid
            // stops the effect, instead of showing a cancellation as an error banner.
            throw e
        } catch (e: Throwable) {
            // Any other failure goes to errorMessage. With no result loaded, it appears in the
            // BannerOverlay over the form.
            errorMessage = OrderManager.messageOf(e)
        }
    }

    // Recomputed on every recomposition. For example, allocations of 3000 and 1500 give 4500,
    // which is also the amount shown in the second confirmation dialog.
    val total = allocations.values.sum()
    // The receipt address on the order comes first, then the customer's e-mail. If the chosen
    // value is null or blank, the e-mail section is shown.
    val needsEmail = (order.receiptEmail ?: order.customer?.email).isNullOrBlank()
    val email = reasonText.trim()
    val emailValid = email.isEmpty() || (email.contains("@") && email.contains("."))

    AppBackHandler(busy) {}

    // The result is copied to a local value so it can be smart-cast to non-null and passed on as a
    // fixed summary.
    val summary = checkResult
    if (summary != null) {
        // In the result view, isChecking follows busy, so the check button is disabled while a job
        // runs. onCheck launches LoadCheckoutJob with this summary and the busy, result and error
        // holders.
        KassaRefundResultView(
            completed = summary,
            isChecking = busy,
            errorMessage = errorMessage,
            onCheck = {
                scope.launch(block = LoadCheckoutJob(manager, busyState, summary, checkState, errorState))
            },
            onDone = onBack,
        )
        // Returning here skips the form, both dialogs and the amount pad, so none of them can open
        // while a result is shown.
        return
    }

    // The banner shows errorMessage over the whole form, and dismissing it sets the message back
    // to null.
    BannerOverlay(errorMessage, { errorMessage = null }, Modifier.fillMaxSize()) {
        // The scaffold's back action does nothing while busy is true, so the user cannot leave
        // during a request.
        KassaSubScreenScaffold(stringResource(Res.string.terugbetaling), { if (!busy) onBack() }) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding()
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopCenter,
            ) {
                // The width is capped at 720 dp and the column is centred by the Box's TopCenter
                // alignment, so on wide screens the form stays narrow.
                Column(
                    modifier = Modifier
                        .widthIn(max = 720.dp)
                        .fillMaxWidth()
                        .padding(Sizing.sectionSpacing),
                    verticalArrangement = Arrangement.spacedBy(Sizing.sectionSpacing),
                ) {
                    KassaSection(
                        stringResource(Res.string.betalingen),
                        stringResource(Res.string.kies_exact_hoeveel_via_elke_oorspronkelijke_betaalwijze_wordt_terugbetaald),
                    ) {
                        // The indexes are used only to put dividers between rows; no divider
                        // follows the last row.
                        payments.forEachIndexed { index, payment ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // The pad opens on the current allocation for this
                                        // payment. If there is none yet, it opens on the full
                                        // remaining refundable amount.
                                        refundAmount = allocations[payment.uuid]
                                            ?: calculateRemainingRefundable(order, payment)
                                        selectedPayment = payment
                                    }
                                    .padding(vertical = Sizing.small),
                            ) {
                                Text(
                                    text = payment.localizedMethodName(),
                                    modifier = Modifier.weight(1f),
                                    color = colors.text,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                // A payment with no entry in allocations yet shows as zero.
                                Text(
                                    text = NumberFormatter.formatCents(allocations[payment.uuid] ?: 0),
                                    color = colors.text,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            if (index < payments.size - 1) {
                                HorizontalDivider(thickness = 0.5.dp, color = colors.separator)
                            }
                        }
                    }

                    // When the order already has an address, this field is hidden and reasonText
                    // keeps its empty default, so email stays empty and valid.
                    if (needsEmail) {
                        KassaSection(
                            stringResource(Res.string.e_mailadres_voor_de_bon),
                            stringResource(Res.string.deze_verkoop_heeft_nog_geen_e_mailadres_vul_er_een_in_om_de_klant_de_terugbetal),
                        ) {
                            OutlinedTextField(
                                value = reasonText,
                                onValueChange = { reasonText = it },
                                modifier = Modifier.fillMaxWidth(),
                                label = { Text(stringResource(Res.string.e_mailadres)) },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                                singleLine = true,
                            )
                        }
                    }

                    KassaSection {
                        Row {
                            Text(
                                text = stringResource(Res.string.totaal_terugbetaald),
                                modifier = Modifier.weight(1f),
                                color = colors.text,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleSmall,
                            )
                            Text(
                                text = NumberFormatter.formatCents(total),
                                color = colors.textSecondary,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleSmall,
                            )
                        }
                        // The button is enabled only while the total is above zero, no request is
                        // running and the e-mail check passes. Both dialog paths end in the same
                        // SubmitOrderJob launch.
                        ZalrerixPrimaryButton(
                            text = stringResource(Res.string.terugbetaling_uitvoeren),
                            onClick = {
                                // Cash allocations get their own confirmation dialog
                                if (payments.any { it.method == "cash" && (allocations[it.uuid] ?: 0) > 0 }) {
                                    confirmDialogOpen = true
                                } else {
                                    secondDialogOpen = true
                                }
                            },
                            enabled = total > 0 && !busy && emailValid,
                        )
                    }
                }
            }
        }
    }

    // This dialog opens only when a cash payment has a positive allocation. Confirming closes it,
    // then launches the submit with the current email and the state holders.
    if (confirmDialogOpen) {
        AlertDialog(
            onDismissRequest = { confirmDialogOpen = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDialogOpen = false
                    scope.launch(block = SubmitOrderJob(manager, order, email, busyState, allocationsState, checkState, errorState))
                }) {
                    Text(stringResource(Res.string.kassa_contant_terugbetalen))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmDialogOpen = false }) {
                    Text(stringResource(Res.string.annuleren))
                }
            },
            title = { Text(stringResource(Res.string.kassa_contant_terugbetalen)) },
            text = { Text(stringResource(Res.string.kassa_contant_terugbetalen_uitleg)) },
        )
    }

    // This dialog is for refunds with no cash allocation. Its text shows the total being refunded,
    // and its confirm button launches the same job as the cash dialog.
    if (secondDialogOpen) {
        AlertDialog(
            onDismissRequest = { secondDialogOpen = false },
            confirmButton = {
                TextButton(onClick = {
                    secondDialogOpen = false
                    scope.launch(block = SubmitOrderJob(manager, order, email, busyState, allocationsState, checkState, errorState))
                }) {
                    Text(stringResource(Res.string.terugbetaling_uitvoeren), color = colors.error)
                }
            },
            dismissButton = {
                TextButton(onClick = { secondDialogOpen = false }) {
                    Text(stringResource(Res.string.annuleren))
                }
            },
            title = { Text(stringResource(Res.string.terugbetaling_uitvoeren_bevestigen)) },
            text = {
                Text(stringResource(Res.string.wordt_teruggestort_via_de_oorspronkelijke_betaalwijze, NumberFormatter.formatCents(total)))
            },
        )
    }

    // The pad sheet shows while a payment is selected. Confirming stores the entered amount,
    // capped at what is left: with 3000 remaining, an entry of 4500 is stored as 3000. Both
    // confirm and cancel clear the selection, which closes the sheet.
    selectedPayment?.let { payment ->
        KassaAmountPadSheet(
            payment.localizedMethodName(),
            refundAmount,
            { amount ->
                allocations = allocations + (payment.uuid to minOf(amount, calculateRemainingRefundable(order, payment)))
                selectedPayment = null
            },
            { selectedPayment = null },
            true,
        )
    }
}

/**
 * Displays a refund outcome. It has no state of its own; the caller supplies the summary, whether
 * a check is running, any error, and the check and done callbacks.
 */
@Composable
private fun KassaRefundResultView(
    completed: PosPaymentSummary,
    isChecking: Boolean,
    errorMessage: String?,
    onCheck: () -> Unit,
    onDone: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // The checks run in order and the first match wins. A summary that is allConfirmed gets the
    // success title even if its pending or needsReview flags are also set. A summary with none of
    // the three flags gets the failure title.
    val title = when {
        completed.allConfirmed -> Res.string.terugbetaling_gelukt
        completed.pending -> Res.string.kassa_terugbetaling_wordt_verwerkt
        completed.needsReview -> Res.string.controle_nodig
        else -> Res.string.kassa_terugbetaling_mislukt
    }
    // Uses the same order of checks as the title, so each title always comes with its own
    // explanation.
    val subtitle = when {
        completed.allConfirmed -> Res.string.de_status_van_deze_terugbetaling_vind_je_terug_bij_de_transactie_onder_afgehande
        completed.pending -> Res.string.kassa_terugbetaling_wordt_verwerkt_uitleg
        completed.needsReview -> Res.string.kassa_terugbetaling_controleren_uitleg
        else -> Res.string.kassa_terugbetaling_mislukt_uitleg
    }

    // Here the scaffold's back action calls onDone straight away, with no busy guard as the form
    // has.
    KassaSubScreenScaffold(stringResource(Res.string.terugbetaling), onDone) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
                .verticalScroll(rememberScrollState())
                .padding(Sizing.sectionSpacing),
            verticalArrangement = Arrangement.spacedBy(Sizing.itemSpacing),
        ) {
            // Icon and tint follow allConfirmed, not the status chain used for the title.
            Icon(
                imageVector = if (completed.allConfirmed) Icons.Default.CheckCircle else Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.size(52.dp),
                tint = if (completed.allConfirmed) colors.success else colors.warning,
            )
            Text(
                text = stringResource(title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(text = stringResource(subtitle), color = colors.textSecondary)

            // Each payment in the summary gets its own section showing its amount, its status
            // label and its uuid.
            completed.payments.forEach { payment ->
                KassaSection(payment.localizedMethodName()) {
                    Text(
                        text = NumberFormatter.formatCents(payment.amount),
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = payment.localizedStatusName(),
                        color = colors.textSecondary,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Text(
                        text = payment.uuid,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }

            // The cash instruction appears only when the summary has a positive cash total,
            // meaning that amount has to be paid out by hand.
            if (completed.cashTotal > 0) {
                Text(
                    text = stringResource(
                        Res.string.kassa_geef_contant_terug,
                        NumberFormatter.formatCents(completed.cashTotal),
                    ),
                )
            }

            // Errors from the check job show inline here, because the result view does not use the
            // form's BannerOverlay.
            if (errorMessage != null) {
                Text(text = errorMessage, color = colors.error)
            }

            // The check button is disabled while a check runs, so repeated taps cannot launch
            // overlapping LoadCheckoutJob runs.
            ZalrerixSecondaryButton(
                text = stringResource(Res.string.betaling_controleren),
                onClick = onCheck,
                enabled = !isChecking,
            )

            // The done button is always enabled and only calls onDone.
            ZalrerixSecondaryButton(
                text = stringResource(Res.string.klaar),
                onClick = onDone,
            )
        }
    }
}

// Calculate remaining refundable amount for a payment
private fun calculateRemainingRefundable(resource: PosOrderResource, payment: PosPaymentResource): Int {
    // Refund entries count against a payment only when they point back to that payment's uuid and
    // have one of the four listed statuses. Refunds with any other status do not reduce the
    // remaining amount.
    val refunds = resource.payments.filter { p ->
        p.type == "refund" &&
                p.originalPaymentUuid == payment.uuid &&
                listOf("pending", "succeeded", "requires_review", "mismatch").contains(p.status)
    }

    // For example, a 5000 payment with a succeeded 2000 refund and a pending 1000 refund gives
    // 3000 refunded.
    val refunded = refunds.sumOf { it.amount }
    // Continuing the example, 5000 minus 3000 leaves 2000. If recorded refunds exceed the payment,
    // the result is clamped to zero, and the form's filter then drops that payment.
    return maxOf(0, payment.amount - refunded)
}

// Refunds the positive allocations of [order] through the manager and shows the resulting state;
// [reason] is the e-mail address typed for the refund receipt (empty: none).
internal suspend fun submitRefundAsync(
    manager: OrderManager,
    order: PosOrderResource,
    reason: String,
    busy: MutableState<Boolean>,
    allocations: MutableState<Map<String, Int>>,
    checkResult: MutableState<PosPaymentSummary?>,
    errorMessage: MutableState<String?>,
) {
    // Busy is set before any work, so the submit button and back navigation are blocked for the
    // whole request. The finally block clears it on every exit path.
    busy.value = true
    try {
        // Only positive allocations become form entries. For example, {A: 3000, B: 0} sends a
        // single allocation of 3000 for A.
        val list = allocations.value.mapNotNull { (paymentUuid, amount) ->
            if (amount > 0) PosRefundAllocationForm(paymentUuid, amount) else null
        }

        // The order is selected again because the manager's selected order can change while a
        // dialog is open, and submitRefund acts on it.
        val current = manager.currentOrderForIntent.value
        if (current?.uuid != order.uuid) {
            manager.setSelectedOrder(order)
        }

        // An empty reason is sent as null, so an empty e-mail field submits no receipt address.
        val updated = manager.submitRefund(list, reason.ifEmpty { null })
        // The result state is built from the order returned by submitRefund and the manager's
        // current refund key, with an empty string used when there is no key.
        val state = manager.buildRefundState(updated, manager.currentRefundKey ?: "")
        // Writing this holder makes KassaRefundView switch to the result view on its next
        // recomposition.
        checkResult.value = state

        // The success event is tracked only when every part of the refund is confirmed. Pending or
        // review outcomes are shown but not tracked.
        if (state.allConfirmed) {
            AnalyticsTracker.track()
        }
    } catch (e: CancellationException) {
        // Cancellation propagates to the caller untouched, and the finally block still resets
        // busy.
        throw e
    } catch (e: Throwable) {
        // Any other failure leaves the previous result as it was, shows the message through the
        // error holder, and is reported to analytics.
        errorMessage.value = OrderManager.messageOf(e)
        AnalyticsTracker.report()
    } finally {
        busy.value = false
    }
}
