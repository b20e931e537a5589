/*
 * Tests the agenda sheets' logic without UI, calling the booking form, the rebooking prefill, the
 * private-appointment form, holiday creation and the action rules directly against the backend.
 * Each test logs in as the owner, loads the employees and selects the one held in `lars`. It then
 * writes through AgendaManager and reads the current week back with `loadRange` and `forceRefresh
 * = true` to check what the server stored. All dates are counted from this week's Monday in
 * LocaleDates.timeZone, so the fixed seed bookings line up with whatever week the test runs in.
 * tearDown cancels the shared scope and stops the backend.
 */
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
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.calendar.components.AppointmentAction
import nl.zalrerix.dashboard.ui.calendar.components.BookingEditForm
import nl.zalrerix.dashboard.ui.calendar.components.BookingPrefill
import nl.zalrerix.dashboard.ui.calendar.components.BookingRebooking
import nl.zalrerix.dashboard.ui.calendar.components.BookingSource
import nl.zalrerix.dashboard.ui.calendar.components.EventActionRules
import nl.zalrerix.dashboard.ui.calendar.components.PrefillLoader
import nl.zalrerix.dashboard.ui.calendar.components.offeredActions
import nl.zalrerix.dashboard.ui.calendar.components.performAction
import nl.zalrerix.dashboard.ui.calendar.sheets.PrivateAppointmentForm
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlin.time.Clock

/** J12–J14 through the agenda sheets' form, save plan and action code, against the stand-in. */
class AgendaSheetsTest {
    private val backend = startBackend()
    /**
     * SupervisorJob so one failed child does not cancel the rest; shared by auth and the manager,
     * and cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var session: AuthRepository? = null
    private val api = backend.apiClient { session?.getStoredToken() }
    /**
     * In-memory Properties settings, so nothing stored by login outlives the instance.
     */
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = AgendaManager(api, auth, scope, null)
    /**
     * The employee whose week the tests load and book into.
     */
    private val lars = "e0000000-0000-4000-8000-000000000002"
    /**
     * A getter, so the zone is read at every use.
     */
    private val tz get() = LocaleDates.timeZone


    @AfterTest
    fun tearDown() {
        scope.cancel()
        backend.stop()
    }

    /**
     * Recomputed at each access from today in tz. On a Sunday, isoDayNumber 7 takes off 6 days; on
     * a Monday, none.
     */
    private val monday get() = Clock.System.todayIn(tz).let { it.minus(DatePeriod(days = it.dayOfWeek.isoDayNumber - 1)) }
    /**
     * Monday 00:00 up to the next Monday 00:00 in tz, forcing a fresh load. assertNotNull fails
     * the test on a null result and otherwise returns the list.
     */
    private suspend fun loadWeek() = assertNotNull(
        manager.loadRange(monday.atStartOfDayIn(tz), monday.plus(DatePeriod(days = 7)).atStartOfDayIn(tz), forceRefresh = true),
    )
    private suspend fun login() {
        auth.login("owner@example.test", "password")
        // Employees must be loaded before the lookup below, or `first` throws for want of a match.
        manager.loadEmployees()
        manager.selectEmployee(manager.employees.value.first { it.uuid == lars })
    }

    @Test
    fun j12BookingFormCreatesAndAnEditFollowsTheSavePlan(): Unit = runBlocking {
        login()
        // Wednesday 17:00 of the current week.
        val start = LocalDateTime(monday.plus(DatePeriod(days = 2)), LocalTime(17, 0))
        val form = BookingEditForm(lars, start)
        val treatments = manager.getBookingEditMetadata(lars).treatments
        // A new form has no customer or treatments and cannot be saved.
        assertFalse(form.canSave(treatments))
        form.customer = manager.createCustomer("Eva Test", "eva@example.test", "+31612345678")
        form.setTreatments(listOf("7a000000-0000-4000-8000-000000000001"), treatments)
        // One treatment plus one add-on. The later edit is expected to find the same add-on
        // ticked.
        form.toggleAddOn("7a000000-0000-4000-8000-000000000005")
        // A custom price above the form's total makes the form invalid.
        form.customPriceText = "999999"
        assertFalse(form.canSave(treatments), "price above the total")
        // An empty price text is accepted, and with a customer and treatments set the form can
        // save.
        form.customPriceText = ""
        assertTrue(form.canSave(treatments))
        form.save(manager, treatments)
        // Found again in the reloaded week by customer name. Its start shows the save kept the
        // picked slot.
        val created = assertNotNull(loadWeek().firstOrNull { it.customer == "Eva Test" })
        assertEquals(start, created.start)

        // The edit starts from the booking: nothing changed, nothing to save.
        val edit = BookingEditForm(lars, start, bookingUuid = created.uuid)
        val detail = manager.fetchBooking(checkNotNull(created.uuid))
        edit.apply(BookingPrefill.fromCalendarBooking(detail, "" to ""), treatments)
        // Marks the prefilled fields as the baseline the save plan compares against. Without it
        // the plan would see the loaded values as changes.
        edit.original = edit.fields
        // The add-on booked with it is still ticked, so a save keeps it.
        assertEquals(form.addOnUuids, edit.addOnUuids)
        assertFalse(edit.plan.hasAnyChange)
        assertFalse(edit.canSave(treatments))
        // Another customer on the same slot: an update that may overlap, as the slot was already taken.
        edit.customer = form.customer?.copy(uuid = "c0000000-0000-4000-8000-000000000002", name = "Daan Smit")
        assertTrue(edit.plan.updatesBooking && edit.plan.allowOverlap)
        // A moved slot no longer accepts an overlap by itself; a comment is sent besides.
        edit.startAt = LocalDateTime(start.date, LocalTime(18, 0))
        // A comment of only spaces is not sent.
        edit.comment = "  "
        assertFalse(edit.plan.allowOverlap || edit.plan.sendsComment)
        edit.comment = "Graag kort"
        assertTrue(edit.plan.sendsComment)
        edit.save(manager, treatments)
        // The reload shows the booking at its new time.
        assertEquals(LocalTime(18, 0), loadWeek().first { it.uuid == created.uuid }.start.time)
    }

    @Test
    fun j12RebookingIsPrefilledFromTheLastVisit(): Unit = runBlocking {
        login()
        // PrefillLoader takes a CustomerManager besides the agenda manager.
        val customers = CustomerManager(api, auth, scope)
        val daan = "c0000000-0000-4000-8000-000000000002"
        // Daan's last visit (the seed's Friday booking with Noor) gives the treatments and the employee.
        val lastVisit = PrefillLoader.resolve(daan, "Daan Smit", BookingSource.LastVisit, manager, customers)
        // The last visit supplies exactly one treatment.
        assertEquals(listOf("7a000000-0000-4000-8000-000000000002"), lastVisit.treatmentUuids)
        assertEquals("e0000000-0000-4000-8000-000000000003", lastVisit.employeeUuid)
        // From a booking: its own start anchors the rebooking choices, the first four weeks on.
        val fromBooking = PrefillLoader.resolve(daan, "Daan Smit", BookingSource.Booking("b0000000-0000-4000-8000-000000000002"), manager, customers)
        assertEquals(lars, fromBooking.employeeUuid)
        val anchor = assertNotNull(fromBooking.visitStart)
        // With today equal to the anchor, the first rebooking choice falls 28 days after the
        // anchor date, four weeks on.
        assertEquals(anchor.date.plus(DatePeriod(days = 28)), BookingRebooking.choicesFor(anchor, today = anchor).first().date.date)
    }

    @Test
    fun j13PrivateAppointmentAndAHolidayOverBookings(): Unit = runBlocking {
        login()
        // Thursday of the current week.
        val day = monday.plus(DatePeriod(days = 3))
        // No end given; the end is set through endTime below.
        val form = PrivateAppointmentForm(lars, LocalDateTime(day, LocalTime(8, 0)), null)
        form.description = "Tandarts"
        form.endTime.value = LocalTime(7, 30)
        // An end at 07:30 before an 08:00 start is rejected.
        assertFalse(form.canSave(), "end before start")
        form.endTime.value = LocalTime(8, 45)
        assertTrue(form.canSave())
        form.save(manager)
        // The reload shows the end the form saved.
        assertEquals(LocalTime(8, 45), loadWeek().first { it.title == "Tandarts" }.end.time)

        // Lars has a booking on Tuesday: the holiday gets the conflict answer, and goes in only
        // when the conflicting bookings are cancelled (the sheet's conflict dialog).
        val tuesday = monday.plus(DatePeriod(days = 1))
        // With the last argument false the server answers with a conflict, which assertFailsWith
        // returns so its response can be read.
        val conflict = assertFailsWith<ApiError.Conflict> { manager.createHoliday(lars, tuesday, tuesday, null, false) }
        // One conflicting booking is reported for that day.
        assertEquals(1, conflict.response.resolveConflictCount())
        manager.createHoliday(lars, tuesday, tuesday, "Vrij", true)
        val week = loadWeek()
        // The conflicting booking is gone from the week once the holiday is made with `true`.
        assertNull(week.firstOrNull { it.uuid == "b0000000-0000-4000-8000-000000000002" })
        // The holiday itself is listed, starting on the Tuesday.
        assertNotNull(week.firstOrNull { it.eventType?.rawValue == "holiday" && it.start.date == tuesday })
    }

    @Test
    fun j14ActionsOfferedPerKindAndState(): Unit = runBlocking {
        login()
        // Friday of the current week, 07:00 to 07:30.
        val day = monday.plus(DatePeriod(days = 4))
        PrivateAppointmentForm(lars, LocalDateTime(day, LocalTime(7, 0)), LocalDateTime(day, LocalTime(7, 30)))
            .apply { description = "Weg" }.save(manager)
        val private = loadWeek().first { it.title == "Weg" }
        // A private appointment offers only its deletion.
        assertEquals(listOf(AppointmentAction.DeletePrivateAppointment), offeredActions(private))
        performAction(manager, private, AppointmentAction.DeletePrivateAppointment)
        // The deleted appointment no longer comes back from the server.
        assertNull(loadWeek().firstOrNull { it.title == "Weg" })

        // b5 is Thursday 19:00; from then the seed has it completed, which the server does not cancel: kept upcoming, whatever the day.
        backend.state.tx { backend.state.companies.values.first().bookings.replaceAll { if (it.uuid.endsWith("05")) it.copy(status = "upcoming") else it } }
        val booking = loadWeek().first { it.uuid == "b0000000-0000-4000-8000-000000000005" }
        // No-show is offered only once the booking has ended, and its confirmation says which way it goes.
        assertEquals(listOf(AppointmentAction.CancelBooking, AppointmentAction.BlacklistCustomer), offeredActions(booking, now = booking.start))
        assertTrue(AppointmentAction.ToggleNoShow in offeredActions(booking, now = booking.end))
        // The no-show confirmation's title differs between marking and unmarking.
        assertNotEquals(
            EventActionRules.buildAction(AppointmentAction.ToggleNoShow, isNoShow = true, null).title,
            EventActionRules.buildAction(AppointmentAction.ToggleNoShow, isNoShow = false, null).title,
        )
        performAction(manager, booking, AppointmentAction.CancelBooking)
        // The cancelled booking no longer comes back in the week.
        assertNull(loadWeek().firstOrNull { it.uuid == booking.uuid })
    }
}
