/*
 * Tests the event detail's actions through a DashboardContainer built from the backend. The
 * container supplies the session, the agenda manager, the scope and the route store that
 * ProvideAppContainer hands to the UI. The Compose tests render EventDetailPanel, once over
 * DashboardShell, click its Dutch labels and then poll the backend's state inside `tx` for the
 * effect. The other tests call the manager and the forms directly. The last one computes a
 * price-rule adjustment with no server call. `week()` fetches the events of the employee held in
 * `lars` from this Monday to the next in LocaleDates.timeZone. tearDown cancels the container's
 * scope, stops the backend and restores the Locale swapped to nl in init.
 */
package nl.zalrerix.dashboard.agenda

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.v2.runComposeUiTest
import java.time.Instant
import java.util.Locale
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
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Treatment
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventCapabilities
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.networking.ApiRequest
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.calendar.components.AppointmentAction
import nl.zalrerix.dashboard.ui.calendar.components.BookingEditForm
import nl.zalrerix.dashboard.ui.calendar.components.EventDetailPanel
import nl.zalrerix.dashboard.ui.calendar.components.offeredActions
import nl.zalrerix.dashboard.ui.calendar.components.priceRuleAdjustment
import nl.zalrerix.dashboard.ui.calendar.sheets.PrivateAppointmentForm
import nl.zalrerix.dashboard.ui.root.DashboardContainer
import nl.zalrerix.dashboard.ui.root.DashboardShell
import nl.zalrerix.dashboard.ui.root.ProvideAppContainer
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import nl.zalrerix.stub.Booking
import nl.zalrerix.stub.CustomerStubData
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.time.Clock

/** The event detail's jobs: check out in the kassa, edit, the server's permissions, the price-rule preview. */
@OptIn(ExperimentalTestApi::class)
class EventDetailJobsTest {
    private val backend = startBackend()
    private val locale = Locale.getDefault()
    /**
     * Built from the backend above, so it must come after it in declaration order.
     */
    private val container: DashboardContainer = backend.dashboardContainer()
    /**
     * A getter, so every use goes through the container's current manager.
     */
    private val manager get() = container.agendaManager
    /**
     * The first company in the backend's state; the tests add bookings and read customers there.
     */
    private val company get() = backend.state.companies.values.first()
    private val lars = "e0000000-0000-4000-8000-000000000002"
    private val tz get() = LocaleDates.timeZone
    /**
     * Monday of the current week, recomputed at each access.
     */
    private val monday get() = Clock.System.todayIn(tz).let { it.minus(DatePeriod(days = it.dayOfWeek.isoDayNumber - 1)) }

    init {
        Locale.setDefault(Locale.forLanguageTag("nl"))
    }

    @AfterTest
    fun tearDown() {
        container.scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    /**
     * Only the events of the employee held in `lars`, from Monday 00:00 up to the next Monday
     * 00:00.
     */
    private suspend fun week() =
        manager.fetchEvents(listOf(lars), monday.atStartOfDayIn(tz), monday.plus(DatePeriod(days = 7)).atStartOfDayIn(tz))

    @Test
    fun aBookingThatHasBegunIsHandedOnToTheKassaWhichTheShellOpensWithItsCheckout() = runComposeUiTest {
        // A booking of Lars that began half an hour ago (today, or late yesterday just after midnight).
        val start = java.time.LocalDateTime.now(java.time.ZoneId.of(tz.id)).minusMinutes(30).withSecond(0).withNano(0)
        val uuid = "b0000000-0000-4000-8000-0000000000f1"
        backend.state.tx {
            // Added straight into the company's bookings inside tx, before anything is composed or
            // fetched.
            company.bookings += Booking(uuid, lars, "c0000000-0000-4000-8000-000000000002", listOf("7a000000-0000-4000-8000-000000000001"),
                start, 30, 3500, "upcoming", "panel", Instant.now())
        }
        val event = runBlocking {
            container.session.login("owner@example.test", "password")
            container.session.refreshProfile()
            // The java.time date is turned into a kotlinx date through its ISO text. The range
            // runs from that day's start to the next day's, so a booking just after midnight is
            // still fetched.
            manager.fetchEvents(listOf(lars), start.toLocalDate().let { kotlinx.datetime.LocalDate.parse(it.toString()) }.atStartOfDayIn(tz),
                start.toLocalDate().plusDays(1).let { kotlinx.datetime.LocalDate.parse(it.toString()) }.atStartOfDayIn(tz)).first { it.uuid == uuid }
        }
        setContent {
            ZalrerixTheme(darkTheme = false) {
                WindowSizeProvider {
                    ProvideAppContainer(container) {
                        // Lets onClose remove the panel, which is drawn over the shell.
                        var open by remember { mutableStateOf(true) }
                        DashboardShell()
                        if (open) EventDetailPanel(event, onClose = { open = false })
                    }
                }
            }
        }
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Afrekenen in de kassa").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Afrekenen in de kassa").performClick()
        // The shell shows the Kassa, which takes the booking on and opens its checkout on the booking's date.
        waitUntil(timeoutMillis = 15_000) { container.routeStore.pendingBookingFlow.value == null }
        // "Subtotaal" on screen shows the checkout opened.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Subtotaal").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theCustomerOfABookingIsBlacklistedFromItsDetail() = runComposeUiTest {
        val event = runBlocking {
            container.session.login("owner@example.test", "password")
            // The first booking of the week that has a customer, whose customer the test
            // blacklists.
            week().first { it.eventType == AppointmentType.Booking && it.customerUuid != null }
        }
        setContent {
            ZalrerixTheme(darkTheme = false) { WindowSizeProvider { ProvideAppContainer(container) { EventDetailPanel(event, onClose = {}) } } }
        }
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Risicovolle acties").fetchSemanticsNodes().isNotEmpty() }
        // Scrolling first brings the collapsed section into view before the click.
        onNodeWithText("Risicovolle acties").performScrollTo().performClick()
        onNodeWithText("Klant op de blacklist zetten").performScrollTo().performClick()
        // Confirms the dialog; only then does the request go out.
        onNodeWithText("Zet op blacklist").performClick()
        // Polls the server's own record until the customer is marked as blacklisted.
        waitUntil(timeoutMillis = 15_000) { backend.state.tx { company.customers.first { it.uuid == event.customerUuid }.isBlacklisted } }
    }

    @Test
    fun aNoteThatCannotBeDeletedFromTheDetailSaysSo() = runComposeUiTest {
        val event = runBlocking {
            container.session.login("owner@example.test", "password")
            week().first { it.eventType == AppointmentType.Booking && it.customerUuid != null }
        }
        // Added to the server before composing, so the panel loads this note with the booking.
        backend.state.tx { customerData.comments += CustomerStubData.Comment(nextId(), event.customerUuid!!, "Allergisch", "Eigenaar", "2026-01-05T10:00:00+01:00") }
        setContent {
            ZalrerixTheme(darkTheme = false) { WindowSizeProvider { ProvideAppContainer(container) { EventDetailPanel(event, onClose = {}) } } }
        }
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Allergisch").fetchSemanticsNodes().isNotEmpty() }
        // The delete icon opens a confirmation.
        onNodeWithContentDescription("Verwijderen").performScrollTo().performClick()
        // Another device deletes the note before this one confirms: the server refuses, and the detail tells.
        backend.state.tx { customerData.comments.clear() }
        // The text can appear on more than one node; the one with a click action is the confirming
        // button.
        onAllNodesWithText("Verwijderen").filterToOne(hasClickAction()).performClick()
        // Expects the same text ApiError.Unknown(404) gives, so the check follows that message
        // wherever it is defined.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText(ApiError.Unknown(404).userMessage).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aPrivateAppointmentAndAHolidayAreEditedFromTheirDescription(): Unit = runBlocking {
        container.session.login("owner@example.test", "password")
        val day = monday.plus(DatePeriod(days = 3))
        // Saved with no end, as in the sheet when only a start is picked.
        PrivateAppointmentForm(lars, LocalDateTime(day, LocalTime(8, 0)), null).apply { description = "Tandarts" }.save(manager)
        val private = week().first { it.title == "Tandarts" }
        // Passing the appointment's uuid makes this form an edit.
        val edit = PrivateAppointmentForm(lars, private.start, private.end, private.uuid)
        // Reads the stored description from the server into the form.
        edit.loadDescription(manager)
        assertEquals("Tandarts", edit.description)
        edit.description = "Huisarts"
        // startTime is a plain property while endTime is set through its `.value`.
        edit.startTime = LocalTime(9, 0)
        edit.endTime.value = LocalTime(9, 30)
        edit.save(manager)
        assertEquals(LocalTime(9, 0), week().first { it.title == "Huisarts" }.start.time)

        // A holiday: the sheet reads its description and sends it with the new range.
        manager.createHoliday(lars, day, day, "Vrij", true)
        val holiday = week().first { it.title == "Vrij" }
        // Holiday requests go by entityId; checkNotNull fails the test if the event lacks one.
        val id = checkNotNull(holiday.entityId)
        assertEquals("Vrij", manager.fetchItemDescription(ApiRequest.GetCalendarHoliday(id)))
        val next = day.plus(DatePeriod(days = 1))
        // The new range runs from 00:00 on the day to 23:59:59 on the next, with a new
        // description.
        manager.updateHolidayDetails(id, LocalDateTime(day, LocalTime(0, 0)) to LocalDateTime(next, LocalTime(23, 59, 59)), true, "Weg")
        // The holiday now ends on the following day.
        assertEquals(next, week().first { it.entityId == id }.end.date)
        assertEquals("Weg", manager.fetchItemDescription(ApiRequest.GetCalendarHoliday(id)))
    }

    @Test
    fun theServersPermissionsGateTheActions(): Unit = runBlocking {
        container.session.login("owner@example.test", "password")
        // A recurring 12:00–12:30 break for the employee held in `lars`.
        manager.createRecurringBreak(lars, 3, LocalTime(12, 0), LocalTime(12, 30))
        // Named with an underscore because `break` is a Kotlin keyword.
        val break_ = week().first { it.eventType?.rawValue == "break" }
        // With the server's capabilities the break offers both cancelling for the date and
        // deleting the series, in that order.
        assertEquals(listOf(AppointmentAction.CancelBreakForDate, AppointmentAction.DeleteRecurringBreak), offeredActions(break_))
        // Each copy turns off one capability, and only the matching action drops from the list.
        val noSeries = break_.copy(capabilities = CalendarEventCapabilities(canCancelSeries = false))
        assertEquals(listOf(AppointmentAction.CancelBreakForDate), offeredActions(noSeries))
        val noDate = break_.copy(capabilities = CalendarEventCapabilities(canCancelForDate = false, canCancelSeries = true))
        assertEquals(listOf(AppointmentAction.DeleteRecurringBreak), offeredActions(noDate))
        // Blacklisting reaches past the booking, to its customer: not offered without access to the customer.
        val booking = week().first { it.eventType == AppointmentType.Booking && it.customerUuid != null }
        // With canViewCustomer false, blacklisting is left out.
        assertFalse(AppointmentAction.BlacklistCustomer in offeredActions(booking.copy(capabilities = CalendarEventCapabilities(canViewCustomer = false))))
    }

    @Test
    fun aSurchargeFromSixShowsOnABookingAtHalfPastSix() {
        // A 30-minute treatment at 3500 cents.
        val treatment = Treatment("t1", "Knippen", 30, 3500, null, null, null, false)
        // A fixed 500-cent surcharge for bookings between 18:00 and 24:00.
        val rule = PriceRuleResource(
            uuid = "r1", name = "Avond", type = PriceRuleResource.PriceRuleKind.SURCHARGE, amountType = PriceRuleResource.AmountType.FIXED,
            amount = 500, startTime = "18:00", endTime = "24:00", isActive = true,
        )
        val form = BookingEditForm(lars, LocalDateTime(monday, LocalTime(18, 30)))
        form.setTreatments(listOf("t1"), listOf(treatment))
        // An 18:30 start falls inside the rule's hours and gets the full 500 cents.
        assertEquals(500, form.priceRuleAdjustment(listOf(rule), listOf(treatment)).cents)
        form.startAt = LocalDateTime(monday, LocalTime(17, 30))
        // A 17:30 start with the 30-minute treatment ends at 18:00, where the rule begins, and
        // gets no surcharge.
        assertEquals(0, form.priceRuleAdjustment(listOf(rule), listOf(treatment)).cents)
    }
}
