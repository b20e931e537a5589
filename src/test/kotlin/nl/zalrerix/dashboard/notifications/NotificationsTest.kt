/*
 * Drives NotificationManager and the inbox UI against a fresh backend, comparing the manager's
 * state with the server's state after each call. The auth repository, the manager and the UI
 * managers all share one API client setup, in which each request reads the current token from the
 * auth repository. Tests log in first, then call manager methods and check unreadCount,
 * notifications and hasMore against the server. The Dutch locale is set while the test class is
 * constructed and restored in tearDown, so the UI tests can match Dutch labels.
 */
package nl.zalrerix.dashboard.notifications

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.russhwolf.settings.PropertiesSettings
import java.time.Instant
import java.util.Locale
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.managers.NotificationManager
import nl.zalrerix.dashboard.managers.PaymentStateHolder
import nl.zalrerix.dashboard.platform.RealtimeEvent
import nl.zalrerix.dashboard.platform.RealtimeEventBus
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import nl.zalrerix.dashboard.ui.root.LocalNotificationsManager
import nl.zalrerix.dashboard.ui.root.LocalPushNotificationNavigationManager
import nl.zalrerix.dashboard.ui.root.PushedBookingDetail
import nl.zalrerix.dashboard.ui.notifications.NotificationInboxPanel
import nl.zalrerix.stub.InboxNotification
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class NotificationsTest {
    private val backend = startBackend()
    /**
     * A SupervisorJob keeps one failed manager coroutine from cancelling the others. tearDown
     * cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // Joined as DashboardContainer joins them (the container would write the user's preferences).
    private val auth: AuthRepository = run {
        // The token lambda refers to repo, which is only assigned on the next line. lateinit makes
        // that allowed, and the lambda is only called on a request, after assignment.
        lateinit var repo: AuthRepository
        repo = AuthRepository(backend.apiClient { repo.getStoredToken() }, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        repo
    }
    private val manager = NotificationManager(backend.apiClient { auth.getStoredToken() }, auth, scope)
    /**
     * The old default is kept for tearDown, and Dutch is set for the rest of the test.
     */
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }

    @AfterTest
    fun tearDown() {
        // The scope is cancelled before the backend stops, so no manager coroutine keeps calling a
        // server that is gone.
        scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    private fun login() = runBlocking { auth.login("owner@example.test", "password") }
    /**
     * Both helpers read the server's state inside a transaction, as the ground truth for the
     * assertions.
     */
    private fun serverIds() = backend.state.tx { notifications.items.map { it.id }.toSet() }
    private fun serverUnread() = backend.state.tx { notifications.items.count { it.readAt == null } }

    /** Older, read entries, so the inbox spans pages of 50. */
    private fun addOlder(count: Int) = backend.state.tx {
        val c = companies.values.first()
        repeat(count) { i ->
            notifications.items += InboxNotification("x$i", c.uuid, "booking_created", c.bookings[0].uuid, now(), Instant.EPOCH.plusSeconds(i * 60L))
        }
    }

    @Test
    fun `J34 list, unread count, mark read, all read, delete, delete all`() = runBlocking {
        login()
        manager.fetchUnreadCount()
        // The seed data holds three unread notifications for the owner.
        assertEquals(3, manager.unreadCount.value)
        manager.refresh(force = true)
        assertEquals(serverIds(), manager.notifications.value.map { it.id }.toSet())

        // Marking one as read must lower both the local badge and the server count from 3 to 2.
        manager.markAsRead(manager.notifications.value.first { it.isUnread }.id)
        assertEquals(2, manager.unreadCount.value)
        assertEquals(2, serverUnread())
        manager.markAllAsRead()
        assertEquals(0, manager.unreadCount.value)
        assertEquals(0, serverUnread())

        val gone = manager.notifications.value.first().id
        manager.deleteNotification(gone)
        // After a single delete, the local list must still match the server's ids exactly.
        assertEquals(serverIds(), manager.notifications.value.map { it.id }.toSet())
        manager.deleteAll()
        assertTrue(manager.notifications.value.isEmpty())
        assertTrue(serverIds().isEmpty())
    }

    @Test
    fun `J34 paging after deletes skips and repeats nothing`() = runBlocking {
        // The 60 added entries push the inbox past the first page of 50.
        addOlder(60)
        login()
        manager.refresh(force = true)
        assertEquals(50, manager.notifications.value.size)
        // Deleting two loaded rows shrinks the server list. The paging that follows must neither
        // repeat a row nor skip one.
        manager.notifications.value.take(2).forEach { manager.deleteNotification(it.id) }
        while (manager.hasMore.value) manager.loadNextPage()
        val loaded = manager.notifications.value.map { it.id }
        // Equal list and set sizes mean no id was loaded twice.
        assertEquals(loaded.size, loaded.toSet().size)
        assertEquals(serverIds(), loaded.toSet())
    }

    @Test
    fun `J34 a realtime booking event refreshes the badge`() = runBlocking {
        login()
        manager.fetchUnreadCount()
        // The server is changed without the manager knowing, so only the event on the next line
        // can bring the badge up to date.
        backend.state.tx { notifications.items.forEach { it.readAt = null } }
        RealtimeEventBus.emit(RealtimeEvent("booking.created", null))
        // Polls every 50 ms for up to 5 s, because the refresh runs asynchronously in the
        // manager's scope.
        withTimeout(5_000) { while (manager.unreadCount.value != serverUnread()) delay(50) }
    }

    @Test
    fun `J34 inbox filters unread, opening one shows its booking on the agenda`() = runComposeUiTest {
        login()
        // PaymentStateHolder stands in as the navigation holder through which the inbox publishes
        // the selected notification.
        val navigation = PaymentStateHolder()
        val api = backend.apiClient { auth.getStoredToken() }
        val agenda = AgendaManager(api, auth, scope, null)
        setContent {
            ZalrerixTheme(darkTheme = false) {
                CompositionLocalProvider(
                    LocalNotificationsManager provides manager, LocalPushNotificationNavigationManager provides navigation,
                    LocalAgendaManager provides agenda, LocalCustomersManager provides CustomerManager(api, auth, scope),
                    LocalCompanyManager provides CompanyManager(api, auth, scope), LocalAuthManager provides auth,
                ) {
                    // As the shell joins them: the inbox hands a booking to the holder, which opens it.
                    NotificationInboxPanel(onSelectNotification = navigation::publishPayment)
                    PushedBookingDetail()
                }
            }
        }
        // The Dutch label for a new-booking notification appears once the inbox has loaded.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Nieuwe boeking").fetchSemanticsNodes().isNotEmpty() }
        // The picker's segment comes before the rows' "unread" labels.
        onAllNodesWithText("Ongelezen").onFirst().performClick()
        // With the unread filter on, exactly the three unread seed notifications remain.
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Nieuwe boeking").fetchSemanticsNodes().size == 3 }
        val first = manager.notifications.value.first()
        onAllNodesWithText(first.body).onFirst().performClick()
        val booking = backend.state.tx { companies.values.first().bookings.first { it.uuid == first.bookingUuid } }
        waitUntil(timeoutMillis = 15_000) {
            // The agenda has followed the pushed booking when it shows that booking's employee and
            // start date.
            agenda.selectedEmployee.value?.uuid == booking.employeeUuid && agenda.day.value.date.toString() == booking.start.toLocalDate().toString()
        }
        // The booking's detail, with its customer.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Klant").fetchSemanticsNodes().isNotEmpty() }
        // Opening the notification marks it read, so the server's unread count drops from 3 to 2.
        waitUntil(timeoutMillis = 5_000) { serverUnread() == 2 }
    }
}
