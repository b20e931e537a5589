package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import nl.zalrerix.dashboard.designsystem.ZalrerixOverlayHost
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.PrimaryButton
import nl.zalrerix.dashboard.designsystem.SecondaryButton
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.managers.OrderManager
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.api.PosPaymentSummary
import nl.zalrerix.dashboard.models.form.PosRefundAllocationForm
import nl.zalrerix.dashboard.platform.AnalyticsTracker
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.refund_button
import nl.zalrerix.dashboard.resources.refund_cancel
import nl.zalrerix.dashboard.resources.refund_cash_confirm
import nl.zalrerix.dashboard.resources.refund_cash_text
import nl.zalrerix.dashboard.resources.refund_cash_title
import nl.zalrerix.dashboard.resources.refund_check_again
import nl.zalrerix.dashboard.resources.refund_confirm_text
import nl.zalrerix.dashboard.resources.refund_confirm_title
import nl.zalrerix.dashboard.resources.refund_done
import nl.zalrerix.dashboard.resources.refund_email_label
import nl.zalrerix.dashboard.resources.refund_email_subtitle
import nl.zalrerix.dashboard.resources.refund_email_title
import nl.zalrerix.dashboard.resources.refund_payments_subtitle
import nl.zalrerix.dashboard.resources.refund_payments_title
import nl.zalrerix.dashboard.resources.refund_result_cash_message
import nl.zalrerix.dashboard.resources.refund_result_completed_message
import nl.zalrerix.dashboard.resources.refund_result_completed_title
import nl.zalrerix.dashboard.resources.refund_result_failed_message
import nl.zalrerix.dashboard.resources.refund_result_failed_title
import nl.zalrerix.dashboard.resources.refund_result_pending_message
import nl.zalrerix.dashboard.resources.refund_result_pending_title
import nl.zalrerix.dashboard.resources.refund_result_review_message
import nl.zalrerix.dashboard.resources.refund_result_review_title
import nl.zalrerix.dashboard.resources.refund_title
import nl.zalrerix.dashboard.resources.refund_total
import nl.zalrerix.dashboard.ui.root.LocalOrderManager
import nl.zalrerix.dashboard.ui.root.contentInsets
import nl.zalrerix.dashboard.ui.shared.AppBackHandler
import nl.zalrerix.dashboard.calendar.NumberFormatter
import org.jetbrains.compose.resources.stringResource

@Composable
fun KassaRefundView(
    order: PosOrderResource,
    onBack: () -> Unit,
) {
    val manager: OrderManager = LocalOrderManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Only settled payments of type "payment" with something left to refund get a row. The list is
    // recomputed on every recomposition from the order passed in.
    val payments: List<PosPaymentResource> = order.payments.filter { p ->
        p.type == "payment" &&
                p.isSettled() &&
                calculateRemainingRefundable(order, p) > 0
    }
    // Form state is keyed on order.uuid, so it resets when another order is shown. busy,
    // errorMessage and the dialog flags are not keyed and carry over.
    var allocations: Map<String, Int> by remember(order.uuid) { mutableStateOf(emptyMap()) }
    var selectedPayment: PosPaymentResource? by remember(order.uuid) { mutableStateOf(null) }
    var refundAmount by remember(order.uuid) { mutableIntStateOf(0) }
    var reasonText by remember(order.uuid) { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var errorMessage: String? by remember { mutableStateOf(null) }
    var checkResult: PosPaymentSummary? by remember(order.uuid) { mutableStateOf(null) }
    var confirmDialogOpen by remember { mutableStateOf(false) }
    var secondDialogOpen by remember { mutableStateOf(false) }

    // Runs once per order uuid. The manager is pointed at this order first, because loadOrder and
    // buildRefundState below read the manager's current order.
    LaunchedEffect(order.uuid) {
        val current = manager.order.value
        if (current?.uuid != order.uuid) {
            manager.selectOrder(order)
        }

        // Initialize allocations with remaining refundable amounts
        allocations = payments.associate { it.uuid to calculateRemainingRefundable(order, it) }

        // When a summary comes back here, the result view replaces the form straight away. If
        // loadOrder or currentUserId gives null, the form stays up with the default allocations.
        try {
            val latest = manager.loadOrder()
            val key = manager.currentUserId()
            if (latest != null && key != null) {
                checkResult = manager.buildRefundState(latest, key)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorMessage = OrderManager.map(e)
        }
    }

    // Sum in cents of every allocation, including zero entries.
    val total = allocations.values.sum()
    val needsEmail = order.customerEmail.isNullOrBlank()
    val email = reasonText.trim()
    // An empty field passes, and the refund is then sent with a null email. Otherwise the text
    // only has to contain '@' and '.'.
    val emailValid = email.isEmpty() || (email.contains("@") && email.contains("."))

    suspend fun submitRefund() {
        busy = true
        try {
            // Zero allocations are dropped, so the request carries only positive amounts.
            val list = allocations.mapNotNull { (paymentUuid, amount) ->
                if (amount > 0) PosRefundAllocationForm(paymentUuid, amount) else null
            }

            // The order is selected again because the manager's current order can change while a
            // dialog is open, and createRefund acts on it.
            val current = manager.order.value
            if (current?.uuid != order.uuid) {
                manager.selectOrder(order)
            }

            val updated = manager.createRefund(list, email.ifEmpty { null })
            val state = manager.buildRefundState(updated, manager.currentUserId() ?: "")
            checkResult = state

            // The analytics event fires only when every refund in the new state is confirmed. A
            // pending or review result is still shown without it.
            if (state.isAllConfirmed()) {
                AnalyticsTracker.track()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorMessage = OrderManager.map(e)
            AnalyticsTracker.report()
        } finally {
            // busy is reset on failure too, so the form and its button become usable again after
            // an error.
            busy = false
        }
    }

    AppBackHandler(busy) {}

    val summary = checkResult
    // Once any summary exists, the early return below drops the form and its dialogs from
    // composition, and the result view takes over.
    if (summary != null) {
        KassaRefundResultView(
            completed = summary,
            isChecking = busy,
            errorMessage = errorMessage,
            onCheck = {
                scope.launch {
                    // The shared busy flag disables "check again" while a check is running and
                    // blocks the form's back action.
                    busy = true
                    try {
                        val latest = manager.loadOrder()
                        val key = manager.currentUserId()
                        if (latest != null && key != null) {
                            checkResult = manager.buildRefundState(latest, key)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        errorMessage = OrderManager.map(e)
                    } finally {
                        busy = false
                    }
                }
            },
            onDone = onBack,
        )
        return
    }

    ZalrerixOverlayHost(errorMessage, { errorMessage = null }, Modifier.fillMaxSize()) {
        // Back from the form is ignored while a refund or check is in progress.
        KassaScreen(stringResource(Res.string.refund_title), { if (!busy) onBack() }) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .contentInsets()
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopCenter,
            ) {
                Column(
                    modifier = Modifier
                        .widthIn(max = 720.dp)
                        .fillMaxWidth()
                        .padding(Sizing.sectionSpacing),
                    verticalArrangement = Arrangement.spacedBy(Sizing.sectionSpacing),
                ) {
                    KassaSection(
                        stringResource(Res.string.refund_payments_title),
                        stringResource(Res.string.refund_payments_subtitle),
                    ) {
                        payments.forEachIndexed { index, payment ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // The dialog opens with the amount already allocated. The
                                        // full remaining amount is used only when the payment has
                                        // no entry yet.
                                        refundAmount = allocations[payment.uuid]
                                            ?: calculateRemainingRefundable(order, payment)
                                        selectedPayment = payment
                                    }
                                    .padding(vertical = Sizing.rowPadding),
                            ) {
                                Text(
                                    text = localizedMethodName(payment),
                                    modifier = Modifier.weight(1f),
                                    color = colors.text,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                Text(
                                    text = NumberFormatter.formatCents(allocations[payment.uuid] ?: 0),
                                    color = colors.textEmphasis,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                            // Dividers go only between rows, never after the last one.
                            if (index < payments.size - 1) {
                                HorizontalDivider(thickness = 0.5.dp, color = colors.separator)
                            }
                        }
                    }

                    if (needsEmail) {
                        KassaSection(
                            stringResource(Res.string.refund_email_title),
                            stringResource(Res.string.refund_email_subtitle),
                        ) {
                            OutlinedTextField(
                                value = reasonText,
                                onValueChange = { reasonText = it },
                                modifier = Modifier.fillMaxWidth(),
                                label = { Text(stringResource(Res.string.refund_email_label)) },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                                singleLine = true,
                            )
                        }
                    }

                    KassaSection {
                        Row {
                            Text(
                                text = stringResource(Res.string.refund_total),
                                modifier = Modifier.weight(1f),
                                color = colors.textEmphasis,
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
                        PrimaryButton(
                            text = stringResource(Res.string.refund_button),
                            onClick = {
                                // Cash allocations get their own confirmation dialog
                                if (payments.any { it.method == "cash" && (allocations[it.uuid] ?: 0) > 0 }) {
                                    // With any cash in the refund the cash warning is shown
                                    // instead of the generic confirmation. Both dialogs end in the
                                    // same submitRefund call.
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

    // Each dialog closes itself before launching the submit, so one tap cannot start a second
    // submit from the same dialog.
    if (confirmDialogOpen) {
        AlertDialog(
            onDismissRequest = { confirmDialogOpen = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmDialogOpen = false
                    scope.launch { submitRefund() }
                }) {
                    Text(stringResource(Res.string.refund_cash_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmDialogOpen = false }) {
                    Text(stringResource(Res.string.refund_cancel))
                }
            },
            title = { Text(stringResource(Res.string.refund_cash_title)) },
            text = { Text(stringResource(Res.string.refund_cash_text)) },
        )
    }

    if (secondDialogOpen) {
        AlertDialog(
            onDismissRequest = { secondDialogOpen = false },
            confirmButton = {
                TextButton(onClick = {
                    secondDialogOpen = false
                    scope.launch { submitRefund() }
                }) {
                    Text(stringResource(Res.string.refund_button), color = colors.error)
                }
            },
            dismissButton = {
                TextButton(onClick = { secondDialogOpen = false }) {
                    Text(stringResource(Res.string.refund_cancel))
                }
            },
            title = { Text(stringResource(Res.string.refund_confirm_title)) },
            text = {
                Text(stringResource(Res.string.refund_confirm_text, NumberFormatter.formatCents(total)))
            },
        )
    }

    // The entered amount is capped at the payment's remaining refundable amount. Example:
    // remaining 3000, entered 5000, stored 3000. Zero is accepted here and later left out of the
    // request.
    selectedPayment?.let { payment ->
        KassaAmountDialog(
            localizedMethodName(payment),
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

@Composable
private fun KassaRefundResultView(
    completed: PosPaymentSummary,
    isChecking: Boolean,
    errorMessage: String?,
    onCheck: () -> Unit,
    onDone: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // The checks run in order, so a summary that is completed is never labelled pending or review.
    // Anything that matches none of them is shown as failed.
    val title = when {
        completed.isCompleted() -> Res.string.refund_result_completed_title
        completed.isPending() -> Res.string.refund_result_pending_title
        completed.needsReview() -> Res.string.refund_result_review_title
        else -> Res.string.refund_result_failed_title
    }
    // Same order as the title, so the title and the message always describe the same state.
    val subtitle = when {
        completed.isCompleted() -> Res.string.refund_result_completed_message
        completed.isPending() -> Res.string.refund_result_pending_message
        completed.needsReview() -> Res.string.refund_result_review_message
        else -> Res.string.refund_result_failed_message
    }

    KassaScreen(stringResource(Res.string.refund_title), onDone) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .contentInsets()
                .verticalScroll(rememberScrollState())
                .padding(Sizing.sectionSpacing),
            verticalArrangement = Arrangement.spacedBy(Sizing.itemSpacing),
        ) {
            // Icon and tint follow isAllConfirmed, not the status chain used for the title.
            Icon(
                imageVector = if (completed.isAllConfirmed()) Icons.Default.CheckCircle else Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.size(52.dp),
                tint = if (completed.isAllConfirmed()) colors.success else colors.warning,
            )
            Text(
                text = stringResource(title),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(text = stringResource(subtitle), color = colors.textSecondary)

            completed.payments.forEach { payment ->
                KassaSection(localizedMethodName(payment)) {
                    Text(
                        text = NumberFormatter.formatCents(payment.amount),
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = localizedPaymentStatusName(payment),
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

            // The cash line appears only when some cash has to be handed back.
            if (completed.cashTotal > 0) {
                Text(
                    text = stringResource(
                        Res.string.refund_result_cash_message,
                        NumberFormatter.formatCents(completed.cashTotal),
                    ),
                )
            }

            if (errorMessage != null) {
                Text(text = errorMessage, color = colors.error)
            }

            SecondaryButton(
                text = stringResource(Res.string.refund_check_again),
                onClick = onCheck,
                enabled = !isChecking,
            )

            // Done stays enabled while a check is running, unlike "check again".
            SecondaryButton(
                text = stringResource(Res.string.refund_done),
                onClick = onDone,
            )
        }
    }
}

// Calculate remaining refundable amount for a payment
private fun calculateRemainingRefundable(resource: PosOrderResource, payment: PosPaymentResource): Int {
    // A payment's remaining amount is its own amount minus the refunds linked to it through
    // originalPaymentUuid whose status is pending, succeeded, requires_review or mismatch. Refunds
    // in any other status are not subtracted, so their amount counts as refundable again. Example:
    // a 5000 payment with a 2000 succeeded, a 1000 pending and a 1500 failed refund leaves 5000 -
    // 3000 = 2000.
    val refunds = resource.payments.filter { p ->
        p.type == "refund" &&
                p.originalPaymentUuid == payment.uuid &&
                listOf("pending", "succeeded", "requires_review", "mismatch").contains(p.status)
    }

    val refunded = refunds.sumOf { it.amount }
    // Clamped at zero, so refunds that add up to more than the payment give 0, never a negative
    // amount.
    return maxOf(0, payment.amount - refunded)
}
