/*
 * Renders the body of the booking export sheet, showing the period and export scope, format and
 * hour pickers, a column checklist, and export and cancel actions. The shown format and hour come
 * from the parameters, but picking a chip writes to settings.format or settings.hour. The new
 * choice therefore appears only once the caller passes those values back in. Column toggles write
 * straight into the shared checkedColumns map. The export button reads that map when clicked and
 * hands the format, hour and chosen column keys to onExport.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.AppRadius
import nl.zalrerix.dashboard.designsystem.AppSpacing
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.PrimaryButton
import nl.zalrerix.dashboard.managers.ExportFormat
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.resources.export_cancel
import nl.zalrerix.dashboard.resources.export_columns_hint
import nl.zalrerix.dashboard.resources.export_columns_title
import nl.zalrerix.dashboard.resources.export_confirm
import nl.zalrerix.dashboard.resources.export_format_title
import nl.zalrerix.dashboard.resources.export_hour_title
import nl.zalrerix.dashboard.resources.export_period_label
import nl.zalrerix.dashboard.resources.export_scope_all_hint
import nl.zalrerix.dashboard.resources.export_scope_selection_hint
import nl.zalrerix.dashboard.resources.export_sheet_title
import nl.zalrerix.dashboard.ui.components.ChipSelector
import org.jetbrains.compose.resources.stringResource

/**
 * Content of the booking export sheet: period summary, format and hour pickers,
 * the column checklist and the export / dismiss actions.
 */
@Composable
private fun ColumnScope.BookingExportSheetContent(
    colors: ZalrerixColors,
    checkedColumns: SnapshotStateMap<String, Boolean>,
    onExport: (ExportFormat, Int, List<String>) -> Unit,
    format: ExportFormat,
    hour: Int,
    onDismiss: () -> Unit,
    isSelectionExport: Boolean,
    periodLabel: String,
    settings: ExportSettings,
) {
    // An inner Column holds the extraLarge padding and the large spacing between sections, so the
    // receiving ColumnScope only sees a single full-width child.
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppSpacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.large),
    ) {
        Text(
            text = stringResource(ResourceReader.string.export_sheet_title),
            color = colors.textPrimary,
            style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
        )
        Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.small)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the label take all the remaining width, which pushes periodLabel
                // to the right edge of the row.
                Text(
                    text = stringResource(ResourceReader.string.export_period_label),
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary,
                    style = TextStyle(fontSize = 15.sp),
                )
                Text(
                    text = periodLabel,
                    color = colors.textSecondary,
                    textAlign = TextAlign.End,
                    style = TextStyle(fontSize = 15.sp),
                )
            }
            // The scope hint depends only on isSelectionExport: true shows the selection hint and
            // false shows the all-bookings hint.
            ExportSectionHint(
                stringResource(
                    if (isSelectionExport) ResourceReader.string.export_scope_selection_hint
                    else ResourceReader.string.export_scope_all_hint
                )
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.small)) {
            ExportSectionTitle(stringResource(ResourceReader.string.export_format_title))
            // Offers every ExportFormat entry in declaration order, labelled through
            // exportFormatLabel, and stores a tap in settings rather than calling back.
            ChipSelector(
                items = ExportFormat.entries,
                selected = format,
                onSelect = { selected -> settings.format = selected },
                label = ::exportFormatLabel,
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.small)) {
            ExportSectionTitle(stringResource(ResourceReader.string.export_hour_title))
            // The hour choices are a fixed list shown in the order 21, 9, 0, and each is labelled
            // by exportHourLabel.
            ChipSelector(
                items = listOf(21, 9, 0),
                selected = hour,
                onSelect = { selected -> settings.hour = selected },
                label = ::exportHourLabel,
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(AppSpacing.extraSmall)) {
            ExportSectionTitle(stringResource(ResourceReader.string.export_columns_title))
            exportColumns.forEach { column ->
                // Required columns are always exported and cannot be toggled.
                val checked = column.required || checkedColumns[column.key] == true
                // Only optional rows get a click handler. Clipping comes before clickable so the
                // touch feedback follows the rounded corners. A tap stores the negation of "is
                // true", so a missing key becomes true and a true key becomes false.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(AppRadius.small))
                        .then(
                            if (column.required) Modifier
                            else Modifier.clickable { checkedColumns[column.key] = checkedColumns[column.key] != true }
                        ),
                    horizontalArrangement = Arrangement.spacedBy(AppSpacing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // For required rows the checkbox has no change handler and is disabled, so it
                    // always shows as checked and cannot be changed. Optional rows write the new
                    // value straight into the map.
                    Checkbox(
                        checked = checked,
                        onCheckedChange = if (column.required) null else { value -> checkedColumns[column.key] = value },
                        enabled = !column.required,
                    )
                    // Required columns use the disabled text colour so their labels match the
                    // locked checkbox.
                    Text(
                        text = stringResource(column.label),
                        color = if (column.required) colors.textDisabled else colors.textPrimary,
                        style = TextStyle(fontSize = 15.sp),
                    )
                }
            }
            ExportSectionHint(stringResource(ResourceReader.string.export_columns_hint))
        }
        PrimaryButton(
            stringResource(ResourceReader.string.export_confirm),
            {
                // The column list is built at click time, keeping the order of exportColumns and
                // including required columns whatever the map holds. For example, required A, B
                // mapped to true and C missing give [A, B].
                onExport(
                    format,
                    hour,
                    exportColumns.filter { it.required || checkedColumns[it.key] == true }.map { it.key },
                )
            },
            Modifier.fillMaxWidth(),
        )
        // Cancel is centred with the ColumnScope align modifier and only calls onDismiss, leaving
        // settings and checkedColumns as they are.
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            Text(text = stringResource(ResourceReader.string.export_cancel), color = colors.textSecondary)
        }
    }
}
