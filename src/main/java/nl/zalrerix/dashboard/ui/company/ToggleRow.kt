/*
 * Draws a settings row in which the label and the switch toggle together, with the row rather than
 * the switch carrying the toggle semantics.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import nl.zalrerix.dashboard.designsystem.MinTouchTargetSize
import nl.zalrerix.dashboard.designsystem.Sizing

/** A settings row with [label] and a switch; the whole row toggles. */
@Composable
fun ToggleRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // toggleable on the Row means every tap in the row, padding included, calls onCheckedChange
    // with the opposite of checked, and it gives accessibility services the Switch role.
    Row(
        modifier
            .fillMaxWidth()
            .heightIn(min = MinTouchTargetSize)
            .toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = Sizing.md, vertical = Sizing.xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the label take the free width and keeps the switch at the end of the
        // row.
        Box(Modifier.weight(1f)) { label() }
        // Passing onCheckedChange = null makes the Switch display-only, so a tap on it falls
        // through to the row and fires the callback once, not twice.
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}
