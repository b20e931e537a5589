/*
 * Drives the agenda screen the way the shell opens it, against a backend started per test
 * instance. The screen and the test share one AgendaManager, one AuthRepository and one coroutine
 * scope, so every step is checked on the manager's state: employees, events, day and
 * requestedDateRange. The first test chooses an employee, switches to day view, steps one period
 * forward, returns to week view, then moves a booking and undoes the move. The second test
 * publishes a booking on the navigation holder and checks that the screen turns to that booking's
 * employee and day. Each test logs in first, because the screen loads nothing until it has a
 * session.
 */
package nl.zalrerix.dashboard.agenda

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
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
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.managers.PaymentStateHolder
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.calendar.Content
import nl.zalrerix.dashboard.ui.calendar.rescheduleFromGrid
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalPushNotificationNavigationManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.time.Duration.Companion.hours

/** J11/J15 through the agenda screen as the shell opens it: employee, view mode, period, move and undo; J10/J14 an appointment handed on to it. */
@OptIn(ExperimentalTestApi::class)
class AgendaScreenTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var session: AuthRepository? = null
    /**
     * The client reads the token through session every time it sends a request, so it can be built
     * before the AuthRepository that stores the token exists.
     */
    private val api = backend.apiClient { session?.getStoredToken() }
    /**
     * also assigns the repository to session once it is built, which closes the loop with the api
     * client above.
     */
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = AgendaManager(api, auth, scope, null)
    /**
     * Property initializers and init blocks run in textual order, so this captures the default
     * locale before init switches it to Dutch, and tearDown restores it.
     */
    private val locale = Locale.getDefault()
    /**
     * A getter, so LocaleDates.timeZone is read on every use instead of once at construction.
     */
    private val tz get() = LocaleDates.timeZone

    /**
     * The screen's labels, content descriptions and dates depend on the default locale, and the
     * Dutch lookups below such as "Medewerker" and "Weergave" only match in Dutch.
     */
    init {
        Locale.setDefault(Locale.forLanguageTag("nl"))
    }

    @AfterTest
    fun tearDown() {
        // Cancelling the scope ends the managers' background coroutines before the backend goes
        // away.
        scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun weekOfAnEmployeeViewModePeriodAndUndoneMove() = runComposeUiTest {
        runBlocking { auth.login("owner@example.test", "password") }
        setContent { ZalrerixTheme(darkTheme = false) { CompositionLocalProvider(LocalAgendaManager provides manager, LocalAuthManager provides auth, LocalPushNotificationNavigationManager provides PaymentStateHolder(), LocalCompanyManager provides CompanyManager(api, auth, scope)) { Content() } } }
        // The employee picker only has entries once the manager has loaded the employees.
        waitUntil(timeoutMillis = 15_000) { manager.employees.value.isNotEmpty() }

        // J11: picking Lars loads his week, with his two seed bookings.
        onNodeWithContentDescription("Medewerker", substring = true).performClick()
        onNodeWithText("Lars Jansen").performClick()
        val seed = setOf("b0000000-0000-4000-8000-000000000002", "b0000000-0000-4000-8000-000000000005")
        // Equality with the set, not containment, checks that this employee's current week holds
        // exactly the two seed bookings.
        waitUntil(timeoutMillis = 15_000) { manager.events.value.mapNotNull { it.uuid }.toSet() == seed }
        val today = LocaleDates.now().date
        // isoDayNumber runs from 1 for Monday to 7 for Sunday, so a Wednesday (3) goes back 2 days
        // and a Sunday (7) goes back 6 days to that week's Monday.
        val monday = today.minus(DatePeriod(days = today.dayOfWeek.isoDayNumber - 1))
        // The requested range is half open: Monday 00:00 up to the next Monday 00:00, both in the
        // agenda time zone.
        assertEquals(monday.atStartOfDayIn(tz) to monday.plus(DatePeriod(days = 7)).atStartOfDayIn(tz), manager.requestedDateRange)

        // Day view, then one period forward: the range follows, a day at a time.
        onNodeWithContentDescription("Weergave", substring = true).performClick()
        onNodeWithText("Dag").performClick()
        // In day view the range shrinks to today 00:00 up to tomorrow 00:00.
        waitUntil(timeoutMillis = 5_000) { manager.requestedDateRange == today.atStartOfDayIn(tz) to today.plus(DatePeriod(days = 1)).atStartOfDayIn(tz) }
        onNodeWithContentDescription("Volgende periode").performClick()
        val tomorrow = today.plus(DatePeriod(days = 1))
        waitUntil(timeoutMillis = 5_000) { manager.requestedDateRange == tomorrow.atStartOfDayIn(tz) to tomorrow.plus(DatePeriod(days = 1)).atStartOfDayIn(tz) }
        // Going back to today before switching to week view brings the current week, and with it
        // the seed bookings, back into range.
        onNodeWithText("Vandaag").performClick()
        onNodeWithContentDescription("Weergave", substring = true).performClick()
        onNodeWithText("Week").performClick()
        // containsAll, unlike the check above, still passes if the reloaded week holds events
        // besides the two seed bookings.
        waitUntil(timeoutMillis = 15_000) { manager.events.value.mapNotNull { it.uuid }.toSet().containsAll(seed) }

        // J15: a grid drop moves the booking at once; undo in the banner puts it back, and nothing reaches the server.
        val event = manager.events.value.first { it.uuid in seed }
        // Forcing the screen-reader check to true makes the move backend use the longer undo
        // window, which gives the test time to find the banner.
        manager.moveBackend.isScreenReaderRunning = { true } // the long undo window (as with a screen reader), so a slow machine still sees the banner
        // The hour is added on the Instant and then converted back, so the shift is one real hour
        // even across a daylight-saving change.
        val later = event.start.toInstant(tz).plus(1.hours).toLocalDateTime(tz)
        // Shifting start and end by the same hour keeps the booking's duration.
        rescheduleFromGrid(manager, event, later, event.end.toInstant(tz).plus(1.hours).toLocalDateTime(tz))
        // The local event list shows the new start before any server call, which is what the undo
        // banner can still cancel.
        waitUntil(timeoutMillis = 5_000) { manager.events.value.first { it.uuid == event.uuid }.start == later }
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithContentDescription("Ongedaan maken", substring = true).fetchSemanticsNodes().isNotEmpty() }
        onNodeWithContentDescription("Ongedaan maken", substring = true).performClick()
        waitUntil(timeoutMillis = 5_000) { manager.events.value.first { it.uuid == event.uuid }.start == event.start }
        // forceRefresh reads the range from the server again, so a start that differs from the
        // original would mean the move reached the server. The !! relies on the range requested by
        // the week view above.
        val server = runBlocking { manager.loadRange(manager.requestedDateRange!!.first, manager.requestedDateRange!!.second, forceRefresh = true) }
        assertEquals(event.start, server!!.first { it.uuid == event.uuid }.start)
    }

    @Test
    fun anAppointmentOpenedFromTodayShowsOnItsEmployeesDayWithItsTime() = runComposeUiTest {
        runBlocking { auth.login("owner@example.test", "password") }
        val navigation = PaymentStateHolder()
        setContent {
            ZalrerixTheme(darkTheme = false) {
                CompositionLocalProvider(
                    LocalAgendaManager provides manager, LocalAuthManager provides auth, LocalPushNotificationNavigationManager provides navigation,
                    LocalCompanyManager provides CompanyManager(api, auth, scope), LocalCustomersManager provides CustomerManager(api, auth, scope),
                ) { Content() }
            }
        }
        // Content selects a default employee on its own once it loads, and the screen has to reach
        // that state before a handed-on appointment can switch away from it.
        waitUntil(timeoutMillis = 15_000) { manager.selectedEmployee.value != null }
        // Lars's Tuesday booking, handed on as the shell hands on a tapped Today appointment.
        val today = LocaleDates.now().date
        val monday = today.minus(DatePeriod(days = today.dayOfWeek.isoDayNumber - 1))
        val lars = "e0000000-0000-4000-8000-000000000002"
        // The booking is fetched straight from the manager for this employee's current week, so
        // the test holds the same object the shell would publish.
        val booking = runBlocking { manager.fetchEvents(listOf(lars), monday.atStartOfDayIn(tz), monday.plus(DatePeriod(days = 7)).atStartOfDayIn(tz)) }
            .first { it.uuid == "b0000000-0000-4000-8000-000000000002" }
        // Content watches this holder and opens the published booking.
        navigation.publishEvent(booking)
        // Opening it must switch both the selected employee and the shown day to the booking's
        // own.
        waitUntil(timeoutMillis = 15_000) { manager.selectedEmployee.value?.uuid == lars && manager.day.value.date == booking.start.date }
        // The detail's own time row (the grid's block shows the same time) holds the booking's time.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Tijd").fetchSemanticsNodes().isNotEmpty() }
        // Both texts must sit on one node, so the time belongs to the "Tijd" row and not to
        // another element; the separator is an en dash.
        onNode(hasText("Tijd") and hasText("11:00 – 11:30")).assertExists()
        // The holder's value is cleared once the screen has taken the booking, so it does not open
        // again.
        assertEquals(null, navigation.events.value)
    }
}
