/*
 * Renders the notification inbox panel: a header with an actions menu and a close button, then a
 * pull-to-refresh area that shows a loader, an empty state or a filtered, paged list. All inbox
 * data comes from one NotificationManager, whose state flows are collected here, and user actions
 * go back to it through its launchInScope or the panel's own coroutine scope. While composed, the
 * panel marks the manager active, forces one refresh on entry, and lets the loader row at the end
 * of the list fetch pages, keyed on the manager's requestId. Private helpers draw each row, the
 * loading and empty states, the filter control and the relative time label.
 */
package nl.zalrerix.dashboard.ui.notifications

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.onPointerEvent
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.launch
import kotlinx.datetime.toLocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.MessageContainer
import nl.zalrerix.dashboard.designsystem.Radius
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.managers.NotificationManager
import nl.zalrerix.dashboard.models.BookingPushNavigationRequest
import nl.zalrerix.dashboard.models.api.DashboardNotificationResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.action_cancel
import nl.zalrerix.dashboard.strings.action_close
import nl.zalrerix.dashboard.strings.retry
import nl.zalrerix.dashboard.strings.geannuleerd
import nl.zalrerix.dashboard.strings.nieuwe_boeking
import nl.zalrerix.dashboard.strings.melding
import nl.zalrerix.dashboard.strings.geen_afspraak_gekoppeld_aan_deze_melding
import nl.zalrerix.dashboard.strings.alle
import nl.zalrerix.dashboard.strings.alle_meldingen_verwijderen
import nl.zalrerix.dashboard.strings.dit_kan_niet_ongedaan_worden_gemaakt
import nl.zalrerix.dashboard.strings.nieuwe_boekingen_en_annuleringen_verschijnen_hier_zodra_ze_binnenkomen
import nl.zalrerix.dashboard.strings.notifications_empty_title
import nl.zalrerix.dashboard.strings.meldingen_filter
import nl.zalrerix.dashboard.strings.meldingen_laden
import nl.zalrerix.dashboard.strings.alles_als_gelezen
import nl.zalrerix.dashboard.strings.meldingen_acties
import nl.zalrerix.dashboard.strings.meldingen_geen_ongelezen_meldingen
import nl.zalrerix.dashboard.strings.notifications_recent
import nl.zalrerix.dashboard.strings.meldingen
import nl.zalrerix.dashboard.strings.notifications_unread
import nl.zalrerix.dashboard.strings.lld_ongelezen
import nl.zalrerix.dashboard.strings.lld_dagen_geleden
import nl.zalrerix.dashboard.strings.lld_uur_geleden
import nl.zalrerix.dashboard.strings.time_just_now
import nl.zalrerix.dashboard.strings.lld_minuten_geleden
import nl.zalrerix.dashboard.strings.time_one_day_ago
import nl.zalrerix.dashboard.strings.lijst_een_uur_geleden
import nl.zalrerix.dashboard.strings.s_1_minuut_geleden
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import nl.zalrerix.dashboard.ui.root.LocalNotificationsManager
import nl.zalrerix.dashboard.ui.shared.releasePullAfterWheel
import org.jetbrains.compose.resources.stringResource

/**
 * Composes the whole inbox panel. The modifier goes to the outer MessageContainer. onClose is
 * wired only to the header's close button and does nothing unless a caller passes one.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun NotificationInboxPanel(
    onSelectNotification: (BookingPushNavigationRequest) -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
) {
    // Every inbox value and action goes through this single manager. The panel keeps only UI state
    // of its own, such as menus, the dialog, the filter and the refresh indicator.
    val inboxManager: NotificationManager = LocalNotificationsManager.current
    val colors = ZalrerixTheme.colors
    val scope = rememberCoroutineScope()

    // Each flow is collected with lifecycle awareness, so collection pauses while the lifecycle is
    // below started and resumes from the flow's current value.
    val notifications by inboxManager.notifications.collectAsStateWithLifecycle()
    val unreadCount by inboxManager.unreadCount.collectAsStateWithLifecycle()
    val isLoading by inboxManager.loading.collectAsStateWithLifecycle()
    val isLoadingMore by inboxManager.loadingMore.collectAsStateWithLifecycle()
    val hasMoreNotifications by inboxManager.hasMore.collectAsStateWithLifecycle()
    val loadMoreFailed by inboxManager.loadMoreFailed.collectAsStateWithLifecycle()
    // requestId is used only as the key of the loader row's effect. Each change restarts that
    // effect and may fetch another page.
    val pageCount by inboxManager.requestId.collectAsStateWithLifecycle()
    val errorMessage by inboxManager.error.collectAsStateWithLifecycle()

    // Gates the delete-all AlertDialog composed after the MessageContainer.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Expanded state of the header actions menu only. Row menus use menuNotificationId instead.
    var menuExpanded by remember { mutableStateOf(false) }
    // Id of the row that was last clicked. That row's click handler stays disabled until another
    // row is clicked, so a second tap on the same row does not open it again.
    var selectedNotificationId by remember { mutableStateOf<String?>(null) }
    // Id of the row whose menu (delete) is open, or null when none is.
    var menuNotificationId by remember { mutableStateOf<String?>(null) }
    // Drives only the pull-to-refresh indicator. It is separate from the manager's loading flag,
    // which decides whether the full-screen loader replaces the list.
    var isRefreshing by remember { mutableStateOf(false) }
    // Kept with remember, not saved state, so the filter returns to all notifications whenever the
    // panel leaves composition.
    var showUnreadOnly by remember { mutableStateOf(false) }
    // Stays false until the list branch has been composed once. Until then, every row's click and
    // long-press handler is disabled.
    var hasAppeared by remember { mutableStateOf(false) }
    // Text for a banner raised by the panel itself, currently only for a notification without a
    // destination.
    var message by remember { mutableStateOf<String?>(null) }

    // Recomputed only when the list or the filter changes, not on every recomposition.
    val filtered = remember(notifications, showUnreadOnly) {
        NotificationFilters.filterUnread(notifications, showUnreadOnly)
    }
    // These three flags combine the filter, paging and error state. They decide which row follows
    // the list: the no-unread text, the loader or the retry button.
    val hasMoreUnread = NotificationFilters.isUnreadCountBelow(showUnreadOnly, hasMoreNotifications, notifications, unreadCount)
    val shouldAutoLoadMore = NotificationFilters.isFirstAndNotSecond(hasMoreUnread, loadMoreFailed)
    // showRetry matters only when the loader row is absent, because the list checks the loader
    // condition first in an if-else.
    val showRetry = NotificationFilters.isFirstAndSecondWithoutThird(hasMoreUnread, loadMoreFailed, isLoadingMore)
    // Wrapped so the loader effect below reads the latest value when it runs, instead of the value
    // captured when it was launched.
    val autoLoadMore by rememberUpdatedState(shouldAutoLoadMore)
    // Resolved here during composition because stringResource is composable, while
    // openNotification runs from a click handler where it cannot be called.
    val unavailableMessage = stringResource(Res.string.geen_afspraak_gekoppeld_aan_deze_melding)

    // Refreshes once, when the panel is first composed. Later refreshes come only from
    // pull-to-refresh.
    LaunchedEffect(Unit) {
        inboxManager.refresh(force = true)
    }

    // The inbox counts as open exactly while this panel is composed. If the manager instance
    // changes, the old one is told it is closed before the new one is told it is open.
    DisposableEffect(inboxManager) {
        inboxManager.active = true
        onDispose { inboxManager.active = false }
    }

    // Marks the notification as read, then navigates or shows a message when it has no destination
    fun openNotification(notification: DashboardNotificationResource) {
        // The read mark is launched before the destination check, so a notification that cannot be
        // opened is still marked as read.
        inboxManager.launchInScope { markAsRead(notification.id) }
        // A null destination sends the method down the message path, and onSelectNotification is
        // not called.
        val destination = notification.toBookingNotification()
        if (destination == null) {
            // Setting message makes the MessageContainer show this text ahead of any manager
            // error.
            message = unavailableMessage
            return
        }
        onSelectNotification(destination)
    }

    // Backs pull-to-refresh only. The first load uses the LaunchedEffect above and does not touch
    // isRefreshing.
    fun refresh() {
        // Runs in the panel's scope, so leaving the panel cancels the refresh. The finally block
        // still clears the indicator when refresh throws or is cancelled.
        scope.launch {
            isRefreshing = true
            try {
                inboxManager.refresh(force = true)
            } finally {
                isRefreshing = false
            }
        }
    }

    // A locally raised message takes precedence over the manager's error
    MessageContainer(
        message ?: errorMessage,
        {
            // Both sources are cleared. Clearing only the local message would let the manager's
            // error show up right after the user dismissed the banner.
            message = null
            inboxManager.clearError()
        },
        modifier.background(colors.surface),
    ) {
        // Stacks the fixed header above the content area. The content area's weight(1f) gives it
        // all the height the header leaves.
        Column(modifier = Modifier.fillMaxSize()) {

            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.sm, vertical = Spacing.xs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Box anchors the header dropdown to the icon button, so the menu opens next
                // to it.
                Box {
                    IconButton(onClick = { menuExpanded = true }) {
                        Icon(
                            ZalrerixIcons.more,
                            contentDescription = stringResource(Res.string.meldingen_acties),
                            tint = colors.accent,
                        )
                    }
                    DropdownMenu(
                        expanded = menuExpanded,
                        onDismissRequest = { menuExpanded = false },
                    ) {
                        // Disabled when unreadCount is zero, so marking everything read is offered
                        // only when something is unread.
                        DropdownMenuItem(
                            text = { Text(stringResource(Res.string.alles_als_gelezen)) },
                            onClick = {
                                menuExpanded = false
                                inboxManager.launchInScope { markAllAsRead() }
                            },
                            leadingIcon = { Icon(Icons.Default.Done, contentDescription = null) },
                            enabled = unreadCount > 0,
                        )
                        // Enabled from the unfiltered notifications list, so delete-all stays
                        // available even when the unread filter shows nothing.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = stringResource(Res.string.alle_meldingen_verwijderen),
                                    color = colors.danger,
                                )
                            },
                            onClick = {
                                menuExpanded = false
                                showDeleteDialog = true
                            },
                            leadingIcon = {
                                Icon(ZalrerixIcons.delete, contentDescription = null, tint = colors.danger)
                            },
                            enabled = notifications.isNotEmpty(),
                        )
                    }
                }

                // The weight lets the title take all the width between the menu button and the
                // close button, and the text is centered within it.
                Text(
                    text = stringResource(Res.string.meldingen),
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold),
                )

                // Closes through the caller's callback only. The panel keeps no visibility state
                // of its own.
                TextButton(onClick = onClose) {
                    Text(
                        text = stringResource(Res.string.action_close),
                        color = colors.accent,
                    )
                }
            }

            // Content area
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { refresh() },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                // The full-screen loader is shown only when there is nothing to display. A reload
                // with cached notifications keeps the list visible.
                if (isLoading && notifications.isEmpty()) {
                    // Reached only while loading with an empty list. A later reload that keeps
                    // cached items stays in the list branch.
                    NotificationsLoadingState()
                } else if (notifications.isEmpty()) {
                    // Not loading and still empty: the empty state, which stays scrollable so
                    // pull-to-refresh keeps working.
                    NotificationsEmptyState()
                } else {
                    Column(modifier = Modifier.fillMaxSize().releasePullAfterWheel()) {
                        // Runs once each time the list branch enters composition. hasAppeared is
                        // remembered at panel level, so it stays true if the panel falls back to
                        // the loading or empty state.
                        LaunchedEffect(Unit) {
                            hasAppeared = true
                        }

                        // Filter picker
                        NotificationFilterPicker(
                            showsUnreadOnly = showUnreadOnly,
                            onChange = { showUnreadOnly = it },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Spacing.lg, vertical = Spacing.sm),
                        )

                        // Weighted so the filter picker above stays fixed while only this list
                        // scrolls.
                        LazyColumn(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth(),
                            contentPadding = PaddingValues(horizontal = Spacing.md, vertical = Spacing.sm),
                        ) {
                            // Fixed key for the section header, which is always the first item
                            // whatever the filter state.
                            item(key = "inbox-header") {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = Spacing.xs, vertical = Spacing.xs),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = stringResource(Res.string.notifications_recent),
                                        modifier = Modifier.semantics { heading() },
                                        color = colors.textSecondary,
                                        style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
                                    )
                                    Spacer(modifier = Modifier.weight(1f))
                                    // The count comes from the manager's unreadCount, not from the
                                    // loaded or filtered items, so it can be higher than the
                                    // number of unread rows shown.
                                    if (unreadCount > 0) {
                                        Text(
                                            text = stringResource(Res.string.lld_ongelezen, unreadCount),
                                            color = colors.accent,
                                            style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
                                        )
                                    }
                                }
                            }

                            // "No unread" appears only when nothing matches and nothing more can
                            // be fetched for the filter. Otherwise the loader row below keeps
                            // fetching instead.
                            if (filtered.isEmpty() && !hasMoreUnread) {
                                item(key = "no-unread") {
                                    Text(
                                        text = stringResource(Res.string.meldingen_geen_ongelezen_meldingen),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = Spacing.xs, vertical = Spacing.md),
                                        color = colors.textSecondary,
                                        style = TextStyle(fontSize = 15.sp),
                                    )
                                }
                            }

                            // Notification ids are the item keys, so they must be unique and must
                            // not equal the fixed keys of the other rows. A lazy list throws on a
                            // duplicate key.
                            itemsIndexed(filtered, key = { _, notification -> notification.id }) { _, notification ->
                                // Launched in the panel's scope, so the page load is not cancelled
                                // when the row scrolls away.
                                LaunchedEffect(notification.id) {
                                    scope.launch { inboxManager.onItemShown(notification) }
                                }
                                Box {
                                    // Both the pointer handler and combinedClickable sit on the
                                    // row itself, so the DropdownMenu in the same Box anchors to
                                    // the row that was pressed.
                                    NotificationRowView(
                                        notification = notification,
                                        modifier = Modifier
                                            .padding(vertical = Spacing.xs)
                                            // A long press or a secondary (right) click opens the
                                            // row's menu.
                                            .onPointerEvent(PointerEventType.Press) {
                                                // Only a press with the secondary button set opens
                                                // the menu. Primary presses go on to
                                                // combinedClickable.
                                                if (it.buttons.isSecondaryPressed) menuNotificationId = notification.id
                                            }
                                            .combinedClickable(
                                                enabled = hasAppeared && selectedNotificationId != notification.id,
                                                onLongClick = { menuNotificationId = notification.id },
                                            ) {
                                                // The id is set before openNotification runs, so
                                                // this row is disabled on the same frame it is
                                                // clicked.
                                                selectedNotificationId = notification.id
                                                openNotification(notification)
                                            },
                                    )
                                    // Every row has its own menu, but only the row whose id equals
                                    // menuNotificationId expands, so at most one row menu is open
                                    // at a time.
                                    DropdownMenu(
                                        expanded = menuNotificationId == notification.id,
                                        onDismissRequest = { menuNotificationId = null },
                                    ) {
                                        // Closes the menu first, then hands the delete of this id
                                        // to the manager. Once the manager drops the item, the row
                                        // leaves the list by its key.
                                        DropdownMenuItem(
                                            text = { Text(stringResource(Res.string.verwijderen), color = colors.danger) },
                                            onClick = {
                                                menuNotificationId = null
                                                inboxManager.launchInScope { deleteNotification(notification.id) }
                                            },
                                            leadingIcon = {
                                                Icon(ZalrerixIcons.delete, contentDescription = null, tint = colors.danger)
                                            },
                                        )
                                    }
                                }
                            }

                            // The loader row doubles as the trigger. A lazy list composes an item
                            // only when it comes near the viewport, so scrolling to the end is
                            // what starts the next page.
                            if (isLoadingMore || shouldAutoLoadMore) {
                                // Composed while a page is loading or when another page should be
                                // fetched automatically. Its LaunchedEffect starts the load once
                                // the item comes into view.
                                item(key = "loading-more") {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = Spacing.md),
                                        horizontalArrangement = Arrangement.Center,
                                    ) {
                                        // Sized at 24.dp, smaller than the full-screen loader, so
                                        // it fits in a single list row.
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(24.dp),
                                            color = colors.primary,
                                        )
                                    }
                                    // Keyed on pageCount, so this restarts after each page arrives
                                    // while the loader row is still composed, which chains loads
                                    // until the list fills past the viewport or the condition
                                    // turns false. It reads autoLoadMore rather than
                                    // shouldAutoLoadMore because a restart happens only on a page
                                    // change. A retry or a filter switch can flip the flag without
                                    // one. Removing the row from the list cancels any load still
                                    // running here.
                                    LaunchedEffect(pageCount) {
                                        if (autoLoadMore) {
                                            inboxManager.loadNextPage()
                                        }
                                    }
                                }
                            } else if (showRetry) {
                                // Shown only when auto-loading is off because the last page load
                                // failed, no load is running, and more unread items may exist.
                                item(key = "retry-unread") {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = Spacing.xs),
                                        horizontalArrangement = Arrangement.Center,
                                    ) {
                                        // Calls the same loadNextPage the loader row uses, but
                                        // through the manager's launchInScope, not the loader
                                        // row's effect.
                                        TextButton(onClick = { inboxManager.launchInScope { loadNextPage() } }) {
                                            Icon(
                                                ZalrerixIcons.refresh,
                                                contentDescription = null,
                                                modifier = Modifier.size(16.dp),
                                                tint = colors.accent,
                                            )
                                            Spacer(modifier = Modifier.size(Spacing.xs))
                                            Text(
                                                text = stringResource(Res.string.retry),
                                                color = colors.accent,
                                                style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    if (showDeleteDialog) {
        // Delete-all goes only through this dialog. The dialog is hidden before the delete is
        // started.
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showDeleteDialog = false
                        inboxManager.launchInScope { deleteAll() }
                    },
                ) {
                    // The confirm label reuses the alle_meldingen_verwijderen string that the
                    // title and the header menu item also use.
                    Text(
                        text = stringResource(Res.string.alle_meldingen_verwijderen),
                        color = colors.danger,
                    )
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) {
                    // Cancel only hides the dialog. No manager call is made.
                    Text(stringResource(Res.string.action_cancel))
                }
            },
            title = { Text(stringResource(Res.string.alle_meldingen_verwijderen)) },
            text = { Text(stringResource(Res.string.dit_kan_niet_ongedaan_worden_gemaakt)) },
        )
    }
}

/**
 * Draws one notification card. The accent color, icon and badge text depend on the notification's
 * kind, and the background, border, dot, title weight and unread label depend on isUnread.
 */
@Composable
private fun NotificationRowView(
    notification: DashboardNotificationResource,
    modifier: Modifier = Modifier,
) {
    val colors = ZalrerixTheme.colors
    // These three exhaustive whens must be updated together when a notification type is added.
    val accentColor = when (notification.kind) {
        DashboardNotificationResource.NotificationKind.BookingCreated -> colors.accent
        DashboardNotificationResource.NotificationKind.BookingCanceled -> colors.danger
        // Unknown kinds get the secondary text color, so they look muted next to created and
        // canceled bookings.
        DashboardNotificationResource.NotificationKind.Unknown -> colors.textSecondary
    }
    val icon = when (notification.kind) {
        DashboardNotificationResource.NotificationKind.BookingCreated -> ZalrerixIcons.calendarAdd
        DashboardNotificationResource.NotificationKind.BookingCanceled -> ZalrerixIcons.CalendarRemove
        DashboardNotificationResource.NotificationKind.Unknown -> ZalrerixIcons.Bell
    }
    val typeLabel = when (notification.kind) {
        DashboardNotificationResource.NotificationKind.BookingCreated -> stringResource(Res.string.nieuwe_boeking)
        DashboardNotificationResource.NotificationKind.BookingCanceled -> stringResource(Res.string.geannuleerd)
        DashboardNotificationResource.NotificationKind.Unknown -> stringResource(Res.string.melding)
    }
    // One shape is shared by the background and the border, so the fill and the outline follow the
    // same rounded corners.
    val shape = RoundedCornerShape(Radius.sm)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (notification.isUnread) colors.accent.copy(alpha = 0.06f) else colors.cardBackground, shape)
            .border(
                1.dp,
                if (notification.isUnread) {
                    // Scales the accent's own alpha rather than replacing it. An opaque accent
                    // gives 0.18, and one at 0.5 gives 0.09.
                    accentColor.copy(alpha = accentColor.alpha * 0.18f)
                } else {
                    // Read rows get a faint border in the primary text color, the same for every
                    // kind, so only unread rows show the kind's color in their outline.
                    colors.textPrimary.copy(alpha = 0.05f)
                },
                shape,
            )
            .padding(Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(Spacing.md),
        verticalAlignment = Alignment.Top,
    ) {
        // The outer Box lets the unread dot be placed over the icon tile's top-end corner.
        Box {
            // A 42.dp tile with a corner radius of 42.dp times 0.3, which is 12.6.dp. Its fill
            // scales the accent's alpha by 0.1, so an opaque accent gives 0.1.
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(42.dp * 0.3f))
                    .background(accentColor.copy(alpha = accentColor.alpha * 0.1f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = accentColor,
                )
            }

            // Unread dot
            if (notification.isUnread) {
                // Offset by 2.dp to the right and 2.dp up, so the 10.dp dot hangs slightly past
                // the tile's corner.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(2.dp, (-2).dp)
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(colors.danger),
                )
            }
        }

        // Takes the width left after the icon tile and the spacing, and stacks the title row, the
        // body and the badge row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Spacing.xs),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
                verticalAlignment = Alignment.Top,
            ) {
                // Unread titles are semibold and read titles are normal, so weight alone marks a
                // row as unread even without color.
                Text(
                    text = notification.title,
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary,
                    style = TextStyle(
                        fontSize = 15.sp,
                        fontWeight = if (notification.isUnread) FontWeight.SemiBold else FontWeight.Normal,
                    ),
                )
                // The title takes the remaining width. The time label stays on one line and is cut
                // with an ellipsis when space is short.
                Text(
                    text = relativeDateText(notification.createdAt),
                    color = colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal),
                )
            }

            // No maxLines is set, so long bodies wrap to their full length and make the row
            // taller.
            Text(
                text = notification.body,
                color = colors.textSecondary,
                style = TextStyle(fontSize = 15.sp),
            )

            // The badge fill scales the accent's alpha by 0.22 in dark mode and 0.12 in light
            // mode. For an opaque accent that is 0.22 or 0.12.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Type badge
                Text(
                    text = typeLabel,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(
                            accentColor.copy(alpha = accentColor.alpha * (if (colors.isDark) 0.22f else 0.12f)),
                        )
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    color = accentColor,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
                )

                // The unread text sits next to the badge, on top of the dot and the other unread
                // styling.
                if (notification.isUnread) {
                    Text(
                        text = stringResource(Res.string.notifications_unread),
                        color = colors.textSecondary,
                        style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
                    )
                }
            }
        }
    }
}

/**
 * Centers a spinner and its label in the full area, spaced by Spacing.lg.
 */
@Composable
private fun NotificationsLoadingState() {
    val colors = ZalrerixTheme.colors
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Spacing.lg, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = colors.primary)
        Text(
            text = stringResource(Res.string.meldingen_laden),
            color = colors.textSecondary,
            style = TextStyle(fontSize = 15.sp),
        )
    }
}

/**
 * Centers the empty message in the full area while keeping the content scrollable.
 */
@Composable
private fun NotificationsEmptyState() {
    val colors = ZalrerixTheme.colors
    // maxHeight is the height the box is given. Using it as the column's minimum height makes the
    // centered content fill the viewport even inside a scroll container.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Scrollable so pull-to-refresh works, while still centering within the full height
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .heightIn(min = maxHeight)
                .padding(Sizing.xxl),
            verticalArrangement = Arrangement.spacedBy(Spacing.lg, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 54.dp tile with a corner of 54.dp times 0.3, which is 16.2.dp, keeping the same
            // 0.3 ratio as the row icon tiles.
            Box(
                modifier = Modifier
                    .size(54.dp)
                    .clip(RoundedCornerShape(54.dp * 0.3f))
                    .background(colors.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    ZalrerixIcons.Bell,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colors.accent,
                )
            }

            Text(
                text = stringResource(Res.string.notifications_empty_title),
                color = colors.textPrimary,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
            )

            // Capped at 320.dp wide, so the text wraps into short centered lines on wide screens.
            Text(
                text = stringResource(Res.string.nieuwe_boekingen_en_annuleringen_verschijnen_hier_zodra_ze_binnenkomen),
                modifier = Modifier.widthIn(max = 320.dp),
                color = colors.textSecondary,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 15.sp),
            )
        }
    }
}

/**
 * Two-option control that maps the first segment to false and the second to true, and reports the
 * picked Boolean through onChange.
 */
@Composable
private fun NotificationFilterPicker(
    showsUnreadOnly: Boolean,
    onChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // label is used only as the accessibility description of the whole control. It is never drawn
    // as visible text.
    val label = stringResource(Res.string.meldingen_filter)
    val unreadLabel = stringResource(Res.string.notifications_unread)
    val allLabel = stringResource(Res.string.alle)
    // The options are ordered false then true, so "All" is the first segment and "Unread" the
    // second.
    ZalrerixSegmentedControl(
        listOf(false, true),
        showsUnreadOnly,
        onChange,
        modifier.semantics { contentDescription = label },
    ) { unreadOnly ->
        if (unreadOnly) {
            unreadLabel
        } else {
            allLabel
        }
    }
}

/**
 * Turns a createdAt string into a short relative label. It is composable because every branch
 * resolves a string resource.
 */
@OptIn(ExperimentalTime::class)
@Composable
private fun relativeDateText(createdAt: String?): String {
    // A null createdAt, or a null parse result, yields an empty label rather than a wrong time.
    val instant = createdAt?.let { LocaleDates.parseInstant(it) } ?: return ""
    // Read during composition with no ticking state, so the label updates only when the row
    // recomposes. A timestamp in the future gives negative seconds and falls into "just now".
    val seconds = (Clock.System.now() - instant).inWholeSeconds
    // The bounds are checked in ascending order, so each branch only needs its upper bound. For
    // example, 90 s fails the first test and lands in minutes as 1.
    return when {
        // Under one minute, including 0 s and 59 s, always shows the same text, with no count.
        seconds < 60L -> stringResource(Res.string.time_just_now)
        seconds < 3600L -> {
            // Whole minutes, rounded down: 150 s gives 2 and 3599 s gives 59. Exactly one uses the
            // singular string.
            val minutes = (seconds / 60).toInt()
            if (minutes == 1) {
                stringResource(Res.string.s_1_minuut_geleden)
            } else {
                stringResource(Res.string.lld_minuten_geleden, minutes)
            }
        }
        seconds < 86400L -> {
            // 7199 s gives 1 hour and 7200 s gives 2 hours. Anything under 86400 s (24 h) stays in
            // hours.
            val hours = (seconds / 3600).toInt()
            if (hours == 1) {
                stringResource(Res.string.lijst_een_uur_geleden)
            } else {
                stringResource(Res.string.lld_uur_geleden, hours)
            }
        }
        seconds < 604800L -> {
            // 172800 s gives 2 days and 604799 s gives 6 days. From 604800 s (7 days) on, an
            // absolute date is shown instead.
            val days = (seconds / 86400).toInt()
            if (days == 1) {
                stringResource(Res.string.time_one_day_ago)
            } else {
                stringResource(Res.string.lld_dagen_geleden, days)
            }
        }
        else -> CalendarLayout.formatShortDate(instant.toLocalDateTime(LocaleDates.timeZone).date)
    }
}
