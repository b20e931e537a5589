/*
 * Shows the day-close report for the date the pos manager holds, with buttons to step one day back
 * or forward. The date, the report and the error are all read from the manager's state flows.
 * Every change of date starts a refresh, and the report is drawn only when its date string matches
 * the selected date. Stepping a day is handed to the caller through onDateChange, so the screen
 * shows a new day only after the manager's selectedDate emits it.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.aantal
import nl.zalrerix.dashboard.strings.betalingen
import nl.zalrerix.dashboard.strings.bruto_omzet
import nl.zalrerix.dashboard.strings.cadeaubonnen
import nl.zalrerix.dashboard.strings.dagoverzicht_omzet
import nl.zalrerix.dashboard.strings.fooien
import nl.zalrerix.dashboard.strings.ingewisseld
import nl.zalrerix.dashboard.strings.kassa_openstaand_saldo
import nl.zalrerix.dashboard.strings.kortingen
import nl.zalrerix.dashboard.strings.netto_ontvangen
import nl.zalrerix.dashboard.strings.terugbetalingen
import nl.zalrerix.dashboard.strings.totaal_terugbetaald
import nl.zalrerix.dashboard.strings.uitgegeven
import nl.zalrerix.dashboard.strings.volgende_dag
import nl.zalrerix.dashboard.strings.vorige_dag
import nl.zalrerix.dashboard.ui.root.LocalPosManager
import org.jetbrains.compose.resources.stringResource

/**
 * The day-close report of the kassa's date: sales, discounts, tips, payments and refunds per
 * method, tips per employee and gift cards. Changing the day goes through [onDateChange].
 */
@Composable
fun KassaDayCloseView(onDateChange: (LocalDate) -> Unit, onBack: () -> Unit) {
    val manager = LocalPosManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()
    // Each of these collected flows recomposes the screen when the manager emits a new value.
    val date by manager.selectedDate.collectAsState()
    val report by manager.dayCloseReport.collectAsState()
    val error by manager.error.collectAsState()

    // Keyed on the date, so the refresh runs on first composition and again after every day step;
    // an unchanged date does not refetch.
    LaunchedEffect(date) { manager.refreshDayClose() }

    KassaSubScreenScaffold(
        stringResource(Res.string.dagoverzicht_omzet),
        onBack,
        actions = { KassaDesktopRefreshButton(isRefreshing = false, onRefresh = { scope.launch { manager.refreshDayClose() } }) },
    ) {
        Box(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), contentAlignment = Alignment.TopCenter) {
            // Content is capped at 720 dp and centred by the Box, so wide windows keep a readable
            // column.
            Column(Modifier.widthIn(max = 720.dp).fillMaxWidth().padding(Sizing.xLarge), verticalArrangement = Arrangement.spacedBy(Sizing.large)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The view never changes the date itself: the caller gets yesterday's date and
                    // must update selectedDate before this header and the LaunchedEffect follow.
                    TextButton(onClick = { onDateChange(date.minus(DatePeriod(days = 1))) }) { Text(stringResource(Res.string.vorige_dag)) }
                    Text(CheckoutFormatter.formatDate(date), color = colors.text, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
                    TextButton(onClick = { onDateChange(date.plus(DatePeriod(days = 1))) }) { Text(stringResource(Res.string.volgende_dag)) }
                }
                // Guards against a stale report: after stepping from one day to the next, the
                // report still held for the previous day is hidden until the refresh replaces it,
                // because its date no longer equals the selected date's string.
                val r = report?.takeIf { it.date == date.toString() }
                if (r != null) {
                    KassaSection {
                        KassaDetailRow(stringResource(Res.string.aantal), r.orderCount.toString())
                        KassaDetailRow(stringResource(Res.string.bruto_omzet), NumberFormatter.formatCents(r.grossSales))
                        KassaDetailRow(stringResource(Res.string.kortingen), NumberFormatter.formatCents(r.discounts))
                        KassaDetailRow(stringResource(Res.string.fooien), NumberFormatter.formatCents(r.tips))
                        KassaDetailRow(stringResource(Res.string.totaal_terugbetaald), NumberFormatter.formatCents(r.refundTotal))
                        KassaDetailRow(stringResource(Res.string.netto_ontvangen), NumberFormatter.formatCents(r.netSales))
                    }
                    KassaSection(title = stringResource(Res.string.betalingen)) {
                        // One row per payment method, labelled with the localized method name and
                        // the group's count in parentheses, with the group's amount formatted from
                        // cents; for example a group of 3 card payments totalling 4250 cents
                        // becomes the card label with (3) and the formatted 4250.
                        r.payments.forEach { (method, group) -> KassaLabeledContentRow("${method.localizedPosMethodName()} (${group.count})", NumberFormatter.formatCents(group.amount)) }
                    }
                    // The refund and per-employee tip sections are left out when empty, while
                    // payments and gift cards always show, even with no rows or zero amounts.
                    if (r.refunds.isNotEmpty()) {
                        KassaSection(title = stringResource(Res.string.terugbetalingen)) {
                            r.refunds.forEach { (method, group) -> KassaLabeledContentRow("${method.localizedPosMethodName()} (${group.count})", NumberFormatter.formatCents(group.amount)) }
                        }
                    }
                    if (r.tipsByEmployee.isNotEmpty()) {
                        KassaSection(title = stringResource(Res.string.fooien)) {
                            // A tip with no employee name still gets a row, labelled with a dash.
                            r.tipsByEmployee.forEach { KassaLabeledContentRow(it.employeeName ?: "—", NumberFormatter.formatCents(it.amount)) }
                        }
                    }
                    KassaSection(title = stringResource(Res.string.cadeaubonnen)) {
                        KassaDetailRow(stringResource(Res.string.uitgegeven), NumberFormatter.formatCents(r.giftCards.issued))
                        KassaDetailRow(stringResource(Res.string.ingewisseld), NumberFormatter.formatCents(r.giftCards.redeemed))
                        KassaDetailRow(stringResource(Res.string.kassa_openstaand_saldo), NumberFormatter.formatCents(r.giftCards.outstandingBalance))
                    }
                }
                // Sits outside the report check, so a failed refresh still shows its message when
                // no matching report is held.
                error?.let { Text(it, color = colors.error, style = MaterialTheme.typography.bodyMedium) }
            }
        }
    }
}
