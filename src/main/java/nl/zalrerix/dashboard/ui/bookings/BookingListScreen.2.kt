/*
 * Compose building blocks for a bookings screen: an export dialog, booking row pieces, filter
 * chips, an empty state, a small icon button and a loading screen, all colored through the
 * Zalrerix theme extension. Only the export dialog holds state of its own. It remembers the chosen
 * format, the selected field keys, whether the field dropdown is open and whether an export was
 * started. It hands the format, the field count and a copy of the keys to its onSelect callback.
 * The other composables are stateless and report clicks through callbacks, so callers own
 * filtering, row actions and loading flags.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.zalrerixColors
import nl.zalrerix.dashboard.managers.BookingListManager

/**
 * Export dialog: the user picks one ExportFormat from a highlighted list and toggles fields in a
 * dropdown. The download button then reports the choice to onSelect. Cancelling only calls
 * onDismiss, so nothing is exported unless the download button is pressed.
 */
@Composable
private fun bookingExportSheet(
    menu: ExportSettings,
    text: String,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onSelect: (BookingListManager.ExportFormat, Int, List<String>) -> Unit
) {
    val colors = MaterialTheme.zalrerixColors
    // Remembered without keys, so exportOptions() runs once while the dialog stays in composition.
    // Because options keeps its identity, selectedFields, which is keyed on it, is not rebuilt on
    // recomposition and the user's selection survives.
    val options = remember { exportOptions() }
    // Starts with every option key selected, so the dialog first shows "Alle velden" and the
    // download button is enabled.
    val selectedFields = remember(options) { options.map { it.key }.toMutableStateList() }
    var exportFormat by remember { mutableStateOf(BookingListManager.ExportFormat.EXCEL) }
    var fieldsExpanded by remember { mutableStateOf(false) }
    // Only the download click writes this flag. Once true, it stays true while the dialog remains
    // in composition, which keeps the button disabled and the spinner visible.
    var isExporting by remember { mutableStateOf(false) }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onDismiss,
                enabled = enabled
            ) {
                Text("Annuleren")
            }
        },
        title = { Text("Exporteren") },
        text = {
            Column(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                exportSectionFootnote(
                    text = "Selecteer formaat en velden alvorens te exporteren.",
                    enabled = true
                )

                val dateShape = RoundedCornerShape(12.dp)
                // One selectable row per enum constant, in declaration order. Clip comes before
                // background and clickable, so the highlight and ripple follow the 12dp rounded
                // corners. Padding comes last, so the whole padded area responds to taps.
                BookingListManager.ExportFormat.values().forEach { format ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(dateShape)
                            .background(if (exportFormat == format) colors.accentLine else Color.Transparent)
                            .clickable { exportFormat = format }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The icon and label both switch to the accent color for the selected
                        // format, in step with the row background.
                        Icon(
                            imageVector = format.icon,
                            contentDescription = format.label,
                            tint = if (exportFormat == format) colors.accent else colors.secondaryText
                        )
                        Text(
                            text = format.label,
                            style = MaterialTheme.typography.bodyMedium,
                            color = if (exportFormat == format) colors.accent else colors.primaryText
                        )
                    }
                }

                exportSectionLabel("Eur")
                // Only opens the field dropdown. Closing it happens through the menu's own dismiss
                // request.
                ExtendedFloatingActionButton(onClick = { fieldsExpanded = true }) {
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label compares counts. For example, with 5 options and 5 selected it
                        // reads "Alle velden", and with 3 selected it reads "3 velden
                        // geselecteerd". This holds only because the list never holds a key twice;
                        // see the guards below.
                        Text(
                            text = if (selectedFields.size == options.size) {
                                "Alle velden"
                            } else {
                                "${selectedFields.size} velden geselecteerd"
                            },
                            style = MaterialTheme.typography.bodyMedium,
                            modifier = Modifier.weight(2f)
                        )
                        Icon(
                            imageVector = Icons.Filled.ArrowDropDown,
                            contentDescription = "ArrowDown"
                        )
                    }
                }

                // Neither the bulk actions nor the per-field items close the menu, so several
                // fields can be changed in one opening.
                DropdownMenu(
                    expanded = fieldsExpanded,
                    onDismissRequest = { fieldsExpanded = false }
                ) {
                    // Clearing before addAll restores the full set in options order without
                    // duplicates, whatever was selected before.
                    DropdownMenuItem(
                        text = { Text("Selecteer alles") },
                        onClick = {
                            selectedFields.clear()
                            selectedFields.addAll(options.map { it.key })
                        }
                    )
                    DropdownMenuItem(
                        text = { Text("Wis alles") },
                        onClick = { selectedFields.clear() }
                    )
                    HorizontalDivider()
                    // The checkbox and the whole menu item both toggle the same key, so tapping
                    // either one has the same effect.
                    options.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(option.label) },
                            leadingIcon = {
                                Checkbox(
                                    checked = option.key in selectedFields,
                                    onCheckedChange = { checked ->
                                        if (checked) {
                                            // Skips adding a key that is already present. A
                                            // duplicate would inflate the count and break the
                                            // "Alle velden" size comparison.
                                            if (option.key !in selectedFields) {
                                                selectedFields += option.key
                                            }
                                        } else {
                                            selectedFields.remove(option.key)
                                        }
                                    }
                                )
                            },
                            onClick = {
                                if (option.key in selectedFields) {
                                    // Item click acts as a toggle: it removes the key if present
                                    // and adds it otherwise, so the key is never added twice.
                                    selectedFields.remove(option.key)
                                } else {
                                    selectedFields += option.key
                                }
                            }
                        )
                    }
                }

                exportSectionFootnote(
                    text = "De export gebruikt dezelfde bedragen, klanten, objecten en data als het web-dashboard.",
                    enabled = true
                )

                // Caller-supplied status text appears under the footnote only when it has
                // non-whitespace content. An empty or blank string renders nothing.
                if (text.isNotBlank()) {
                    Text(
                        text = text,
                        style = MaterialTheme.typography.bodySmall,
                        color = colors.secondaryText
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(
                        onClick = onDismiss,
                        enabled = enabled
                    ) {
                        Text("Annuleren")
                    }
                    Spacer(Modifier.width(12.dp))
                    // Disabled while an export is running or when no field is selected, so
                    // onSelect is never called with an empty field list. The click marks exporting
                    // first, then passes toList(), a new list, so later edits to the selection
                    // state do not change what the caller received.
                    FilledTonalButton(
                        onClick = {
                            isExporting = true
                            onSelect(exportFormat, selectedFields.size, selectedFields.toList())
                        },
                        enabled = !isExporting && selectedFields.isNotEmpty()
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Download,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        // While exporting, a small spinner and "Exporteren..." replace the plain
                        // label next to the download icon.
                        if (isExporting) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(16.dp),
                                    strokeWidth = 2.dp,
                                    color = colors.accentOnDark
                                )
                                Text("Exporteren...")
                            }
                        } else {
                            Text("Exporteren")
                        }
                    }
                }
            }
        }
    )
}

/**
 * Section heading in the labelMedium style and the primary text color.
 */
@Composable
private fun exportSectionLabel(text: String) {
    val colors = MaterialTheme.zalrerixColors
    Text(
        text = text,
        style = MaterialTheme.typography.labelMedium,
        color = colors.primaryText
    )
}

/**
 * Small explanatory text. Enabled uses the secondary text color and disabled the muted one, so the
 * same text can look dimmed.
 */
@Composable
private fun exportSectionFootnote(text: String, enabled: Boolean) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall,
        color = if (enabled) {
            MaterialTheme.zalrerixColors.secondaryText
        } else {
            MaterialTheme.zalrerixColors.mutedText
        }
    )
}

/**
 * Small label text in the labelSmall style and the secondary text color.
 */
@Composable
private fun getFilterText(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.zalrerixColors.secondaryText
    )
}

/**
 * Two-line row heading: the title in titleSmall with the primary color above the subtitle in
 * bodySmall with the secondary color, 2dp apart. Colors are passed in by the caller rather than
 * read from the theme here.
 */
@Composable
fun bookingRowTitle(
    text: String,
    title: String,
    subtitle: String,
    colors: ZalrerixColors
) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleSmall,
            color = colors.primaryText
        )
        Text(
            text = subtitle,
            style = MaterialTheme.typography.bodySmall,
            color = colors.secondaryText
        )
    }
}

@Composable
private fun BookingRowMenuItem(
    action: BookingRowAction,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // These vals are assigned exactly once in each when branch. Because they must be definitely
    // assigned, every BookingRowAction needs its own branch here.
    val label: String
    val icon: ImageVector
    // A null color keeps the menu's default text and icon colors.
    val color: Color?
    when (action) {
        BookingRowAction.Confirm -> {
            label = "Bevestigen"
            icon = Icons.Filled.Check
            color = null
        }
        BookingRowAction.Call -> {
            label = "Bellen"
            icon = Icons.Filled.Call
            color = null
        }
        BookingRowAction.ToggleNoShow -> {
            label = "No-show"
            icon = Icons.Filled.PersonOff
            color = null
        }
        // Cancel is the only action that uses the theme's error color, so it stands out from the
        // neutral actions.
        BookingRowAction.Cancel -> {
            label = "Annuleren"
            icon = Icons.Filled.Close
            color = MaterialTheme.colorScheme.error
        }
    }

    // Color.Unspecified and LocalContentColor.current fall back to the menu item's default colors,
    // including its disabled look when enabled is false.
    DropdownMenuItem(
        text = {
            Text(
                text = label,
                color = color ?: Color.Unspecified
            )
        },
        onClick = onClick,
        leadingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = color ?: LocalContentColor.current
            )
        },
        enabled = enabled
    )
}

/**
 * Centered placeholder shown in place of the list: an accent icon in a tinted circle above a
 * message that the caller supplies.
 */
@Composable
private fun BookingsEmptyState(message: String) {
    val colors = MaterialTheme.zalrerixColors
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 40dp circle filled with accentLine holds a 16dp centered icon. The clip comes before
        // the background so the fill is round.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(colors.accentLine),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.EventBusy,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = colors.accent
            )
        }
        Text(
            text = message,
            style = MaterialTheme.typography.bodyMedium,
            color = colors.secondaryText,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Maps each BookingFilter to its Dutch chip label. Since the when is used as an expression, it
 * must be exhaustive, so a new filter value needs a label here before this compiles.
 */
@Composable
private fun BookingFilterChip(
    filter: BookingListManager.BookingFilter,
    selected: Boolean,
    onClick: () -> Unit
) {
    val label = when (filter) {
        BookingListManager.BookingFilter.All -> "Alle"
        BookingListManager.BookingFilter.Upcoming -> "Aankomend"
        BookingListManager.BookingFilter.Completed -> "Afgerond"
        BookingListManager.BookingFilter.Canceled -> "Geannuleerd"
        BookingListManager.BookingFilter.NoShow -> "No-show"
        BookingListManager.BookingFilter.Unconfirmed -> "Onbevestigd"
    }
    // Selection is fully controlled by the caller: the chip shows the selected value it is given
    // and only reports clicks.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) }
    )
}

/**
 * Two-item dropdown whose visibility comes from the filterText flag. The first item reports EXCEL
 * and the second PDF through onSelect. Neither item closes the menu, so the caller must clear the
 * flag in onSelect or onDismiss.
 */
@Composable
private fun renderFilterMenu(
    menu: ExportSettings,
    filterText: Boolean,
    enabled: Boolean,
    onDismiss: () -> Unit,
    onSelect: (BookingListManager.ExportFormat) -> Unit
) {
    DropdownMenu(
        expanded = filterText,
        onDismissRequest = onDismiss,
        modifier = Modifier.background(MaterialTheme.zalrerixColors.primaryCardFill)
    ) {
        DropdownMenuItem(
            text = {
                Text(
                    text = "Exporteren",
                    color = MaterialTheme.zalrerixColors.primaryText
                )
            },
            onClick = { onSelect(BookingListManager.ExportFormat.EXCEL) }
        )
        DropdownMenuItem(
            text = {
                Text(
                    text = "Pdf",
                    color = MaterialTheme.zalrerixColors.primaryText
                )
            },
            onClick = { onSelect(BookingListManager.ExportFormat.PDF) }
        )
    }
}

/**
 * Bold, centered titleSmall heading with 8dp padding, in the primary text color.
 */
@Composable
private fun getExportFormat(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
        color = MaterialTheme.zalrerixColors.primaryText,
        modifier = Modifier.padding(8.dp),
        textAlign = TextAlign.Center
    )
}

/**
 * 48dp icon-only button that is clickable only when enabled is true and loading is false. The tint
 * checks the same condition, so a disabled or loading button shows the secondary color instead of
 * the primary one. The label serves as the icon's content description for accessibility.
 */
@Composable
fun bookingExportBytes(
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    label: String
) {
    val colors = MaterialTheme.zalrerixColors
    IconButton(
        onClick = onClick,
        enabled = enabled && !loading,
        modifier = Modifier.size(48.dp)
    ) {
        Icon(
            imageVector = icon,
            contentDescription = label,
            tint = if (enabled && !loading) colors.primaryText else colors.secondaryText
        )
    }
}

/**
 * Full-screen loading placeholder on the app background. An account icon, a bold "Boekingen worden
 * geladen" heading and a 220dp progress bar are stacked in the center. The progress bar has no
 * progress value, so it animates indefinitely until the caller replaces this screen.
 */
@Composable
fun BookingProfileColumn() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.zalrerixColors.appBackground)
            .padding(horizontal = 96.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.AccountCircle,
                contentDescription = "Ingelogd",
                tint = MaterialTheme.zalrerixColors.primaryText
            )
            Text(
                text = "Boekingen worden geladen",
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.zalrerixColors.primaryText,
                textAlign = TextAlign.Center
            )
            LinearProgressIndicator(
                modifier = Modifier.width(220.dp),
                color = MaterialTheme.zalrerixColors.accent,
                trackColor = MaterialTheme.zalrerixColors.accentLine
            )
        }
    }
}
