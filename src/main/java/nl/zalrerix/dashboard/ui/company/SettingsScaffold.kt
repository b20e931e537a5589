/*
 * Lays out a company settings page as a header row followed by the page body, and gives section
 * headings a matching style. The header shows an optional back arrow, a title that takes the free
 * width, and trailing actions supplied by the caller. The body is placed below the header in the
 * same Column and is not scrolled here.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.MinTouchTargetSize
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme

/**
 * Frame of a company settings page: a header row with a back button (only when [onBack] is set),
 * the [title] and optional trailing [actions], then [content]. [fillHeight] lets the page take the
 * full height of its container.
 */
@Composable
fun SettingsScaffold(
    title: String,
    onBack: (() -> Unit)?,
    modifier: Modifier = Modifier,
    fillHeight: Boolean = false,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // The width always fills, whatever the caller's modifier says; fillHeight only adds
    // fillMaxHeight on top.
    Column(modifier.fillMaxWidth().then(if (fillHeight) Modifier.fillMaxHeight() else Modifier)) {
        Row(
            Modifier.fillMaxWidth().heightIn(min = MinTouchTargetSize).padding(horizontal = Sizing.small, vertical = Sizing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onBack removes the arrow entirely, so the title then starts at the row's own
            // padding.
            if (onBack != null) {
                IconButton(onClick = onBack) {
                    Icon(AppIcons.arrowBack, contentDescription = null, tint = colors.accent)
                }
            }
            // weight(1f) gives the title all the width left after the arrow and the actions. This
            // pushes the actions to the trailing edge and lets a long title wrap instead of
            // crowding them out.
            Text(
                text = title,
                color = colors.text,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f).padding(horizontal = Sizing.small),
            )
            // This runs in the RowScope, so actions may use Row modifiers such as weight.
            actions()
        }
        content()
    }
}

/** The small heading above a group of settings, in [color]. */
@Composable
fun SettingsSectionHeader(title: String, color: Color) {
    Text(title, color = color, style = Typography.sectionHeader, modifier = Modifier.padding(horizontal = Sizing.small))
}
