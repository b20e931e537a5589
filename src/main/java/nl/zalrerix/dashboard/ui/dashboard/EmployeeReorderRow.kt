/*
 * Draws one line of an employee reordering list: a handle glyph, the avatar, the name taking the
 * free width, then two arrow buttons. It holds no state of its own. The caller supplies the handle
 * modifier, decides which arrows are enabled, and applies the step reported through onMove.
 */
package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.EmployeeResource

/**
 * One row of the employee order: avatar and name, with the drag handle area and, on desktop, up and
 * down buttons that move the employee one place ([onMove] gets -1 or +1).
 */
@Composable
internal fun EmployeeReorderRow(
    employee: EmployeeResource,
    dragHandleModifier: Modifier = Modifier,
    canMoveUp: Boolean = false,
    canMoveDown: Boolean = false,
    onMove: (Int) -> Unit = {},
) {
    val colors = ZalrerixTheme.colors
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The drag gesture sits only on this glyph through dragHandleModifier, so the name and the
        // arrow buttons keep their own taps.
        Text("≡", color = colors.textTertiary, modifier = dragHandleModifier)
        EmployeeAvatar(employee, 32)
        Text(employee.fullName, color = colors.text, modifier = Modifier.weight(1f))
        TextButton(onClick = { onMove(-1) }, enabled = canMoveUp) { Text("▲") }
        TextButton(onClick = { onMove(1) }, enabled = canMoveDown) { Text("▼") }
    }
}
