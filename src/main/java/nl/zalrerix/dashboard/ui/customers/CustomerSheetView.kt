package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.Composable

/** Shows [sheet]; closing it calls [onDismiss]. */
@Composable
fun CustomerSheetView(sheet: CustomerSheet, onDismiss: () -> Unit) {
    when (sheet) {
        is CustomerSheet.Stats -> CustomerStatsSheet(sheet.route, onDismiss)
    }
}
