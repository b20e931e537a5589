/*
 * Draws a portfolio item that is still pending as an image card with a status badge, a context
 * menu, and either a progress overlay or a corner delete button. PendingPortfolioCard keeps no
 * state of its own: the caller passes the in-flight, failed and menu-open flags and receives the
 * open, delete and menu open/close callbacks. A long press and a secondary click both call
 * onOpenContextMenu, and each menu entry closes the menu before it runs its action.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixIconButton
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.zalrerixShadow
import nl.zalrerix.dashboard.platform.onSecondaryClick
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.portfolio_item_position
import nl.zalrerix.dashboard.resources.portfolio_menu_delete
import nl.zalrerix.dashboard.resources.portfolio_menu_open
import nl.zalrerix.dashboard.resources.portfolio_open_item
import nl.zalrerix.dashboard.resources.portfolio_status_failed
import nl.zalrerix.dashboard.resources.portfolio_status_pending
import nl.zalrerix.dashboard.ui.company.RemoteImage
import nl.zalrerix.dashboard.ui.components.badgeTextStyle
import org.jetbrains.compose.resources.stringResource

@Composable
private fun PortfolioMenuItem(
  text: String,
  icon: ImageVector,
  onClick: () -> Unit,
  enabled: Boolean = true,
  destructive: Boolean = false,
) {
  val colors = ZalrerixTheme.colors
  // Destructive entries use the theme's error color for both the text and the icon.
  val contentColor = if (destructive) colors.error else colors.text
  // When disabled, the text and icon use the content color at 0.38 alpha, so a disabled delete
  // entry shows faded error red. enabled is also passed to DropdownMenuItem so that it ignores
  // clicks.
  DropdownMenuItem(
    text = { Text(text, color = if (enabled) contentColor else contentColor.copy(alpha = 0.38f)) },
    onClick = onClick,
    leadingIcon = {
      Icon(icon, contentDescription = null, tint = if (enabled) contentColor else contentColor.copy(alpha = 0.38f))
    },
    enabled = enabled,
  )
}

@Composable
private fun PendingPortfolioCard(
  pending: PendingPortfolioItem,
  position: Int,
  isInFlight: Boolean,
  isFailed: Boolean,
  cardHeight: Dp,
  enabled: Boolean,
  modifier: Modifier = Modifier,
  onOpen: () -> Unit,
  onDelete: () -> Unit,
  isContextMenuOpen: Boolean,
  onOpenContextMenu: () -> Unit,
  onCloseContextMenu: () -> Unit,
) {
  val colors = ZalrerixTheme.colors
  // The position is formatted into this label, which becomes the card's accessibility description.
  val label = stringResource(Res.string.portfolio_item_position, position)
  // The shadow is applied before the clip so it is not clipped away. The surface is drawn after
  // the clip so it gets the rounded corners. Both the secondary click and combinedClickable
  // receive enabled, and both routes open the same menu.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .zalrerixShadow(0.dp, Radius.medium)
      .clip(RoundedCornerShape(Radius.medium))
      .drawBehind { drawRect(colors.surface) }
      .onSecondaryClick(enabled, onOpenContextMenu)
      .semantics { contentDescription = label }
      .combinedClickable(
        enabled = enabled,
        onClickLabel = stringResource(Res.string.portfolio_open_item),
        onLongClick = onOpenContextMenu,
        onClick = onOpen,
      ),
  ) {
    // The image spans the full width at the caller's cardHeight and is cropped to fill that box.
    RemoteImage(
      pending.image.model,
      Modifier
        .fillMaxWidth()
        .height(cardHeight)
        .clip(RoundedCornerShape(Radius.medium)),
      ContentScale.Crop,
    )
    // Only one of the two corner elements appears: the progress overlay while the item is in
    // flight, otherwise the delete button.
    if (isInFlight) {
      // Dim the image and show progress while the item is being processed
      Box(
        modifier = Modifier
          .matchParentSize()
          .background(Color.Black.copy(alpha = 0.25f)),
        contentAlignment = Alignment.Center,
      ) {
        CircularProgressIndicator(
          modifier = Modifier.size(24.dp),
          color = Color.White,
          strokeWidth = 2.5.dp,
        )
      }
    } else {
      // The button is placed in the top-end corner and is disabled along with the card.
      CardDeleteButton(
        onDelete,
        enabled,
        Modifier
          .align(Alignment.TopEnd)
          .padding(Spacing.small),
      )
    }
    // isFailed picks the badge style: white text on the error color for failed items, secondary
    // text on the surface color otherwise.
    Text(
      text = stringResource(if (isFailed) Res.string.portfolio_status_failed else Res.string.portfolio_status_pending),
      style = badgeTextStyle,
      color = if (isFailed) Color.White else colors.textSecondary,
      modifier = Modifier
        .align(Alignment.BottomStart)
        .padding(Spacing.small)
        .clip(CircleShape)
        .background(if (isFailed) colors.error else colors.surface)
        .padding(horizontal = Spacing.small, vertical = 2.dp),
    )
    // The caller controls whether the menu is open, and a dismissal reports back through
    // onCloseContextMenu.
    DropdownMenu(expanded = isContextMenuOpen, onDismissRequest = onCloseContextMenu) {
      // Open stays enabled even while the item is in flight.
      PortfolioMenuItem(
        text = stringResource(Res.string.portfolio_menu_open),
        icon = Icons.Default.Edit,
        onClick = {
          onCloseContextMenu()
          onOpen()
        },
      )
      // Delete is disabled while the item is in flight, in line with the hidden corner button.
      PortfolioMenuItem(
        text = stringResource(Res.string.portfolio_menu_delete),
        icon = Icons.Default.Delete,
        onClick = {
          onCloseContextMenu()
          onDelete()
        },
        enabled = !isInFlight,
        destructive = true,
      )
    }
  }
}

@Composable
private fun CardDeleteButton(onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
  // enabled is forwarded so that a disabled card also disables this button.
  ZalrerixIconButton(onClick, modifier, enabled) {
    Icon(Icons.Default.Close, contentDescription = null)
  }
}
