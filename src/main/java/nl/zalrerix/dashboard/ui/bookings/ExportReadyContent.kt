/*
 * Holds the parts of the booking-action dialog and of the export flow. The dialog's cancel button,
 * title and message read or clear the PendingBookingAction state that the screen owns.
 * onFormatSelected and onRateSelected write the user's choices into an ExportSettings object.
 * exportSelectedColumns builds the list of column keys and passes it to an onExport callback, and
 * onExportConfirmed closes the sheet and starts exportBookings with the screen's busy and result
 * states. Once a file is held, ExportReadyContent shows its name and a save button that hands the
 * file to ExportCacheManager.
 */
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
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.managers.ExportCacheManager
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_save
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.exporteer_boekingen
import nl.zalrerix.dashboard.strings.export_gereed
import nl.zalrerix.dashboard.strings.export_style_0
import nl.zalrerix.dashboard.strings.export_style_21
import nl.zalrerix.dashboard.strings.export_style_9
import nl.zalrerix.dashboard.designsystem.ZalrerixDimens as Dimens
import nl.zalrerix.dashboard.designsystem.ZalrerixPrimaryButton
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import org.jetbrains.compose.resources.stringResource

/**
 * This is the cancel button of the pending-action dialog: it clears the pending action and runs
 * nothing.
 */
@Composable
internal fun PendingActionDismissButton(pendingAction: MutableState<PendingBookingAction?>) {
    // Without a key, this lambda is created once and keeps the pendingAction state from the first
    // composition.
    TextButton(onClick = remember { { pendingAction.value = null } }) {
        Text(stringResource(Res.string.annuleren))
    }
}

@Composable
internal fun PendingActionTitle(action: PendingBookingAction) {
    Text(pendingActionTitle(action))
}

/**
 * detail is the extra text for the message; the screen passes the customer name or its fallback.
 */
@Composable
internal fun PendingActionText(action: PendingBookingAction, detail: String) {
    Text(pendingActionMessage(action, detail))
}

/**
 * This is the same write that the screen's own dismiss lambda for the sheet makes.
 */
private fun hideExportSheet(showExportSheet: MutableState<Boolean>) {
    showExportSheet.value = false
}

internal fun onExportConfirmed(
    showExportSheet: MutableState<Boolean>,
    scope: CoroutineScope,
    isExporting: MutableState<Boolean>,
    exportManager: BookingListManager,
    reviewCoordinator: ReviewPrompt,
    exportedFile: MutableState<BookingExportFile?>,
    format: BookingListManager.ExportFormat,
    rate: Int,
    columns: List<String>
) {
    // The sheet is closed first, so it is already hidden when the export runs.
    showExportSheet.value = false
    // exportBookings receives isExporting and exportedFile, which are the states the screen reads
    // for its busy overlay and its export-ready sheet.
    exportBookings(scope, isExporting, exportManager, reviewCoordinator, exportedFile, format, rate, columns)
}

/**
 * Clearing the file is the same write that the dismiss of the export-ready sheet makes, and it
 * closes that sheet.
 */
private fun dismissExportedFile(exportedFile: MutableState<BookingExportFile?>) {
    exportedFile.value = null
}

// On the desktop the file is offered through the save dialog.
private fun shareExportedFile(file: BookingExportFile) {
    ExportCacheManager.save(file.fileName, file.mimeType, file.bytes)
}

/**
 * It is declared on ColumnScope, so it can only be called from column-scoped content, such as the
 * AdaptiveSheet the screen shows while an export file is held.
 */
@Composable
internal fun ColumnScope.ExportReadyContent(colors: ZalrerixColors, file: BookingExportFile) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.sheetPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A check-mark badge in the accent color sits above the title and the file name.
        ZalrerixIconBadge(Icons.Default.CheckCircle, colors.accent, 44.dp)
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(Res.string.export_gereed),
                color = colors.textPrimary,
                style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            )
            // The file name is centered, so a name that wraps stays under the title.
            Text(
                file.fileName,
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 15.sp)
            )
        }
        // remember(file) creates a new click lambda only when the file changes. The width cap
        // stops the button from stretching across wide sheets.
        ZalrerixPrimaryButton(
            stringResource(Res.string.action_save),
            remember(file) { { shareExportedFile(file) } },
            Modifier.widthIn(max = 320.dp),
            leading = { Icon(Icons.Default.Share, contentDescription = null) },
        )
    }
}

/**
 * Both setters write into the ExportSettings object that the screen remembers, so the choices
 * outlast a single opening of the sheet.
 */
private fun onFormatSelected(state: ExportSettings, format: BookingListManager.ExportFormat) {
    state.format = format
}

/**
 * uppercase() uses the invariant locale, so the label is the API format name in capitals whatever
 * the device locale is.
 */
@Composable
internal fun formatLabel(format: BookingListManager.ExportFormat): String =
    format.apiFormat.uppercase()

private fun onRateSelected(state: ExportSettings, rate: Int) {
    state.vatRate = rate
}

@Composable
internal fun rateLabel(rate: Int): String = when (rate) {
    // Only 21 and 9 have their own labels. Any other value, including 0 or a negative one, gets
    // the generic label.
    21 -> stringResource(Res.string.export_style_21)
    9 -> stringResource(Res.string.export_style_9)
    else -> stringResource(Res.string.export_style_0)
}

/**
 * For example, an absent entry becomes true, true becomes false, and false becomes true.
 */
private fun toggleColumn(selectedColumns: SnapshotStateMap<String, Boolean>, column: BookingExportColumn) {
    // A key that is absent from the map counts as unchecked, so the first toggle of a column
    // stores true. Comparing with `!= true` rather than negating keeps a missing entry from being
    // read as null.
    selectedColumns[column.key] = selectedColumns[column.key] != true
}

private fun setColumnSelected(
    selectedColumns: SnapshotStateMap<String, Boolean>,
    column: BookingExportColumn,
    selected: Boolean
) {
    // Unlike toggleColumn, this writes the given value whatever the current entry is.
    selectedColumns[column.key] = selected
}

// Required columns are always exported, the others only when they are checked.
private fun exportSelectedColumns(
    onExport: (BookingListManager.ExportFormat, Int, List<String>) -> Unit,
    format: BookingListManager.ExportFormat,
    rate: Int,
    selectedColumns: SnapshotStateMap<String, Boolean>
) {
    // Keys come out in the order of exportColumns, not the order they were checked. A required
    // column is included even if the map holds false for it. With nothing required and nothing
    // checked, onExport gets an empty list.
    val columns = exportColumns
        .filter { it.locked || selectedColumns[it.key] == true }
        .map { it.key }
    // The format and the rate pass through unchanged; only the columns are computed here.
    onExport(format, rate, columns)
}

/**
 * The RowScope receiver means this is called from row-scoped content, such as a button's content
 * lambda.
 */
@Composable
private fun RowScope.ExportButtonLabel(colors: ZalrerixColors) {
    Text(stringResource(Res.string.exporteer_boekingen), color = colors.onAccent)
}
