/*
 * Builds the booking list's export bottom sheet, plus the texts and menu entries for the list's
 * row actions and their confirmations. The sheet copies the format and VAT rate from
 * ExportSettings into local state once. Column checks, by contrast, are written straight into the
 * shared columns map. The button then passes the format, the rate and the checked column keys, in
 * exportColumns order, to onExport. BookingRowMenuItem maps each BookingQuickAction to a label, an
 * icon and an optional danger tint. The three pendingAction functions turn a PendingBookingAction
 * into a button label, a dialog title and a message, and every no-show text depends on the
 * booking's current isNoShow.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import nl.zalrerix.dashboard.managers.BookingListManager
import nl.zalrerix.dashboard.managers.BookingListManager.ExportFormat
import nl.zalrerix.dashboard.strings.*
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.AppIcons as ZalrerixIcons
import nl.zalrerix.dashboard.ui.bookings.PendingBookingAction.Kind
import nl.zalrerix.dashboard.ui.shared.AdaptiveSheet as ZalrerixBottomSheet

import org.jetbrains.compose.resources.stringResource

/**
 * Bottom sheet for choosing export format, columns and VAT rate. onExport gets
 * the chosen format, the VAT rate and a List copy of the exported columns made at click time. The
 * sheet never closes itself; onDismiss is left to the sheet container.
 */
@Composable
internal fun BookingExportSheet(
    exportOptions: ExportSettings,
    periodText: String,
    usesDefaultPeriod: Boolean,
    onDismiss: () -> Unit,
    onExport: (ExportFormat, Int, List<String>) -> Unit,
) {
    // Read once at the top level and captured by the lambdas below, so every section uses the same
    // palette.
    val colors = ZalrerixTheme.colors
    // Format and rate are pulled out as plain values so the remember blocks inside the sheet
    // content read them only when they first run.
    val initialFormat = exportOptions.format
    val initialVatRate = exportOptions.vatRate
    // This is the same map as exportOptions.columns, not a copy, so checking or unchecking
    // a column edits exportOptions directly. Format and VAT rate, by contrast, live only in local
    // state.
    val selectedColumns = exportOptions.columns

    // The remembered format and VAT rate are created inside this content lambda, so they are
    // scoped to the sheet content rather than to BookingExportSheet's own call.
    ZalrerixBottomSheet(onDismiss) {
        // Seeded once from exportOptions when the sheet content first composes. A later change to
        // exportOptions does not reset the format or VAT rate already picked here.
        var selectedFormat by remember { mutableStateOf(initialFormat) }
        // Holds the whole-number percentage that is passed to onExport as the second argument.
        var selectedVatRate by remember { mutableStateOf(initialVatRate) }
        // Only usesDefaultPeriod and periodText are remember keys, so the name is rebuilt only
        // when one of those two changes.
        val fileName = remember(usesDefaultPeriod, periodText) {
            // With the default period the name ignores periodText and always reads
            // "studio-bookings-weekly.", followed by the format's apiFormat as the extension.
            val normalizedPeriod = if (usesDefaultPeriod) {
                "weekly"
            } else {
                // Spaces and both dash characters become "-", so "Week 12 – Week 13" gives
                // "week-12---week-13". Other characters pass through unchanged apart from
                // lowercasing.
                periodText.lowercase().replace(" ", "-").replace("–", "-").replace("—", "-")
            }
            "studio-bookings-$normalizedPeriod.${selectedFormat.apiFormat}"
        }

        // Sections are stacked with 14dp between them; inside each section, the label and its
        // content are 4dp apart.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Period of the export: the list's date filter, or the default window around today.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Every section starts with the same small semibold label from ExportSectionLabel.
                ExportSectionLabel(stringResource(Res.string.analytics_tab_period))
                // periodText is shown exactly as given, unlike the lowercased, dashed form used in
                // the file name.
                Text(text = periodText, fontSize = 13.sp, fontWeight = FontWeight.Medium, color = colors.ink)
            }

            // Format choice.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Two mutually exclusive rows. Tapping one only changes selectedFormat and does
                // not export anything yet.
                ExportSectionLabel(stringResource(Res.string.formaat))
                // ExportFormat has only Csv and Xlsx, as the exhaustive when in exportBookings
                // shows, so exactly one of the two rows is active at any time.
                BookingExportOptionRow(
                    active = selectedFormat == ExportFormat.Csv,
                    title = formatLabel(ExportFormat.Csv),
                    subtitle = stringResource(Res.string.exporteer_als_csv),
                    icon = Icons.Default.Description,
                    tint = colors.accent,
                    onClick = { selectedFormat = ExportFormat.Csv },
                )
                // The icon tint here is fixed per row and does not follow the selection; only the
                // row's background and border show which row is active.
                BookingExportOptionRow(
                    active = selectedFormat == ExportFormat.Xlsx,
                    title = formatLabel(ExportFormat.Xlsx),
                    subtitle = stringResource(Res.string.exporteer_als_xlsx),
                    icon = ZalrerixIcons.Export,
                    tint = colors.textSecondary,
                    onClick = { selectedFormat = ExportFormat.Xlsx },
                )
            }

            // Column checklist.
            run {
                // The run block only groups the checklist; it adds no scope or state of its own.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The checklist reads and writes selectedColumns, which is
                    // exportOptions.columns itself, so the checks outlive this sheet.
                    ExportSectionLabel(stringResource(Res.string.kolommen))
                    // Checklist order follows exportColumns. A locked column is always checked and
                    // cannot be toggled.
                    exportColumns.forEach { column ->
                        val isChecked = column.locked || selectedColumns[column.key] == true
                        // A column key missing from the map counts as unchecked, because only an
                        // explicit true checks it. The first tap therefore stores true for that
                        // key, and the next tap stores false.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(enabled = !column.locked) {
                                    // Uses isChecked as read during this composition. A click
                                    // unchecks the column if it was checked and otherwise checks it.
                                    selectedColumns[column.key] = !isChecked
                                }
                                .padding(horizontal = 6.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // A locked column always shows the filled box in the accent color,
                            // because isChecked is already true for it.
                            Icon(
                                imageVector = if (isChecked) {
                                    Icons.Default.CheckBox
                                } else {
                                    Icons.Default.CheckBoxOutlineBlank
                                },
                                contentDescription = null,
                                tint = if (isChecked) colors.accent else colors.ink3,
                                modifier = Modifier.size(22.dp),
                            )
                            // Locked columns are drawn in the disabled text color even though they
                            // are checked, which marks them as fixed rather than unselected.
                            Text(
                                text = stringResource(column.label),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                color = if (column.locked) colors.textDisabled else colors.ink,
                            )
                        }
                    }
                    // This footnote explains why the greyed-out columns cannot be unchecked.
                    ExportSectionFootnote(stringResource(Res.string.vaste_kolommen_zitten_altijd_in_de_export))
                }
            }

            // VAT rate.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // The chips always offer the fixed list in vatRates, whatever
                // exportOptions.vatRate holds.
                ExportSectionLabel(stringResource(Res.string.btw_tarief))
                // The row scrolls sideways if the chips do not fit, and the 12dp content padding
                // keeps the first and last chip off the edges.
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Chips are indexed into vatRates, so they appear in the order 21, 9, 0.
                    items(vatRates.size) { index ->
                        val option = vatRates[index]
                        // Chips are matched to the selection by value. If the initial rate is
                        // not among the options, no chip is highlighted, and that rate is still
                        // what gets exported.
                        val active = option == selectedVatRate
                        // The 100dp corner radius is larger than the chip's height, which gives a
                        // pill shape. Tapping a chip only sets selectedVatRate.
                        Surface(
                            shape = RoundedCornerShape(100.dp),
                            color = if (active) colors.accent else colors.paper,
                            border = androidx.compose.foundation.BorderStroke(
                                width = 1.dp,
                                color = if (active) colors.accent else colors.border,
                            ),
                            onClick = { selectedVatRate = option },
                        ) {
                            // An active chip inverts its colors, with paper-colored text on an
                            // accent fill.
                            Text(
                                text = rateLabel(option),
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                color = if (active) colors.paper else colors.ink,
                            )
                        }
                    }
                }
            }

            // Separates the choices above from the export action and its preview below.
            HorizontalDivider(color = colors.separator)

            // Button.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.accent,
                    contentColor = colors.paper,
                    disabledContainerColor = colors.border,
                    disabledContentColor = colors.ink3,
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                // Without any column to export the button is disabled.
                enabled = exportColumns.any { it.locked || selectedColumns[it.key] == true },
                onClick = {
                    onExport(selectedFormat, selectedVatRate, exportColumns.filter { it.locked || selectedColumns[it.key] == true }.map { it.key })
                },
            ) {
                // The icon carries no content description, so the button's accessible label comes
                // from the text beside it.
                Icon(
                    imageVector = Icons.Default.FileDownload,
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The button label is the same string that BookingActionButton uses as its icon
                // description.
                Text(text = stringResource(Res.string.exporteer_boekingen), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }

            // The footer is centered under the button and holds the file name preview and a note
            // about list filters.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // This is a preview only. The name is not passed to onExport.
                Text(
                    text = fileName,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.Monospace,
                    color = colors.ink3,
                )
                // This is a reminder that the export follows the list's current filters; none of
                // those filters are set in this sheet.
                Text(
                    text = stringResource(Res.string.export_gebruikt_de_filters_van_de_lijst),
                    fontSize = 11.sp,
                    color = colors.quaternaryLabel,
                )
            }
        }
    }
}

/**
 * Shared label style for every section heading in the export sheet.
 */
@Composable
private fun ExportSectionLabel(text: String) {
    Text(
        text = text,
        color = ZalrerixTheme.colors.inkSecondary,
        style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
    )
}

// One selectable format row of the export sheet.
@Composable
private fun BookingExportOptionRow(
    active: Boolean,
    title: String,
    subtitle: String,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    tint: androidx.compose.ui.graphics.Color,
    onClick: () -> Unit,
) {
    // The whole row is a clickable Surface. Active rows get an accentLine fill and an accent
    // border, and inactive rows get paper with the normal border.
    val colors = ZalrerixTheme.colors
    Surface(
        shape = RoundedCornerShape(12.dp),
        color = if (active) colors.accentLine else colors.paper,
        border = androidx.compose.foundation.BorderStroke(1.dp, if (active) colors.accent else colors.border),
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Icon(imageVector = icon, contentDescription = null, tint = tint, modifier = Modifier.size(22.dp))
            // weight(1f) gives the title and subtitle all the width that is left after the icon.
            Column(Modifier.weight(1f)) {
                Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = colors.ink)
                Text(text = subtitle, fontSize = 12.sp, color = colors.inkSecondary)
            }
        }
    }
}

/**
 * Same color as the section labels but in regular weight, for notes under a section.
 */
@Composable
private fun ExportSectionFootnote(text: String) {
    Text(
        text = text,
        color = ZalrerixTheme.colors.inkSecondary,
        style = TextStyle(fontSize = 12.sp),
    )
}

// The VAT rates offered for the export.
private val vatRates = listOf(21, 9, 0)

/**
 * One entry in a booking row's dropdown menu, built from the quick action and, for the no-show
 * toggle, the booking's current no-show state.
 */
@Composable
internal fun BookingRowMenuItem(
    action: BookingQuickAction,
    isNoShow: Boolean,
    onClick: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // A null tint means the default ink color, which applies to both the text and the icon.
    val (title, icon, tint) = when (action) {
        // Confirm and Call use a null tint and so show in the default ink color.
        BookingQuickAction.Confirm -> Triple(stringResource(Res.string.bevestigen), ZalrerixIcons.check, null)
        BookingQuickAction.Call -> Triple(stringResource(Res.string.bellen), ZalrerixIcons.phone, null)
        // The label and icon show the opposite of the current state: a no-show booking offers
        // "mark showed" with an undo icon. Only the mark-no-show direction gets the danger tint.
        BookingQuickAction.ToggleNoShow -> Triple(
            if (isNoShow) stringResource(Res.string.no_show_terugdraaien) else stringResource(Res.string.markeer_als_no_show),
            if (isNoShow) Icons.AutoMirrored.Filled.Undo else Icons.Default.PersonOff,
            if (isNoShow) null else colors.danger,
        )
        // Cancel always gets the danger tint, whatever the booking's state.
        BookingQuickAction.Cancel -> Triple(stringResource(Res.string.afspraak_annuleren), Icons.Default.Close, colors.danger)
    }

    // The text and the icon are both colored with the same resolved tint, so an entry is either
    // entirely ink or entirely danger.
    DropdownMenuItem(
        text = {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                color = tint ?: colors.ink,
            )
        },
        leadingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = tint ?: colors.ink,
                modifier = Modifier.size(18.dp),
            )
        },
        onClick = onClick,
    )
}

/**
 * Button label for the confirmation of a pending action. pendingActionTitle also uses it to build
 * the dialog title.
 */
@Composable
internal fun pendingActionButtonTitle(action: PendingBookingAction): String {
    // The no-show label is chosen from the booking's state before the action, so it names the
    // state the booking will move to.
    return when (action.kind) {
        Kind.Confirm -> stringResource(Res.string.bevestigen)
        Kind.Cancel -> stringResource(Res.string.afspraak_annuleren)
        // For example, a booking already marked as no-show gets the undo label, and any other
        // booking gets the mark-as-no-show label.
        Kind.ToggleNoShow -> if (action.booking.isNoShow) {
            stringResource(Res.string.no_show_terugdraaien)
        } else {
            stringResource(Res.string.markeer_als_no_show)
        }
    }
}

/**
 * Dialog title for a pending action, built on top of pendingActionButtonTitle.
 */
@Composable
internal fun pendingActionTitle(action: PendingBookingAction): String {
    // Cancel has its own confirmation question. Every other kind reuses its button label with "?"
    // appended, so a label "X" becomes the title "X?".
    return when (action.kind) {
        // Cancel uses its own resource instead of "label?", so its title need not match its button
        // text.
        Kind.Cancel -> stringResource(Res.string.afspraak_annuleren_fbfb06)
        else -> "${pendingActionButtonTitle(action)}?"
    }
}

/**
 * Confirmation message for a pending action, naming the customer through the string's format
 * argument.
 */
@Composable
internal fun pendingActionMessage(
    action: PendingBookingAction,
    customerName: String,
): String {
    // customerName is passed as the format argument of each message resource. For ToggleNoShow,
    // the message follows the same before-the-action state as the button label.
    return when (action.kind) {
        // Confirm and Cancel have a single message each, whatever the booking's state.
        Kind.Confirm -> stringResource(Res.string.de_afspraak_van_wordt_als_bevestigd_gemarkeerd, customerName)
        Kind.Cancel -> stringResource(Res.string.de_afspraak_van_wordt_geannuleerd_en_de_klant_ontvangt_hiervan_bericht, customerName)
        Kind.ToggleNoShow -> {
            if (action.booking.isNoShow) {
                // The undo message is used when the booking is already a no-show.
                stringResource(Res.string.de_no_show_van_wordt_teruggedraaid, customerName)
            } else {
                stringResource(Res.string.de_afspraak_van_wordt_als_no_show_gemarkeerd, customerName)
            }
        }
    }
}
