/*
 * Tests RecurringBookingManager against a fresh backend, with a token stored in a throwaway Java
 * Preferences node. manager() logs in, then builds the agenda manager and the recurring booking
 * manager on one api client. It also sets the lateinit agenda field, so a test must call manager()
 * before using agenda. The tests cover grouping by weekday, filtering by employee, editing,
 * deleting through the agenda manager, reset, and which realtime events schedule a reload.
 */
package nl.zalrerix.dashboard.recurringbookings

import androidx.compose.runtime.mutableStateOf
import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import java.util.prefs.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.auth.PreferencesTokenStore
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.RecurringBookingManager
import nl.zalrerix.dashboard.models.form.RecurringBookingSeriesUpdateForm
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.platform.RealtimeEvent
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.recurringbookings.RealtimeRefreshCollector
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class RecurringBookingsTest {
    private val backend = startBackend()
    /**
     * The nanoTime suffix gives every test instance its own node, and tearDown removes it.
     */
    private val preferences = Preferences.userRoot().node("nl/zalrerix/dashboard-test-${System.nanoTime()}")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Assigned inside manager(). Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var agenda: AgendaManager

    /** The managers joined as DashboardContainer joins them, signed in as the owner. */
    private suspend fun manager(): RecurringBookingManager {
        lateinit var auth: AuthRepository
        val api = backend.apiClient { auth.getStoredToken() }
        // The token goes through PreferencesTokenStore into the per-test node, backed by an
        // in-memory keyring.
        auth = AuthRepository(api, PreferencesTokenStore(preferences, MemoryKeyring()), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        auth.login("owner@example.test", "password")
        agenda = AgendaManager(api, auth, scope, null)
        return RecurringBookingManager(api, auth, scope)
    }

    @AfterTest
    fun tearDown() {
        backend.stop()
        preferences.removeNode()
    }

    @Test
    fun `series are listed by weekday, filtered by employee, edited and deleted`() = runBlocking {
        val manager = manager()
        manager.fetchBookings()
        assertNull(manager.errorFlow.value)
        // The seed series start on Monday, Tuesday and Wednesday (Monday first = 0).
        assertEquals(listOf(0, 1, 2), manager.groupByWeekday().map { it.mondayFirstIndex })

        // A fixed seed employee uuid, which has exactly one series.
        val lars = "e0000000-0000-4000-8000-000000000002"
        manager.setEmployeeId(lars)
        val series = manager.getEmployeeBookings().single()
        assertEquals(lars, series.employee?.uuid)

        // The series is moved to 11:30, repeating every 3 weeks.
        manager.submitForm(series.uuid, RecurringBookingSeriesUpdateForm("11:30", 3, "weeks", null, emptyList(), null))
        assertEquals("11:30" to 3, manager.findBookingById(series.uuid)!!.let { it.startTime to it.interval })
        // 25:00 is not a valid time of day, so the server rejects the update.
        assertFailsWith<ApiError> {
            manager.submitForm(series.uuid, RecurringBookingSeriesUpdateForm("25:00", 1, "weeks", null, emptyList(), null))
        }

        // The screen deletes through the agenda manager, then reloads the list.
        agenda.deleteRecurringBooking(series.uuid)
        manager.fetchBookings()
        // With the filter still on that employee, the deleted series leaves nothing.
        assertEquals(emptyList(), manager.getEmployeeBookings())
        manager.setEmployeeId(null)
        // Clearing the filter shows the two other seed series.
        assertEquals(2, manager.getEmployeeBookings().size)
    }

    @Test
    fun `reset drops the series and makes a refresh due`() = runBlocking {
        val manager = manager()
        manager.fetchBookings()
        // Right after a fetch, no refresh is due.
        assertEquals(false, manager.isRefreshDue())
        manager.reset()
        assertEquals(emptyList(), manager.bookingsFlow.value)
        // reset clears the list and makes the next screen visit fetch again.
        assertEquals(true, manager.isRefreshDue())
    }

    @Test
    fun `J9 J18 only booking and calendar events schedule the screen's reload`() = runBlocking {
        // The collector writes the job it launches into this state, so a null value means no
        // reload was scheduled.
        val refreshJob = mutableStateOf<Job?>(null)
        val collector = RealtimeRefreshCollector(refreshJob, scope, manager())
        collector.emit(RealtimeEvent("notification.created", null))
        assertNull(refreshJob.value)
        collector.emit(RealtimeEvent("booking.created", null))
        // The scheduled reload job is cancelled so it does not outlive the test.
        assertNotNull(refreshJob.value).cancel()
    }
}
