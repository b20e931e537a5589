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
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material.icons.filled.PictureAsPdf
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
import nl.zalrerix.dashboard.managers.ExportFormat
import nl.zalrerix.dashboard.resources.*
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.theme.icons.ZalrerixIcons
import nl.zalrerix.dashboard.ui.bookings.PendingBookingAction.Kind
import nl.zalrerix.dashboard.ui.components.ZalrerixBottomSheet

import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource

/**
 * Bottom sheet for choosing export format, columns and page size. onExport gets the chosen format,
 * the page size and a List copy of the checked columns made at click time. The sheet never closes
 * itself; onDismiss is left to the sheet container.
 */
@Composable
private fun BookingExportSheet(
    exportOptions: ExportSettings,
    periodText: String,
    usesDefaultPeriod: Boolean,
    onDismiss: () -> Unit,
    onExport: (ExportFormat, Int, List<String>) -> Unit,
) {
    val colors = ZalrerixTheme.colors
    val initialFormat = exportOptions.format
    val initialPageSize = exportOptions.pageSize
    // This is the same collection as exportOptions.columns, not a copy, so checking or unchecking
    // a column edits exportOptions directly. Format and page size, by contrast, live only in local
    // state.
    val selectedColumns = exportOptions.columns

    ZalrerixBottomSheet(onDismiss) {
        // Seeded once from exportOptions when the sheet content first composes. A later change to
        // exportOptions does not reset the format or page size already picked here.
        var selectedFormat by remember { mutableStateOf(initialFormat) }
        var selectedPageSize by remember { mutableStateOf(initialPageSize) }
        // Only usesDefaultPeriod and periodText are remember keys, so the name is rebuilt only
        // when one of those two changes.
        val fileName = remember(usesDefaultPeriod, periodText) {
            val normalizedPeriod = if (usesDefaultPeriod) {
                "weekly"
            } else {
                // Spaces and both dash characters become "-", so "Week 12 – Week 13" gives
                // "week-12---week-13". Other characters pass through unchanged apart from
                // lowercasing.
                periodText.lowercase().replace(" ", "-").replace("–", "-").replace("—", "-")
            }
            "studio-bookings-$normalizedPeriod.${selectedFormat.extension}"
        }
        // PNG mode hides the column checklist, lets the button run with no columns, and swaps the
        // footer text.
        val showsPngInfo = selectedFormat == ExportFormat.PNG

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Format choice.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                ExportSectionLabel(stringResource(Res.string.pdf))
                BookingExportOptionRow(
                    active = selectedFormat == ExportFormat.PDF,
                    title = stringResource(Res.string.pdfFile),
                    subtitle = stringResource(Res.string.shareAsPdf),
                    icon = Icons.Default.PictureAsPdf,
                    tint = colors.acc,
                    onClick = { selectedFormat = ExportFormat.PDF },
                )
                BookingExportOptionRow(
                    active = selectedFormat == ExportFormat.PLAIN_PDF,
                    title = stringResource(Res.string.pdfPlainFile),
                    subtitle = stringResource(Res.string.plainPdfSubtitle),
                    icon = Icons.Default.Description,
                    tint = colors.acc,
                    onClick = { selectedFormat = ExportFormat.PLAIN_PDF },
                )
                ExportSectionFootnote(stringResource(Res.string.pdfFormatFootnote))
                BookingExportOptionRow(
                    active = selectedFormat == ExportFormat.CSV,
                    title = stringResource(Res.string.spreadsheet),
                    subtitle = stringResource(Res.string.openInExcelNumbers),
                    icon = vectorResource(Res.drawable.spreadsheetIcon),
                    tint = colors.ink2,
                    onClick = { selectedFormat = ExportFormat.CSV },
                )
                BookingExportOptionRow(
                    active = selectedFormat == ExportFormat.PNG,
                    title = stringResource(Res.string.pngImage),
                    subtitle = stringResource(Res.string.shareAsImage),
                    icon = Icons.Default.Image,
                    tint = colors.ink2,
                    onClick = { selectedFormat = ExportFormat.PNG },
                )
            }

            // Column checklist, hidden for PNG exports.
            if (!showsPngInfo) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    ExportSectionLabel(stringResource(Res.string.includeColumns))
                    // Checklist order follows the ExportColumn declaration order. A column counts
                    // as checked when its displayName is in selectedColumns, so two entries
                    // sharing a displayName would toggle together.
                    ExportColumn.entries.forEach { column ->
                        val isChecked = column.displayName in selectedColumns
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Uses isChecked as read during this composition. A click
                                    // removes the name if it was present and otherwise adds it.
                                    if (isChecked) selectedColumns.remove(column.displayName)
                                    else selectedColumns.add(column.displayName)
                                }
                                .padding(horizontal = 6.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            Icon(
                                imageVector = if (isChecked) {
                                    Icons.Default.CheckBox
                                } else {
                                    Icons.Default.CheckBoxOutlineBlank
                                },
                                contentDescription = null,
                                tint = if (isChecked) colors.acc else colors.ink3,
                                modifier = Modifier.size(22.dp),
                            )
                            Text(
                                text = column.displayName,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                color = colors.ink,
                            )
                        }
                    }
                    ExportSectionFootnote(stringResource(Res.string.columnsFootnote))
                }
            }

            // Page size.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                ExportSectionLabel(stringResource(Res.string.pageSize))
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The item count and the lookup each call pageSizeOptions() separately. Both
                    // calls must return the same list, or the index can point at a different
                    // option or go past the end.
                    items(BookingListManager.pageSizeOptions().size) { index ->
                        val option = BookingListManager.pageSizeOptions()[index]
                        // Chips are matched to the selection by value. If the initial page size is
                        // not among the options, no chip is highlighted, and that size is still
                        // what gets exported.
                        val active = option == selectedPageSize
                        Surface(
                            shape = RoundedCornerShape(100.dp),
                            color = if (active) colors.acc else colors.paper,
                            border = androidx.compose.foundation.BorderStroke(
                                width = 1.dp,
                                color = if (active) colors.acc else colors.linestrong,
                            ),
                            onClick = { selectedPageSize = option },
                        ) {
                            Text(
                                text = BookingListManager.pageSizeLabel(option),
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                color = if (active) colors.paper else colors.ink,
                            )
                        }
                    }
                }
            }

            HorizontalDivider(color = colors.line)

            // Button.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colors.acc,
                    contentColor = colors.paper,
                    disabledContainerColor = colors.linestrong,
                    disabledContentColor = colors.ink3,
                ),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                // Without any checked column only a PNG export is allowed.
                enabled = showsPngInfo || selectedColumns.isNotEmpty(),
                onClick = {
                    onExport(selectedFormat, selectedPageSize, selectedColumns.toList())
                },
            ) {
                Icon(
                    imageVector = Icons.Default.FileDownload,
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = stringResource(Res.string.exportFile), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }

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
                Text(
                    text = if (showsPngInfo) {
                        stringResource(Res.string.onScreenInfo)
                    } else {
                        stringResource(Res.string.onScreenHint)
                    },
                    fontSize = 11.sp,
                    color = colors.ink4,
                )
            }
        }
    }
}

@Composable
private fun ExportSectionLabel(text: String) {
    Text(
        text = text,
        color = ZalrerixTheme.colors.inkSecondary,
        style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
    )
}

@Composable
private fun ExportSectionFootnote(text: String) {
    Text(
        text = text,
        color = ZalrerixTheme.colors.inkSecondary,
        style = TextStyle(fontSize = 12.sp),
    )
}

@Composable
private fun BookingRowMenuItem(
    action: BookingQuickAction,
    isNoShow: Boolean,
    onClick: () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // A null tint means the default ink color, which applies to both the text and the icon.
    val (title, icon, tint) = when (action) {
        BookingQuickAction.Confirm -> Triple(stringResource(Res.string.confirm), ZalrerixIcons.Confirm, null)
        BookingQuickAction.Call -> Triple(stringResource(Res.string.call), ZalrerixIcons.Call, null)
        // The label and icon show the opposite of the current state: a no-show booking offers
        // "mark showed" with an undo icon. Only the mark-no-show direction gets the danger tint.
        BookingQuickAction.ToggleNoShow -> Triple(
            if (isNoShow) stringResource(Res.string.markShowed) else stringResource(Res.string.markNoShow),
            if (isNoShow) Icons.AutoMirrored.Filled.Undo else Icons.Default.PersonOff,
            if (isNoShow) null else colors.danger,
        )
        BookingQuickAction.Cancel -> Triple(stringResource(Res.string.cancel), Icons.Default.Close, colors.danger)
    }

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

@Composable
private fun pendingActionButtonTitle(action: PendingBookingAction): String {
    // The no-show label is chosen from the booking's state before the action, so it names the
    // state the booking will move to.
    return when (action.kind) {
        Kind.Confirm -> stringResource(Res.string.confirm)
        Kind.Cancel -> stringResource(Res.string.cancel)
        Kind.ToggleNoShow -> if (action.booking.isNoShow) {
            stringResource(Res.string.markShowed)
        } else {
            stringResource(Res.string.markNoShow)
        }
    }
}

@Composable
private fun pendingActionTitle(action: PendingBookingAction): String {
    // Cancel has its own confirmation question. Every other kind reuses its button label with "?"
    // appended, so a label "X" becomes the title "X?".
    return when (action.kind) {
        Kind.Cancel -> stringResource(Res.string.areYouSureCancel)
        else -> "${pendingActionButtonTitle(action)}?"
    }
}

@Composable
private fun pendingActionMessage(
    action: PendingBookingAction,
    customerName: String,
): String {
    // customerName is passed as the format argument of each message resource. For ToggleNoShow,
    // the message follows the same before-the-action state as the button label.
    return when (action.kind) {
        Kind.Confirm -> stringResource(Res.string.confirmBookingMessage, customerName)
        Kind.Cancel -> stringResource(Res.string.cancelBookingMessage, customerName)
        Kind.ToggleNoShow -> {
            if (action.booking.isNoShow) {
                stringResource(Res.string.markShowedMessage, customerName)
            } else {
                stringResource(Res.string.markNoShowMessage, customerName)
            }
        }
    }
}
