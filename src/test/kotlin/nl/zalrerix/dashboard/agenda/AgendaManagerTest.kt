package nl.zalrerix.dashboard.agenda

import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.startBackend
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlin.time.Clock
import kotlin.time.Duration.Companion.hours

/** J11/J12/J14/J15 at manager level: the agenda of a week against the stand-in, as the container joins it. */
class AgendaManagerTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var session: AuthRepository? = null
    private val api = backend.apiClient { session?.getStoredToken() }
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = AgendaManager(api, auth, scope, null)

    /**
     * Uuids of seed records used below: two employees, a customer and a treatment.
     */
    private val lars = "e0000000-0000-4000-8000-000000000002"
    private val sanne = "e0000000-0000-4000-8000-000000000001"
    private val daan = "c0000000-0000-4000-8000-000000000002"
    private val knippenHeren = "7a000000-0000-4000-8000-000000000002"

    @AfterTest
    fun tearDown() {
        scope.cancel()
        backend.stop()
    }

    /**
     * Read as a getter, so it always gives LocaleDates' current zone.
     */
    private val tz get() = LocaleDates.timeZone

    /**
     * Monday of the current week in tz: today minus isoDayNumber − 1 days.
     */
    private val monday get() = Clock.System.todayIn(tz).let { it.minus(DatePeriod(days = it.dayOfWeek.isoDayNumber - 1)) }
    /**
     * Loads from Monday 00:00 to next Monday 00:00 in tz, bypassing any cached range; the result
     * is nullable, hence the assertNotNull calls.
     */
    private suspend fun loadWeek() = manager.loadRange(monday.atStartOfDayIn(tz), monday.plus(DatePeriod(days = 7)).atStartOfDayIn(tz), forceRefresh = true)

    @Test
    fun weekLoadCreateMoveAndCancel(): Unit = runBlocking {
        auth.login("owner@example.test", "password")
        manager.loadEmployees()
        // A week loads for the selected employee, so one must be picked first.
        manager.selectEmployee(manager.employees.value.first { it.uuid == lars })

        // J11: Lars's week holds his two seed bookings.
        val week = assertNotNull(loadWeek())
        assertEquals(setOf("b0000000-0000-4000-8000-000000000002", "b0000000-0000-4000-8000-000000000005"), week.mapNotNull { it.uuid }.toSet())
        // After a successful forced load the manager reports Loaded.
        assertEquals(AgendaManager.LoadState.Loaded, manager.loadState.value)
        // The roster holds his working hours (GET /employees/{uuid}/working-hours, decoded from the raw body).
        manager.refreshRoster(force = true)
        assertTrue(manager.workingHours(lars).isNotEmpty())

        // J12: a booking on Wednesday 16:00 shows up in the next load.
        val start = LocalDateTime(monday.plus(DatePeriod(days = 2)), LocalTime(16, 0))
        // Wednesday is Monday plus 2 days; the booking is for Daan with one treatment.
        val created = manager.createBooking(lars, daan, listOf(knippenHeren), start, emptyList(), false, null, null, "")
        val event = manager.events.value.firstOrNull { it.uuid == created.uuid }
        assertNotNull(event, "the created booking is in the reloaded week")
        assertEquals("Daan Smit", event.customer)

        // J15: moving it an hour later through the undo machinery reaches the server.
        val later = event.start.toInstant(tz).plus(1.hours).toLocalDateTime(tz)
        // withDelay = false sends the move at once, and awaitCommit waits until the server has
        // answered.
        manager.moveBackend.scheduleMove(event, later, event.end.toInstant(tz).plus(1.hours).toLocalDateTime(tz), withDelay = false)
        manager.moveBackend.awaitCommit()
        // A fresh load replaces the local overlay with server data.
        loadWeek()
        assertEquals(later, manager.events.value.first { it.uuid == created.uuid }.start)
        assertTrue(manager.localMoves.isEmpty(), "the accepted move's overlay is dropped once newer data arrived")

        // J14: cancelling removes it from the week.
        manager.cancelBooking(created.uuid)
        // The cancelled booking is gone from events at once, and the reload below shows the server
        // dropped it too.
        assertNull(manager.events.value.firstOrNull { it.uuid == created.uuid })
        assertNull(assertNotNull(loadWeek()).firstOrNull { it.uuid == created.uuid })
    }

    @Test
    fun employeeSwitchedWhileItsWeekLoadsDropsThatWeek(): Unit = runBlocking {
        // The user picks Sanne just as Lars's week request goes out (the request reads its token then).
        var onRequest: (() -> Unit)? = null
        // The token lambda runs onRequest once and clears it, so only the first request after
        // onRequest is set switches the employee mid-request.
        val switching = AgendaManager(backend.apiClient { onRequest?.invoke(); onRequest = null; session?.getStoredToken() }, auth, scope, null)
        auth.login("owner@example.test", "password")
        switching.loadEmployees()
        switching.selectEmployee(switching.employees.value.first { it.uuid == lars })
        // Set after the employee list and Lars are loaded, so it fires during the week request.
        onRequest = { switching.selectEmployee(switching.employees.value.first { it.uuid == sanne }) }
        switching.loadRange(monday.atStartOfDayIn(tz), monday.plus(DatePeriod(days = 7)).atStartOfDayIn(tz), forceRefresh = true)

        // The switch during the request stuck, and the week that came back for Lars was discarded.
        assertEquals(sanne, switching.selectedEmployee.value?.uuid)
        assertTrue(switching.events.value.isEmpty(), "Lars's week is not shown for Sanne")
        // The dropped load still leaves the manager not loading.
        assertFalse(switching.isLoading.value)
    }

    @Test
    fun overlappingMoveIsRevertedLocally(): Unit = runBlocking {
        auth.login("owner@example.test", "password")
        manager.loadEmployees()
        manager.selectEmployee(manager.employees.value.first { it.uuid == lars })
        val week = assertNotNull(loadWeek())
        // Lars's two seed bookings, on Tuesday and Thursday.
        val tuesday = week.first { it.uuid == "b0000000-0000-4000-8000-000000000002" }
        val thursday = week.first { it.uuid == "b0000000-0000-4000-8000-000000000005" }

        // Onto the other booking: the server answers 409, the event goes back and an overlap prompt waits.
        manager.moveBackend.scheduleMove(tuesday, thursday.start, thursday.end, withDelay = false)
        // The move onto Thursday's slot overlaps, so the commit ends in a rejection rather than a
        // save.
        manager.moveBackend.awaitCommit()
        // The event is back at its original Tuesday start.
        assertEquals(tuesday.start, manager.events.value.first { it.uuid == tuesday.uuid }.start)
        // A pending overlap prompt is set for the user to answer.
        assertNotNull(manager.moveBackend.overlapPromptsState.value)
    }
}
