/*
 * Builds a full-width card column: an optional header row, an optional subtitle, then the caller's
 * content in its own inner column. The header row is emitted only when title is non-null, and the
 * icon is drawn only inside that row, so an icon passed without a title never appears. The
 * subtitle does not depend on the title and can show on its own.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.zalrerixCard

/** A card with an optional icon + title row and subtitle above its [content]. */
@Composable
fun SectionCard(
    title: String?,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    subtitle: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = modifier.fillMaxWidth().zalrerixCard(),
        verticalArrangement = Arrangement.spacedBy(Spacing.xs),
    ) {
        if (title != null) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 18 dp icon is tinted with the accent colour, and its null contentDescription
                // leaves reading to the title text.
                if (icon != null) {
                    Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.accent)
                }
                Text(title, color = colors.textPrimary, style = Typography.sectionHeader)
            }
        }
        if (subtitle != null) {
            Text(subtitle, color = colors.textSecondary, style = Typography.captionStyle)
        }
        // Content goes into a nested full-width column, so its children are not spaced by the
        // outer xs arrangement. The small top padding separates the content from the header and
        // subtitle.
        Column(Modifier.fillMaxWidth().padding(top = Spacing.small)) { content() }
    }
}
