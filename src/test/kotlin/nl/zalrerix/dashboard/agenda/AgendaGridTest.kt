/*
 * Drives the agenda screen in Compose UI tests against a backend started for each test instance:
 * it logs in as the owner or as an employee, then checks what the week, month and day grids and
 * the legend show. The fields must be set up in the order written. The api client reads its token
 * from `session` on every request, and `session` is only assigned once the AuthRepository exists.
 * `openAgenda` logs in, composes `Content` under the composition locals the screen reads, and
 * waits for the employees to load. The tests match Dutch texts, so `init` switches the default
 * Locale to nl, and `tearDown` puts it back after cancelling the scope and stopping the backend.
 */
package nl.zalrerix.dashboard.agenda

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import com.russhwolf.settings.PropertiesSettings
import java.util.Locale
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.AppSettings
import nl.zalrerix.dashboard.config.GridInterval
import nl.zalrerix.dashboard.config.HourHeightScale
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.PaymentStateHolder
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.calendar.Content
import nl.zalrerix.dashboard.ui.calendar.AgendaGridScrollController
import nl.zalrerix.dashboard.ui.calendar.DayGridView
import nl.zalrerix.dashboard.ui.calendar.scrollAnchorMinute
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalPushNotificationNavigationManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

/** J11: the week and month grids of the agenda screen show the selected employee's bookings; the legend per account. */
@OptIn(ExperimentalTestApi::class)
class AgendaGridTest {
    /**
     * Started when the instance is built and stopped in tearDown, so no two tests share server
     * state.
     */
    private val backend = startBackend()
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings. The scope is shared by
     * auth, the manager and each CompanyManager, and cancelled in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var session: AuthRepository? = null
    /**
     * The lambda runs on each request rather than once, so it picks up the repository assigned
     * just below and whatever token login stores.
     */
    private val api = backend.apiClient { session?.getStoredToken() }
    /**
     * Settings backed by a fresh in-memory Properties, so stored auth values do not carry over
     * between instances; `also` closes the api–auth loop.
     */
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = AgendaManager(api, auth, scope, null)
    private val locale = Locale.getDefault()

    init {
        // Every label, content description and formatted date the tests look up is Dutch.
        Locale.setDefault(Locale.forLanguageTag("nl"))
    }

    @AfterTest
    fun tearDown() {
        // The scope is cancelled before the backend stops, so background loads end before their
        // server goes away.
        scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    private fun ComposeUiTest.openAgenda(email: String) {
        // Blocks until login finishes, so Content composes with a signed-in session.
        runBlocking { auth.login(email, "password") }
        // Provides the four locals Content reads. A new PaymentStateHolder and CompanyManager are
        // made per call.
        setContent { ZalrerixTheme(darkTheme = false) { CompositionLocalProvider(LocalAgendaManager provides manager, LocalAuthManager provides auth, LocalPushNotificationNavigationManager provides PaymentStateHolder(), LocalCompanyManager provides CompanyManager(api, auth, scope)) { Content() } } }
        // The employee picker and the grids need the employee list. Waiting for it keeps the later
        // clicks from running against an empty screen.
        waitUntil(timeoutMillis = 15_000) { manager.employees.value.isNotEmpty() }
    }

    @Test
    fun weekGridShowsTheEmployeesBookings() = runComposeUiTest {
        openAgenda("owner@example.test")
        // Substring match, as the control's description holds more than this word.
        onNodeWithContentDescription("Medewerker", substring = true).performClick()
        onNodeWithText("Lars Jansen").performClick()
        // Lars's seed bookings this week are for Daan Smit and Emma Visser; Julia Meijer's is Sanne's.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Daan Smit", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The absence check on the next line only means something once both expected names are
        // shown, that is, once the bookings have loaded.
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Emma Visser", substring = true).fetchSemanticsNodes().isNotEmpty() }
        kotlin.test.assertTrue(onAllNodesWithText("Julia Meijer", substring = true).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun monthGridPutsTheWeeksBookingsOnTheirDays() = runComposeUiTest {
        openAgenda("owner@example.test")
        // Switches the view to month through the view menu.
        onNodeWithContentDescription("Weergave", substring = true).performClick()
        onNodeWithText("Maand").performClick()
        // Sanne's seed week (the salon in this machine's zone, TestBackend): Monday 09:30, Thursday 10:00, Saturday 10:00.
        waitUntil(timeoutMillis = 15_000) { manager.events.value.size >= 3 }
        val today = LocaleDates.now().date
        // Monday of the current week. If today is Thursday, isoDayNumber is 4 and 3 days are taken
        // off; on Monday nothing is taken off.
        val monday = today.minus(DatePeriod(days = today.dayOfWeek.isoDayNumber - 1))
        // Day offsets from Monday paired with the expected count label. Offsets 0, 3 and 5
        // (Monday, Thursday, Saturday) hold one booking each, and offset 1 (Tuesday) holds none.
        for ((day, label) in listOf(0 to "1 afspraak", 1 to "Geen items", 3 to "1 afspraak", 5 to "1 afspraak")) {
            // The cell's description is the full weekday date followed by ", " and the label. A
            // change to formatWeekdayFullDate's output or to this joining breaks the lookup.
            onNodeWithContentDescription("${CalendarLayout.formatWeekdayFullDate(monday.plus(DatePeriod(days = day)))}, $label").assertExists()
        }
        // Picking Monday lists its booking at the time it was booked.
        onNodeWithContentDescription("${CalendarLayout.formatWeekdayFullDate(monday)}, 1 afspraak").performClick()
        // A listed booking's time range begins with its start time and a dash, so "09:30 –" finds
        // Monday's booking at its booked time.
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("09:30 –", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Logs in, opens the legend, waits for its heading, then returns which of the two labels are
     * shown.
     */
    private fun ComposeUiTest.legendLabels(email: String): List<String> {
        openAgenda(email)
        onNodeWithContentDescription("Legenda", substring = true).performClick()
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Statusiconen").fetchSemanticsNodes().isNotEmpty() }
        // Filtering the fixed list keeps its order, so callers can compare the result to a list
        // with assertEquals.
        return listOf("Betaald", "No-show").filter { onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun legendShowsTheOwnerThePaidIcon() = runComposeUiTest {
        // The owner sees both the paid and the no-show icon.
        assertEquals(listOf("Betaald", "No-show"), legendLabels("owner@example.test"))
    }

    @Test
    fun legendLeavesThePaidIconOutForAnEmployee() = runComposeUiTest {
        // An employee account gets the no-show icon without the paid one.
        assertEquals(listOf("No-show"), legendLabels("lars@example.test"))
    }

    @Test
    fun dayGridMovesTheLaterDayOfALeaveByTheDraggedTimeOnly() = runComposeUiTest {
        // Leave from Wednesday 13:00 to Friday 12:00, dragged an hour down on Thursday with the mouse (the grid opened at 9:00, not now).
        val leave = CalendarEventResource("holiday", "Verlof", LocalDateTime(2026, 7, 1, 13, 0), LocalDateTime(2026, 7, 3, 12, 0), "#fff7ed", "#c2410c", entityId = 1)
        // Set only by the move callback. If no move is reported it stays null and the final
        // assertEquals fails.
        var moved: Pair<LocalDateTime, LocalDateTime>? = null
        setContent {
            ZalrerixTheme(darkTheme = false) {
                CompositionLocalProvider(LocalAgendaManager provides manager, LocalAuthManager provides auth, LocalCompanyManager provides CompanyManager(api, auth, scope)) {
                    // A single day in the leave's middle, a 60-minute interval, 09:00 as the
                    // opening time and no header. Only the move callback records anything: it
                    // keeps the new start and end it is handed.
                    DayGridView(LocalDate(2026, 7, 2), listOf(leave), GridInterval.Sixty, LocalDateTime(2026, 7, 2, 9, 0), 0, {}, {}, { _, start, end, _ -> moved = start to end }, showsHeader = false, modifier = Modifier.testTag("dayGrid"))
                }
            }
        }
        onNodeWithTag("dayGrid").performMouseInput {
            moveTo(center)
            press()
            // The drag is split in two moves. The second is 60 dp plus 2 px, which the assertion
            // expects to shift the leave by exactly one hour.
            moveBy(Offset(0f, 10f))
            moveBy(Offset(0f, 60.dp.toPx() + 2f))
            release()
        }
        waitForIdle()
        // Both ends shift by one hour (13:00 to 14:00 and 12:00 to 13:00) on their own dates, even
        // though the drag happened on the middle day.
        assertEquals(LocalDateTime(2026, 7, 1, 14, 0) to LocalDateTime(2026, 7, 3, 13, 0), moved)
    }

    @Test
    fun pickingAnotherIntervalScrollsTheDayGridToAnHourBeforeNow() = runComposeUiTest {
        // The picked interval is stored in this user's preferences: put back what was there.
        val interval = AppSettings.settings.getIntOrNull("agendaGridIntervalMinutes")
        val height = AppSettings.settings.getFloatOrNull("agendaHourHeightPoints")
        try {
            // Presetting 15 makes the picker show "15 min" as the current value. Clicking it opens
            // the choices, and "5 min" picks a different interval.
            AppSettings.settings.putInt("agendaGridIntervalMinutes", 15)
            openAgenda("owner@example.test")
            onNodeWithContentDescription("Weergave", substring = true).performClick()
            onNodeWithText("Dag").performClick()
            onNodeWithText("15 min").performClick()
            onNodeWithText("5 min").performClick()
            waitForIdle()
            // The scrollable node inside the node tagged agendaGrid is the day grid's vertical
            // scroll container.
            val grid = onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange) and hasAnyAncestor(hasTestTag("agendaGrid")))
            val range = grid.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange]
            // One hour's height in pixels at the 5-minute interval, converted through the test
            // density.
            val hourPx = with(density) { HourHeightScale.hourHeightFor(GridInterval.Five).dp.toPx() }
            // The expected offset for the anchor minute at a 5-minute step, with 8 dp as the third
            // argument. It is capped at maxValue because a scroll cannot pass the end of its
            // range.
            val expected = minOf(range.maxValue(), AgendaGridScrollController.minuteOffsetPx(scrollAnchorMinute(null, 5), hourPx, with(density) { 8.dp.toPx() }))
            // Within a quarter of an hour: the clock may pass a 5-minute step between the pick and this line.
            kotlin.test.assertTrue(kotlin.math.abs(range.value() - expected) < hourPx / 4, "scrolled to ${range.value()}, expected $expected")
        } finally {
            // Removes the key or writes the old value back, so the user's preferences end as they
            // began even if an assertion failed.
            if (interval == null) AppSettings.settings.remove("agendaGridIntervalMinutes") else AppSettings.settings.putInt("agendaGridIntervalMinutes", interval)
            if (height == null) AppSettings.settings.remove("agendaHourHeightPoints") else AppSettings.settings.putFloat("agendaHourHeightPoints", height)
        }
    }
}
