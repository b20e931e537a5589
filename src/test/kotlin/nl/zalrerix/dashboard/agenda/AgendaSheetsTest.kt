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
import kotlinx.datetime.todayIn
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.calendar.components.AppointmentAction
import nl.zalrerix.dashboard.ui.calendar.components.BookingEditForm
import nl.zalrerix.dashboard.ui.calendar.components.BookingRebooking
import nl.zalrerix.dashboard.ui.calendar.components.BookingSource
import nl.zalrerix.dashboard.ui.calendar.components.PrefillLoader
import nl.zalrerix.dashboard.ui.calendar.components.EventDetailActionSet
import nl.zalrerix.dashboard.ui.calendar.sheets.PrivateAppointmentForm
import nl.zalrerix.dashboard.ui.calendar.sheets.RecurringBreakForm
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlin.time.Clock

/** J12–J14 through the agenda sheets' form and action classes, against the stand-in. */
class AgendaSheetsTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var session: AuthRepository? = null
    private val api = backend.apiClient { session?.getStoredToken() }
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = AgendaManager(api, auth, scope, null)
    private val lars = "e0000000-0000-4000-8000-000000000002"
    private val tz get() = LocaleDates.timeZone

    init {
        backend.state.tx { companies.values.forEach { it.timezone = LocaleDates.timeZone.id } }
    }

    @AfterTest
    fun tearDown() {
        scope.cancel()
        backend.stop()
    }

    private val monday get() = Clock.System.todayIn(tz).let { it.minus(DatePeriod(days = it.dayOfWeek.isoDayNumber - 1)) }
    private suspend fun loadWeek() = assertNotNull(
        manager.loadRange(monday.atStartOfDayIn(tz), monday.plus(DatePeriod(days = 7)).atStartOfDayIn(tz), forceRefresh = true),
    )
    private suspend fun login() {
        auth.login("owner@example.test", "password")
        manager.loadEmployees()
        manager.selectEmployee(manager.employees.value.first { it.uuid == lars })
    }

    @Test
    fun j12BookingFormValidatesAndCreatesWithNewCustomer(): Unit = runBlocking {
        login()
        val start = LocalDateTime(monday.plus(DatePeriod(days = 2)), LocalTime(17, 0))
        val form = BookingEditForm(lars, start)
        val treatments = manager.getBookingEditMetadata(lars).treatments
        assertFalse(form.canSave(treatments))
        form.customer = manager.createCustomer("Eva Test", "eva@example.test", "+31612345678")
        form.toggleTreatment(treatments.first())
        form.customPriceText = "999999"
        assertFalse(form.canSave(treatments), "price above the total")
        form.customPriceText = ""
        form.timeText = "25:00"
        assertFalse(form.canSave(treatments), "impossible time")
        form.timeText = "17:00"
        assertTrue(form.canSave(treatments))
        form.save(manager, treatments)
        assertEquals(start, loadWeek().firstOrNull { it.customer == "Eva Test" }?.start)
    }

    @Test
    fun j12RebookingIsPrefilledFromTheLastVisit(): Unit = runBlocking {
        login()
        val customers = CustomerManager(api, auth, scope)
        val daan = "c0000000-0000-4000-8000-000000000002"
        // Daan's last visit (the seed's Friday booking with Noor) gives the treatments and the employee.
        val lastVisit = PrefillLoader.resolve(daan, "Daan Smit", BookingSource.LastVisit, manager, customers)
        assertEquals(listOf("7a000000-0000-4000-8000-000000000002"), lastVisit.treatmentUuids)
        assertEquals("e0000000-0000-4000-8000-000000000003", lastVisit.employeeUuid)
        // From a booking: its own start anchors the rebooking choices, the first four weeks on.
        val fromBooking = PrefillLoader.resolve(daan, "Daan Smit", BookingSource.Booking("b0000000-0000-4000-8000-000000000002"), manager, customers)
        assertEquals(lars, fromBooking.employeeUuid)
        val anchor = assertNotNull(fromBooking.visitStart)
        assertEquals(anchor.date.plus(DatePeriod(days = 28)), BookingRebooking.choicesFor(anchor, today = anchor).first().date.date)
    }

    @Test
    fun j13PrivateAppointmentAndBreakFromTheCreateMenu(): Unit = runBlocking {
        login()
        val day = monday.plus(DatePeriod(days = 3))
        val form = PrivateAppointmentForm(lars, LocalDateTime(day, LocalTime(8, 0)), null)
        form.description = "Tandarts"
        form.endText = "07:30"
        assertFalse(form.canSave(), "end before start")
        form.endText = "08:45"
        assertTrue(form.canSave())
        form.save(manager)
        val private = loadWeek().first { it.title == "Tandarts" }
        assertEquals(LocalTime(8, 45), private.end.time)

        val breakForm = RecurringBreakForm(lars)
        breakForm.weekday = day.dayOfWeek.isoDayNumber
        breakForm.startText = "07:00"
        breakForm.endText = "07:15"
        assertTrue(breakForm.isValid)
        breakForm.save(manager)
        assertNotNull(loadWeek().firstOrNull { it.eventType?.rawValue == "break" && it.start == LocalDateTime(day, LocalTime(7, 0)) })
    }

    @Test
    fun j14DetailActionsCancelAndDelete(): Unit = runBlocking {
        login()
        val day = monday.plus(DatePeriod(days = 4))
        PrivateAppointmentForm(lars, LocalDateTime(day, LocalTime(7, 0)), LocalDateTime(day, LocalTime(7, 30)))
            .apply { description = "Weg" }.save(manager)
        val private = loadWeek().first { it.title == "Weg" }
        assertEquals(listOf(AppointmentAction.DeletePrivateAppointment), EventDetailActionSet.actionsFor(private))
        EventDetailActionSet.perform(manager, private, AppointmentAction.DeletePrivateAppointment)
        assertNull(loadWeek().firstOrNull { it.title == "Weg" })

        val booking = loadWeek().first { it.uuid == "b0000000-0000-4000-8000-000000000005" }
        // No-show is offered only once the booking has ended.
        assertEquals(listOf(AppointmentAction.CancelBooking), EventDetailActionSet.actionsFor(booking, now = booking.start))
        assertTrue(AppointmentAction.ToggleNoShow in EventDetailActionSet.actionsFor(booking, now = booking.end))
        EventDetailActionSet.perform(manager, booking, AppointmentAction.CancelBooking)
        assertNull(loadWeek().firstOrNull { it.uuid == booking.uuid })
    }
}
