/*
 * Renders a titled section of today's action items inside the app's card styling, switching
 * between an empty-state card and a list card depending on whether the list has entries. Each item
 * becomes a clickable row whose badge icon and tint come from two `when` lookups on the item's
 * kind. A click reports only that kind back through `onSelect`, not the item itself. Nothing is
 * remembered between compositions; colors and strings are read fresh from `AppTheme` and the
 * string resources on every pass.
 */
package nl.zalrerix.dashboard.ui.today

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.outlined.NotificationsActive
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.AppTheme
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.geen_openstaande_acties_voor_vandaag
import nl.zalrerix.dashboard.strings.je_bent_helemaal_bij
import nl.zalrerix.dashboard.strings.te_doen
import org.jetbrains.compose.resources.stringResource

/**
 * Card listing today's actionable items, each row with a trailing arrow; shows a single
 * all-caught-up row when there are none.
 */
@Composable
internal fun TodayActionSection(
  items: List<TodayActionItem>,
  onSelect: (TodayActionItem.Kind) -> Unit,
  modifier: Modifier = Modifier,
) {
  val colors = AppTheme.colors
  val shape = RoundedCornerShape(Radius.card)
  Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
    // The header is shown in both branches, so the section keeps its title even when there is
    // nothing to do.
    ZalrerixSectionHeader(title = stringResource(
    Res.string.te_doen
), icon = Icons.Outlined.NotificationsActive)
    if (items.isEmpty()) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .zalrerixCard(Spacing.large, Radius.card)
          // read the empty state as one merged node
          .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium), verticalAlignment = Alignment.CenterVertically,
      ) {
        // The icon gets a null content description because the merged node is read through the two
        // texts beside it.
        Icon(AppIcons.allDone, null, tint = colors.success, modifier = Modifier.size(22.dp))
        Column(verticalArrangement = Arrangement.spacedBy(1.dp)) {
          Text(stringResource(Res.string.je_bent_helemaal_bij), style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium), color = colors.text)
          Text(stringResource(Res.string.geen_openstaande_acties_voor_vandaag), style = TextStyle(fontSize = 12.sp), color = todaySecondaryText())
        }
      }
    } else {
      // Zero inner padding lets each row span the full card width, and the clip to the same
      // rounded shape keeps a row's click ripple inside the card's corners.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .zalrerixCard(0.dp, Radius.card)
          .clip(shape),
      ) {
        items.forEachIndexed { index, item ->
          TodayActionRow(item = item, onClick = { onSelect(item.kind) })
          // A divider is drawn only between rows: with three items, indices 0 and 1 get one and
          // index 2 does not, and a single item gets none.
          if (index < items.lastIndex) {
            // The 62dp start inset keeps the separator from running under the icon badges at the
            // row start.
            HorizontalDivider(modifier = Modifier.padding(start = 62.dp), color = colors.border)
          }
        }
      }
    }
  }
}

@Composable
private fun TodayActionRow(item: TodayActionItem, onClick: () -> Unit) {
  val colors = AppTheme.colors
  // The tint is resolved once and reused for both the badge background and the badge icon, so the
  // two always match.
  val tint = tint(item.kind)
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(role = Role.Button, onClick = onClick)
      .padding(horizontal = Spacing.medium, vertical = 11.dp),
    horizontalArrangement = Arrangement.spacedBy(Spacing.medium), verticalAlignment = Alignment.CenterVertically,
  ) {
    Box(
      modifier = Modifier
        .size(34.dp)
        .background(tint.copy(alpha = 0.12f), RoundedCornerShape(9.dp)),
      contentAlignment = Alignment.Center,
    ) {
      Icon(icon(item.kind), null, tint = tint, modifier = Modifier.size(18.dp))
    }
    // Weight 1f lets the text column take all the leftover width, which pushes the chevron to the
    // trailing edge.
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(1.dp)) {
      // `titleArgs` is spread as vararg format arguments, so its order must match the placeholders
      // in the title resource.
      Text(stringResource(item.title, *item.titleArgs.toTypedArray()), style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium), color = colors.text)
      Text(stringResource(item.subtitle), style = TextStyle(fontSize = 12.sp), color = todaySecondaryText())
    }
    Icon(AppIcons.ChevronRight, null, tint = todayTertiaryText(), modifier = Modifier.size(14.dp))
  }
}

/**
 * `when` is used as an expression here, so every `Kind` needs a branch; a new kind needs one here
 * and in `tint`.
 */
private fun icon(kind: TodayActionItem.Kind): ImageVector =
  when (kind) {
    TodayActionItem.Kind.OpenCheckouts -> AppIcons.checkout
    TodayActionItem.Kind.Unconfirmed -> Icons.AutoMirrored.Outlined.HelpOutline
    TodayActionItem.Kind.HolidayRequests -> AppIcons.holiday
  }

@Composable
private fun tint(kind: TodayActionItem.Kind): Color {
  val colors = AppTheme.colors
  return when (kind) {
    TodayActionItem.Kind.OpenCheckouts -> colors.primaryText
    TodayActionItem.Kind.Unconfirmed -> colors.warning
    TodayActionItem.Kind.HolidayRequests -> colors.info
  }
}
