/*
 * Shows a holiday that awaits a decision as a tappable row that opens its details, optionally with
 * an accept button and a deny button below it. The row holds no state of its own: the caller
 * decides whether the actions appear and whether everything responds, and the three callbacks go
 * straight to the clickables. Accept is a solid success-colored button with white content, and
 * deny is a faint danger tint with danger-colored content.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.accepteren
import nl.zalrerix.dashboard.strings.afwijzen
import nl.zalrerix.dashboard.strings.details
import nl.zalrerix.dashboard.designsystem.Corners
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import org.jetbrains.compose.resources.stringResource

// Draws a holiday that awaits a decision, with its accept and deny actions.
@Composable
internal fun PendingHolidayRow(
    holiday: HolidayResource,
    showsActions: Boolean,
    enabled: Boolean,
    onAccept: () -> Unit,
    onDeny: () -> Unit,
    onTap: () -> Unit,
) {
    // Read once from the theme and used only by the two action buttons: the success fill for
    // accept and the danger color for deny's tint and content.
    val colors = ZalrerixTheme.colors
    // spacedBy only adds gaps between children, so when showsActions is false the lone holiday row
    // gets no trailing gap below it.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Sizing.small),
    ) {
        // The same enabled flag blocks opening the details, so the row and its actions lock
        // together.
        HolidayRow(
            holiday,
            false,
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Corners.small))
                .clickable(
                    enabled = enabled,
                    onClickLabel = stringResource(Res.string.details),
                    role = Role.Button,
                    onClick = onTap,
                ),
        )

        // When false, only the holiday itself is drawn and no decision can be made from this row.
        if (showsActions) {
            // When disabled, the actions are dimmed to 40% and their clicks are turned off
            // together, so a button never looks usable without responding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (enabled) 1f else 0.4f),
                horizontalArrangement = Arrangement.spacedBy(Sizing.small),
            ) {
                // Clip comes before background and clickable so the fill and the ripple both
                // follow the rounded corners. Padding comes after clickable, so the padded area
                // also takes taps.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(Corners.small))
                        .background(colors.success)
                        .clickable(enabled = enabled, onClick = onAccept)
                        .padding(vertical = Sizing.small),
                    horizontalArrangement = Arrangement.spacedBy(Sizing.extraSmall, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label beside it already names the action, so the icon has no description
                    // and a screen reader reads the action once.
                    Icon(
                        imageVector = ZalrerixIcons.Check,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.White,
                    )
                    // White on the solid success fill, matching the icon's tint; both buttons take
                    // the same label style, so accept and deny read as a pair.
                    Text(
                        text = stringResource(Res.string.accepteren),
                        color = Color.White,
                        style = Typography.labelStyle,
                    )
                }

                // Weight 1f here and on the accept button splits the width evenly between them.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(Corners.small))
                        .background(colors.danger.copy(alpha = 0.12f))
                        .clickable(enabled = enabled, onClick = onDeny)
                        .padding(vertical = Sizing.small),
                    horizontalArrangement = Arrangement.spacedBy(Sizing.extraSmall, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon uses the solid danger color because the background is only a 12%
                    // tint of it.
                    Icon(
                        imageVector = ZalrerixIcons.Close,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = colors.danger,
                    )
                    // Unlike accept's white-on-fill, deny's label takes the same solid danger
                    // color as its icon, so the whole button reads in one color against its faint
                    // background.
                    Text(
                        text = stringResource(Res.string.afwijzen),
                        color = colors.danger,
                        style = Typography.labelStyle,
                    )
                }
            }
        }
    }
}
