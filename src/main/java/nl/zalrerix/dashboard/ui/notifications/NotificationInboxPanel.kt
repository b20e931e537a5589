/*
 * Renders a fixed-width notification inbox panel with a header, a filter field, then a spinner, an
 * empty state or a lazy list, chosen from the manager's items and loading flag. The manager is
 * asked to refresh once per manager instance. Each row reports itself as shown, turns a click into
 * a navigation request, and offers delete in a dropdown menu. Two saveable states drive the rows:
 * one holds the id whose menu is open, the other the filter text given to filteredItems. Work on
 * the manager is started through launchInScope, so the panel only starts calls and does not wait
 * for them.
 */
package nl.zalrerix.dashboard.ui.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.managers.NotificationManager
import nl.zalrerix.dashboard.models.BookingPushNavigationRequest
import nl.zalrerix.dashboard.models.api.DashboardNotificationResource
import nl.zalrerix.dashboard.platform.PlatformActions
import nl.zalrerix.dashboard.strings.ResourceReader.StringKeys
import nl.zalrerix.dashboard.strings.verwijderen
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun NotificationInboxPanel(
  manager: NotificationManager,
  colors: ZalrerixColors,
  layout: NotificationsLayout,
  onOpenSettings: () -> Unit,
  onNavigate: (BookingPushNavigationRequest) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Used only to launch onItemShown for each row, so the call belongs to the panel's lifetime
  // rather than the row's effect.
  val scope = rememberCoroutineScope()
  // Id of the row whose dropdown is open, or null for none. Long-click and the more button set it.
  // Dismissing the menu, deleting and opening a notification all clear it.
  val selectedId = rememberSaveable { mutableStateOf<String?>(null) }
  // Stays null until the filter field reports a value. It decides which items filteredItems
  // returns for the list.
  val filterText = rememberSaveable { mutableStateOf<String?>(null) }
  var settled by remember { mutableStateOf(false) }
  // Read through `by`, so manager.isLoadingMore must be a State and reading it here recomposes the
  // panel when it changes.
  val loadingMore by remember(manager) { manager.isLoadingMore }
  // Keeps the state holder itself rather than its value. It is read later through .value.
  val errorText = remember(manager) { manager.error }
  // Keyed on manager, so the refresh runs on first composition and again only when a different
  // manager is passed in.
  LaunchedEffect(manager) {
    refreshInbox(manager)
  }
  // Marks the panel as settled shortly after it is first shown
  LaunchedEffect(manager) {
    delay(900)
    settled = true
  }
  // Equal min and max widths pin the panel to the TabletList width whatever the parent offers.
  Column(modifier = modifier.widthIn(
        min = NotificationsTokens.PanelWidth.TabletList,
        max = NotificationsTokens.PanelWidth.TabletList,
      ).fillMaxHeight().background(if (layout.allowDarkElevation) colors.surfaceMuted else colors.surface), verticalArrangement = Arrangement.spacedBy(AppSpacing.md)) {
    NotificationsHeader(manager, colors, onNavigate)
    NotificationsListItem(colors, { filterText.value = it }, filterText.value)
    Spacer(modifier = Modifier.height(AppSpacing.sm))
    // The spinner shows only when there are no items and a load is running. A reload with items
    // present keeps the list on screen.
    if (manager.items.isEmpty() && manager.isLoading) {
      Box(modifier = Modifier.weight(NotificationsTokens.ProgressTitle.PulseDurationMs / 4000f).fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = colors.primaryButton)
      }
    } else if (manager.items.isEmpty()) {
      Box(modifier = Modifier.weight(NotificationsTokens.ProgressTitle.PulseDurationMs / 4000f).fillMaxSize(), contentAlignment = Alignment.Center) {
        EmptyNotificationsState(
            title = Strings[BdStrings.GEENNOTIFICATIES],
            subtitle = Strings[BdStrings.MWDP],
            modifier = Modifier.fillMaxWidth().padding(AppSpacing.lg),
            colors = colors,
          )
      }
    } else {
      // The error card appears only above a non-empty list, not in the spinner or empty states.
      errorText.value?.let {
        PendingMutationCard(resolveAppString(it), ListItem.Warning, colors, modifier = Modifier.fillMaxWidth().padding(horizontal = AppSpacing.md))
      }
      LazyColumn(state = manager.listState, modifier = Modifier.weight(NotificationsTokens.ProgressTitle.PulseDurationMs / 4000f).fillMaxSize().padding(horizontal = AppSpacing.xs), verticalArrangement = Arrangement.spacedBy(AppSpacing.xs)) {
        // Keying by id ties each row's effect and menu to the item rather than its position. Ids
        // must be unique in the filtered list, because lazy lists reject duplicate keys.
        items(items = filteredItems(manager, filterText.value), key = { it.id }) { item ->
          LaunchedEffect(item.id) {
            // The effect restarts only when the row re-enters composition. Because it launches
            // into the panel scope, onItemShown keeps running if the row scrolls away.
            scope.launch {
              manager.onItemShown(item)
            }
          }
          // The Box anchors the dropdown to this row.
          Box {
            NotificationRow(
              item = item,
              isSelected = false,
              onClick = {
                PlatformActions.AnalyticsTracker.track()
                openNotification(manager, item.id, onNavigate, selectedId, item)
              },
              onLongClick = { setFilter(selectedId, item.id) },
              onMoreClick = { setFilter(selectedId, item.id) },
              colors = colors,
            )
            // Only the row whose id equals selectedId shows its menu, so at most one menu is open
            // at a time.
            DropdownMenu(
              expanded = selectedId.value == item.id,
              onDismissRequest = { setFilter(selectedId, null) },
            ) {
              DropdownMenuItem(
                text = { Text(stringResource(StringKeys.verwijderen), color = colors.danger) },
                onClick = {
                  setFilter(selectedId, null)
                  manager.launchInScope { it.deleteNotification(item.id) }
                },
                leadingIcon = { Icon(BusinessPainters.delete, contentDescription = null, tint = colors.danger) },
              )
            }
          }
          // Adds trailing space after every row while more pages exist or a page is loading.
          if (manager.hasMoreItems || loadingMore) {
            Spacer(modifier = Modifier.height(MdSpacing.stackLg))
          }
        }
        if (loadingMore) {
          // This item exists only while loadingMore is true. Its Unit-keyed effect runs each time
          // the item enters composition and checks the flag again before asking for the next page.
          item { LaunchedEffect(Unit) {
            if (!loadingMore) return@LaunchedEffect
            manager.launchInScope { it.loadNextPage() }
          }
          Row(modifier = Modifier.fillMaxWidth().padding(vertical = AppSpacing.sm), horizontalArrangement = Arrangement.Center) { CircularProgressIndicator(modifier = Modifier.height(22.dp)) } }
        }
      }
    }
  }
}
/**
 * The refresh is started in the manager's scope, so this returns at once.
 */
private fun refreshInbox(manager: NotificationManager) {
  manager.launchInScope { it.refresh() }
}
/**
 * Used with the menu-selection state; passing null closes any open menu.
 */
private fun setFilter(filterText: MutableState<String?>, value: String?) {
  filterText.value = value
}
private fun openNotification(manager: NotificationManager, id: String, onNavigate: (BookingPushNavigationRequest) -> Unit, filterText: MutableState<String?>, item: DashboardNotificationResource) {
  // Prefers the manager's current copy of the item and falls back to the row's item when no id
  // matches, for example after it was removed.
  val notificationItem = manager.items.find { it.id == id } ?: item
  setFilter(filterText, null)
  // Always marks the request as not opened from a push, since it starts from an inbox click.
  onNavigate(BookingPushNavigationRequest(
    targetType = notificationItem.targetType,
    targetId = notificationItem.targetId,
    notificationId = notificationItem.id,
    openedFromPush = false,
  ))
}
