package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.BookingExportManager
import nl.zalrerix.dashboard.managers.FileManager
import nl.zalrerix.dashboard.network.ApiClient
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.cancel
import nl.zalrerix.dashboard.resources.export_bookings
import nl.zalrerix.dashboard.resources.export_ready_title
import nl.zalrerix.dashboard.resources.rate_21
import nl.zalrerix.dashboard.resources.rate_9
import nl.zalrerix.dashboard.resources.rate_other
import nl.zalrerix.dashboard.resources.share_export
import nl.zalrerix.dashboard.theme.Dimens
import nl.zalrerix.dashboard.theme.ZalrerixButton
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import org.jetbrains.compose.resources.stringResource

// Columns offered in the export sheet; required ones are always exported.
private lateinit var exportColumns: List<ExportColumn>

@Composable
private fun PendingActionDismissButton(pendingAction: MutableState<PendingBookingAction?>) {
    // Without a key, this lambda is created once and keeps the pendingAction state from the first
    // composition.
    TextButton(onClick = remember { { dismissPendingAction(pendingAction) } }) {
        Text(stringResource(Res.string.cancel))
    }
}

@Composable
private fun PendingActionTitle(action: PendingBookingAction) {
    Text(pendingActionTitle(action))
}

@Composable
private fun PendingActionText(action: PendingBookingAction, detail: String) {
    Text(pendingActionMessage(action, detail))
}

private fun hideExportSheet(showExportSheet: MutableState<Boolean>) {
    showExportSheet.value = false
}

private fun onExportConfirmed(
    showExportSheet: MutableState<Boolean>,
    scope: CoroutineScope,
    isExporting: MutableState<Boolean>,
    exportManager: BookingExportManager,
    apiClient: ApiClient,
    exportedFile: MutableState<ExportedFile?>,
    format: BookingExportManager.ExportFormat,
    rate: Int,
    columns: List<String>
) {
    // The sheet is closed first, so it is already hidden when startExport runs.
    showExportSheet.value = false
    startExport(scope, isExporting, exportManager, apiClient, exportedFile, format, rate, columns)
}

private fun dismissExportedFile(exportedFile: MutableState<ExportedFile?>) {
    exportedFile.value = null
}

private fun shareExportedFile(file: ExportedFile) {
    FileManager.shareFile(file.fileName, file.content, file.mimeType)
}

@Composable
private fun ColumnScope.ExportReadyContent(colors: ZalrerixColors, file: ExportedFile) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.sheetPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TintedIcon(Icons.Default.CheckCircle, colors.accent, 44.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(Res.string.export_ready_title),
                color = colors.textPrimary,
                style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            )
            Text(
                file.fileName,
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 15.sp)
            )
        }
        ZalrerixButton(
            stringResource(Res.string.share_export),
            remember(file) { { shareExportedFile(file) } },
            Modifier.widthIn(max = 320.dp)
        ) {
            Icon(Icons.Default.Share, contentDescription = null)
        }
    }
}

private fun onFormatSelected(state: ExportSheetState, format: BookingExportManager.ExportFormat) {
    state.selectFormat(format)
}

@Composable
private fun formatLabel(format: BookingExportManager.ExportFormat): String =
    format.extension.uppercase()

private fun onRateSelected(state: ExportSheetState, rate: Int) {
    state.selectRate(rate)
}

@Composable
private fun rateLabel(rate: Int): String = when (rate) {
    // Only 21 and 9 have their own labels. Any other value, including 0 or a negative one, gets
    // the generic label.
    21 -> stringResource(Res.string.rate_21)
    9 -> stringResource(Res.string.rate_9)
    else -> stringResource(Res.string.rate_other)
}

private fun toggleColumn(selectedColumns: SnapshotStateMap<String, Boolean>, column: ExportColumn) {
    // A key that is absent from the map counts as unchecked, so the first toggle of a column
    // stores true. Comparing with `!= true` rather than negating keeps a missing entry from being
    // read as null.
    selectedColumns[column.key] = selectedColumns[column.key] != true
}

private fun setColumnSelected(
    selectedColumns: SnapshotStateMap<String, Boolean>,
    column: ExportColumn,
    selected: Boolean
) {
    // Unlike toggleColumn, this writes the given value whatever the current entry is.
    selectedColumns[column.key] = selected
}

// Required columns are always exported, the others only when they are checked.
private fun exportSelectedColumns(
    onExport: (BookingExportManager.ExportFormat, Int, List<String>) -> Unit,
    format: BookingExportManager.ExportFormat,
    rate: Int,
    selectedColumns: SnapshotStateMap<String, Boolean>
) {
    // exportColumns must be assigned before this runs, or reading the lateinit property throws.
    // Keys come out in the order of exportColumns, not the order they were checked. A required
    // column is included even if the map holds false for it. With nothing required and nothing
    // checked, onExport gets an empty list.
    val columns = exportColumns
        .filter { it.required || selectedColumns[it.key] == true }
        .map { it.key }
    onExport(format, rate, columns)
}

@Composable
private fun RowScope.ExportButtonLabel(colors: ZalrerixColors) {
    Text(stringResource(Res.string.export_bookings), color = colors.onAccent)
}
