/*
 * Draws a rounded track that holds one inner pill per item. The selected pill takes the surface
 * colour over the track's chip background, so it stands out. Selection is compared with equals.
 * The control keeps no state of its own, so the caller must pass the chosen item back in as
 * selected.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/**
 * A row of equally wide segments, one per entry of [items], of which [selected] is highlighted.
 * Tapping a segment calls [onSelect] with its entry (also for the selected one); [label] names it.
 */
@Composable
fun <T> ZalrerixSegmentedControl(
    items: List<T>,
    selected: T,
    onSelect: (T) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (T) -> String,
) {
    val colors = ZalrerixTheme.colors
    // The 2 dp padding leaves a rim of track around the inner pills, whose 8 dp corners sit inside
    // the track's 10 dp.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(colors.chipBackground)
            .padding(2.dp),
    ) {
        // Items equal to selected are all highlighted, and an empty list draws only the empty
        // track.
        items.forEach { item ->
            val isSelected = item == selected
            // Equal weights split the width evenly, so with three items each gets a third of the
            // track inside its padding.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (isSelected) colors.surface else colors.chipBackground)
                    .selectable(selected = isSelected, role = Role.Tab, onClick = { onSelect(item) })
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                // One line only, because narrow equal segments leave long labels no room to wrap.
                Text(
                    text = label(item),
                    style = Typography.labelStyle,
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                    color = if (isSelected) colors.text else colors.textSecondary,
                    maxLines = 1,
                )
            }
        }
    }
}
