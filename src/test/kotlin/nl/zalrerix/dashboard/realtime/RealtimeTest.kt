/*
 * Connects the app's ReverbClient to the backend's websocket and checks that booking events reach
 * RealtimeEventBus and the managers. The fields must be built in order: system properties first,
 * then the api client and auth repository, then the AgendaManager that owns the ReverbClient. Each
 * test logs in, calls updateReverbSubscriptions and polls the backend's socket table until the
 * expected channels are subscribed. Only then does it make a booking and wait for its effect.
 */
package nl.zalrerix.dashboard.realtime

import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.NotificationManager
import nl.zalrerix.dashboard.models.form.CalendarBookingCreateForm
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.networking.ReverbClient
import nl.zalrerix.dashboard.platform.RealtimeEvent
import nl.zalrerix.dashboard.platform.RealtimeEventBus
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.stub.ReverbApp
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertTrue

/** J9: the app's ReverbClient, joined as DashboardContainer joins it, receives the stand-in's booking events. */
class RealtimeTest {
    private val backend = startBackend()
    /**
     * The previous values are kept so tearDown can restore or clear them.
     */
    private val saved = listOf("apiUrl", "reverbPort").associateWith { System.getProperty("zalrerix.$it") }
    /**
     * The init block runs in declaration order, so the properties point at this backend before the
     * fields below are built.
     */
    init {
        System.setProperty("zalrerix.apiUrl", backend.baseUrl)
        System.setProperty("zalrerix.reverbPort", backend.port.toString())
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var session: AuthRepository? = null
    /**
     * session is nullable, so the token lambda can exist before the auth repository does. The next
     * line assigns session as soon as the repository is built.
     */
    private val api = backend.apiClient { session?.getStoredToken() }
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val agenda = AgendaManager(api, auth, scope, ReverbClient(scope = scope))
    private val company = CompanyManager(api, auth, scope)
    private val notifications = NotificationManager(api, auth, scope)

    @AfterTest
    fun tearDown() {
        // The agenda's realtime connection is stopped before the scope and the backend go away.
        agenda.stop()
        scope.cancel()
        backend.stop()
        // A property that did not exist before is cleared rather than set to null, since
        // System.setProperty rejects a null value.
        saved.forEach { (k, v) -> if (v == null) System.clearProperty("zalrerix.$k") else System.setProperty("zalrerix.$k", v) }
    }

    /**
     * The set of channels on all open sockets, as the backend sees them.
     */
    private fun subscribed() = backend.state.realtime.sockets.values.flatMap { it.channels }.toSet()

    @Test
    fun `J9 a booking made through the API reaches the event bus once, and the badge refreshes`() = runBlocking<Unit> {
        auth.login("owner@example.test", "password")
        company.loadProfile()
        val profile = assertNotNull(company.profile.value)
        agenda.updateReverbSubscriptions(profile.companyName, profile.id)
        val c = backend.state.tx { companies.values.first() }
        // Polls until the subscriptions equal exactly the channels the backend defines for this
        // company.
        withTimeout(10_000) { while (subscribed() != ReverbApp.channels(c)) delay(50) }

        // Marking everything read first makes the badge 0, so the refresh after the event shows up
        // as a change.
        backend.state.tx { notifications.items.forEach { it.readAt = java.time.Instant.EPOCH } }
        notifications.fetchUnreadCount()
        assertEquals(0, notifications.unreadCount.value)
        backend.state.tx { notifications.items.forEach { it.readAt = null } }

        val received = java.util.concurrent.CopyOnWriteArrayList<RealtimeEvent>()
        // Only booking events are collected, so other traffic on the bus cannot affect the count.
        scope.launch { RealtimeEventBus.events.collect { if (it.name.startsWith("booking.")) received += it } }
        // Gives the collector time to start before the booking is made.
        delay(100)
        val booking = agenda.createBooking(
            c.employees[1].uuid, c.customers[0].uuid, listOf(c.treatments[1].uuid),
            LocalDateTime(2030, 1, 7, 10, 0), emptyList(), false, null, null, "",
        )
        withTimeout(5_000) { while (received.isEmpty()) delay(50) }
        // The extra half second leaves room for a second delivery to arrive, so the single-event
        // check below is meaningful.
        delay(500)
        // Broadcast on the name and the id channels; the client passes it on once.
        assertEquals(listOf("booking.created"), received.map { it.name })
        assertTrue(received.single().dataJson!!.contains(c.customers[0].name))
        // NotificationManager refreshes its badge on the event.
        val unread = backend.state.tx { notifications.items.size }
        // Every notification is unread again, so the badge must reach the total count.
        withTimeout(5_000) { while (notifications.unreadCount.value != unread) delay(50) }
        assertNotNull(booking)
    }

    @Test
    fun `J9 a booking event from the websocket refreshes the open agenda range through the listener`() = runBlocking<Unit> {
        auth.login("owner@example.test", "password")
        company.loadProfile()
        val profile = assertNotNull(company.profile.value)
        agenda.updateReverbSubscriptions(profile.companyName, profile.id)
        val c = backend.state.tx { companies.values.first() }
        withTimeout(10_000) { while (subscribed() != ReverbApp.channels(c)) delay(50) }
        agenda.loadEmployees()
        val employee = assertNotNull(agenda.selectedEmployee.value)
        // Loads 6 to 14 January 2030 in UTC, which covers the booking made below on 8 January.
        agenda.loadRange(LocalDateTime(2030, 1, 6, 0, 0).toInstant(TimeZone.UTC), LocalDateTime(2030, 1, 14, 0, 0).toInstant(TimeZone.UTC))
        val before = agenda.events.value.size
        // The reload counter is recorded so the test can show the later refresh did not go through
        // the full-reload path.
        val reloads = agenda.reloadRequestCount.value
        // Booked by another client: only the websocket's booking.created tells this agenda.
        api.requestAsString(
            ApiRequest.CreateCalendarBooking,
            CalendarBookingCreateForm(employee.uuid, c.customers[0].uuid, listOf(c.treatments[1].uuid), c.treatments[1].uuid, "2030-01-08 11:00:00"),
        )
        withTimeout(5_000) { while (agenda.events.value.size == before) delay(50) }
        // The listener's dispatch loads the open range; it is not the reload-everything path.
        assertEquals(reloads, agenda.reloadRequestCount.value)
    }

    @Test
    fun `J9 only the caller's own company channels are signed`() = runBlocking {
        auth.login("lars@example.test", "password")
        val c = backend.state.tx { companies.values.first() }
        // 999 is an id the owner does not belong to, so the channel for that id must not be
        // signed.
        agenda.updateReverbSubscriptions(c.companyName, 999)
        // The expected set is the company's channels minus the one for its numeric id.
        val own = ReverbApp.channels(c) - "private-company.${c.id}"
        withTimeout(10_000) { while (subscribed() != own) delay(50) }
        // The wait is repeated so that a late subscription to the unsigned channel would still
        // fail the assertion.
        delay(500)
        assertEquals(own, subscribed())
    }
}
