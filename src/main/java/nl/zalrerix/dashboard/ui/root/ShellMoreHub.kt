/*
 * Builds the scrollable "more" screen of the shell as one column with extra-large gaps. From top
 * to bottom it shows an optional identity card, an optional notifications row, one section per
 * overflow group, a logout row and a faded logo. Navigation is left to the caller: the identity
 * card and the groups pass a SidebarSection to onSelect, while notifications and logout call their
 * own lambdas. The private identity card is tappable, and shows a chevron, only when it is given a
 * click handler.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.zalrerixCard
import nl.zalrerix.dashboard.designsystem.zalrerixLogoPainter
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.meldingen
import nl.zalrerix.dashboard.strings.uitloggen
import org.jetbrains.compose.resources.stringResource

@Composable
fun ShellMoreHub(
  identity: ShellIdentity?,
  identityTarget: SidebarSection?,
  groups: List<ShellOverflowGroup>,
  companyCategoryRaw: String?,
  pendingHolidayCount: Int,
  onSelect: (SidebarSection) -> Unit,
  onLogout: () -> Unit,
  modifier: Modifier = Modifier,
  unreadNotificationCount: Int = 0,
  onOpenNotifications: (() -> Unit)? = null,
) {
  val colors = ZalrerixTheme.colors
  // The padding comes after verticalScroll, so it applies to the scrolled content and scrolls with
  // it rather than insetting the viewport.
  Column(
    modifier = modifier.fillMaxSize().shellContainer().verticalScroll(rememberScrollState())
      .padding(horizontal = Spacing.large, vertical = Spacing.medium),
    verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge),
  ) {
    // The card is skipped when identity is null. When identityTarget is null, onClick is null too,
    // so the card is neither clickable nor chevroned. Otherwise the lambda forwards that section
    // to onSelect.
    identity?.let { id -> ShellMoreIdentityCard(id, onClick = identityTarget?.let { { onSelect(it) } }) }
    // Notification inbox entry, with the unread count as its badge.
    if (onOpenNotifications != null) {
      // Clipping comes before clickable so the press ripple follows the rounded corners instead of
      // the square bounds.
      Row(
        modifier = Modifier.fillMaxWidth().zalrerixCard(0.dp, Radius.medium).clip(RoundedCornerShape(Radius.medium))
          .clickable(role = Role.Button, onClick = onOpenNotifications).padding(Spacing.large),
        horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(AppIcons.Bell, contentDescription = null, modifier = Modifier.size(20.dp), tint = colors.icon)
        Text(stringResource(Res.string.meldingen), modifier = Modifier.weight(1f), color = colors.text, style = MaterialTheme.typography.bodyLarge)
        // A count of zero or less, including the default of 0, shows no badge at all.
        if (unreadNotificationCount > 0) CountBadge(unreadNotificationCount)
        ShellChevron()
      }
    }
    for (group in groups) {
      // Every group gets the same category string, holiday count and fixed positional true and
      // null, so only the group itself differs between sections.
      ShellMoreGroup(group, companyCategoryRaw, pendingHolidayCount, true, null, onSelect)
    }
    // Logout action, followed by the brand logo.
    val shape = RoundedCornerShape(Radius.medium)
    Row(
      modifier = Modifier.fillMaxWidth().zalrerixCard(0.dp, Radius.medium).clip(shape)
        .clickable(role = Role.Button, onClick = onLogout).padding(Spacing.large),
      horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(AppIcons.logout, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.error)
      Text(stringResource(Res.string.uitloggen), color = colors.error, style = MaterialTheme.typography.bodyLarge)
    }
    // The logo is decorative, so its null contentDescription keeps it out of accessibility. It is
    // centred on its own while the other rows fill the width.
    Image(
      zalrerixLogoPainter(),
      contentDescription = null,
      modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = Spacing.small).height(20.dp).alpha(0.55f),
      contentScale = ContentScale.Fit,
    )
  }
}

/**
 * The avatar is fixed at 52dp and the text column takes the remaining width through weight(1f).
 * This keeps the optional chevron pinned to the end edge however long the name is.
 */
@Composable
private fun ShellMoreIdentityCard(identity: ShellIdentity, onClick: (() -> Unit)?) {
  val colors = ZalrerixTheme.colors
  val shape = RoundedCornerShape(Radius.medium)
  Row(
    modifier = Modifier.fillMaxWidth().zalrerixCard(0.dp, Radius.medium).clip(shape)
      .then(if (onClick != null) Modifier.clickable(role = Role.Button, onClick = onClick) else Modifier)
      .padding(Spacing.large),
    horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    ShellIdentityAvatar(identity, 52.dp)
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
      Text(
        identity.name,
        color = colors.primaryText,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.titleSmall,
      )
      // A null detail drops the second line entirely, and the 2dp spacing then has nothing to
      // separate.
      identity.detail?.let {
        Text(
          it,
          color = colors.textSecondary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.bodySmall,
        )
      }
    }
    // Chevron only when the card navigates somewhere.
    if (onClick != null) {
      ShellChevron()
    }
  }
}
