/*
 * Lays out a full-width row of two texts. The label keeps its natural width at the start, and the
 * value takes all the remaining space and is right-aligned, so values line up at the trailing edge
 * whatever the label length.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/** A read-only row: [label] on the left, [value] on the right. */
@Composable
fun InfoRow(label: String, value: String, modifier: Modifier = Modifier) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        Text(label, color = colors.textSecondary, style = Typography.bodyLarge)
        // Weight 1 gives the value whatever width is left after the label and the medium gap.
        // TextAlign.End then pushes a short value to the right edge.
        Text(value, modifier = Modifier.weight(1f), color = colors.textPrimary, style = Typography.bodyLarge, textAlign = TextAlign.End)
    }
}
