/*
 * Supplies the shell's unread-notification badge count and places the notification inbox around a
 * section's content. unreadNotificationCount takes the notifications manager from the composition
 * local, subscribes to its unread count and asks it to fetch once. NotificationInboxHost builds
 * the inbox panel once and puts it either in a Box over the content or in a side panel beside it,
 * depending on isCompact.
 */
package nl.zalrerix.dashboard.ui.notifications

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.models.BookingPushNavigationRequest
import nl.zalrerix.dashboard.ui.root.LocalNotificationsManager
import nl.zalrerix.dashboard.ui.shared.ZalrerixSidePanel

/**
 * Unread notification count for the shell's badge. The count is fetched once when the shell
 * appears; realtime booking events and the inbox keep it current afterwards.
 */
@Composable
fun unreadNotificationCount(): Int {
    val manager = LocalNotificationsManager.current
    val count by manager.unreadCount.collectAsState()
    // Keyed on the manager, so the fetch runs on first composition and again only if a different
    // manager is provided, not on every recomposition.
    LaunchedEffect(manager) {
        manager.fetchUnreadCount()
    }
    // Until the fetch returns, this is whatever value unreadCount already holds.
    return count
}

/**
 * The section area with the notification inbox: beside [content] as a side panel on wide
 * windows, over it on compact ones. [content] stays composed while the inbox is shown.
 */
@Composable
fun NotificationInboxHost(
    isPresented: Boolean,
    isCompact: Boolean,
    onSelectNotification: (BookingPushNavigationRequest) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The panel is built once so both layouts give the inbox the same callbacks and fill its
    // container the same way.
    val panel = @Composable {
        NotificationInboxPanel(
            onSelectNotification = onSelectNotification,
            modifier = Modifier.fillMaxSize(),
            onClose = onClose,
        )
    }
    if (isCompact) {
        Box(modifier = modifier) {
            content()
            // Drawn after content, so in the Box it sits on top; when isPresented is false it is
            // left out of composition entirely.
            if (isPresented) panel()
        }
    } else {
        // Here isPresented is passed on rather than tested, so showing and hiding is left to the
        // side panel, at a fixed width of 400.dp.
        ZalrerixSidePanel(
            isPresented = isPresented,
            width = 400.dp,
            modifier = modifier,
            panel = panel,
            content = content,
        )
    }
}
