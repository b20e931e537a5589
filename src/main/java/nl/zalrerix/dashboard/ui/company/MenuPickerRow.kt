/*
 * Draws a tappable settings row that opens a dropdown of options and reports the chosen one. The
 * row shows the caller's ready-made selected text instead of deriving it from options, so the
 * caller must keep that text and isSelected in step. Only the menu's open flag lives here; the
 * choice itself stays with the caller through onSelect.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/**
 * A form row with [label] and the [selected] option's text; tapping it opens a menu of [options]
 * (named by [display], the chosen one marked through [isSelected]) that calls [onSelect].
 */
@Composable
internal fun <T> MenuPickerRow(
    label: String,
    options: List<T>,
    display: (T) -> String,
    selected: String,
    onSelect: (T) -> Unit,
    isSelected: (T) -> Boolean,
) {
    val colors = ZalrerixTheme.colors
    // Remembered across recompositions, and reset to closed if the row leaves and re-enters
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // The Box anchors the dropdown to the row, so the menu opens at the row's position.
    Box {
        Row(
            Modifier.fillMaxWidth().clickable { expanded = true }.padding(horizontal = Sizing.medium, vertical = Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, color = colors.text, style = SettingsRowTextStyle)
            // The weighted spacer pushes the selected text and the chevron to the trailing edge.
            Spacer(Modifier.weight(1f))
            Text(selected, color = colors.secondaryLabel, style = SettingsRowTextStyle)
            Icon(AppIcons.chevronDown, contentDescription = null, tint = colors.tertiaryLabel)
        }
        // Tapping outside closes the menu without a choice; picking an item closes the menu first
        // and then calls onSelect.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(display(option), color = if (isSelected(option)) colors.primaryText else colors.text) },
                    onClick = {
                        expanded = false
                        onSelect(option)
                    },
                )
            }
        }
    }
}
