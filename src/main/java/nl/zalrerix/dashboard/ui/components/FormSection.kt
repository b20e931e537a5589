/*
 * Builds a form card from a header with an icon and title, an optional subtitle, a rounded card
 * holding the caller's rows, and an optional footer, stacked with small even gaps. The header,
 * subtitle and footer are inset horizontally so they line up with each other, while the card
 * itself spans the full width.
 */
package nl.zalrerix.dashboard.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixRadius
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/**
 * A titled card of form rows: the header (icon and title, optionally a [subtitle] under it), the
 * rows in [content], and an optional [footer] text below the card.
 */
@Composable
fun FormSection(
    title: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    footer: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // spacedBy adds gaps only between children that are actually placed, so a missing subtitle or
    // footer leaves no empty gap.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
        SectionHeader(title, icon, Modifier.padding(horizontal = Spacing.small))
        if (subtitle != null) {
            Text(
                subtitle,
                modifier = Modifier.padding(horizontal = Spacing.small),
                color = colors.textSecondary,
                style = Typography.headlineStyle,
            )
        }
        // The content lambda runs in the ColumnScope of the card's Column, so rows stack directly
        // inside the card and can use Column modifiers. Dividers between the rows are left to the
        // caller.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.card, RoundedCornerShape(ZalrerixRadius.card))
                .padding(vertical = Spacing.xs),
            content = content,
        )
        if (footer != null) {
            Text(
                footer,
                modifier = Modifier.padding(horizontal = Spacing.small),
                color = colors.textTertiary,
                style = Typography.labelStyle,
            )
        }
    }
}
