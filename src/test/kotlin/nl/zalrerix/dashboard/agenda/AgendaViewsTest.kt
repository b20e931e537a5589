/*
 * Drives the agenda screen's other view modes, its drag tip, its load error and its swipe
 * navigation. openAgenda logs in, composes the screen with the shared managers, waits for the
 * default employee and optionally picks a view mode from the "Weergave" menu. The tests then set a
 * day on the manager or act on the UI, and wait on the text shown or on the manager's day. The
 * default locale is switched to Dutch for the labels and restored in tearDown.
 */
package nl.zalrerix.dashboard.agenda

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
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
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.TipRegistry
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.managers.PaymentStateHolder
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.calendar.Content
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import nl.zalrerix.dashboard.ui.root.LocalPushNotificationNavigationManager
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** The agenda's Team and List modes, the drag tip, the load error and the day swipe, through the agenda screen. */
@OptIn(ExperimentalTestApi::class)
class AgendaViewsTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var session: AuthRepository? = null
    private val api = backend.apiClient { session?.getStoredToken() }
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = AgendaManager(api, auth, scope, null)
    private val locale = Locale.getDefault()
    /**
     * today and monday are fixed once per test instance, so every step in a test uses the same
     * week even if the clock passes midnight.
     */
    private val today = LocaleDates.now()
    private val monday = today.date.minus(DatePeriod(days = today.date.dayOfWeek.isoDayNumber - 1))

    init {
        Locale.setDefault(Locale.forLanguageTag("nl"))
    }

    @AfterTest
    fun tearDown() {
        scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    /**
     * With loaded false it neither logs in nor waits for an employee, for the case where the
     * backend is down and no employee ever loads.
     */
    private fun ComposeUiTest.openAgenda(mode: String? = null, loaded: Boolean = true) {
        if (loaded) runBlocking { auth.login("owner@example.test", "password") }
        setContent {
            ZalrerixTheme(darkTheme = false) {
                CompositionLocalProvider(
                    LocalAgendaManager provides manager, LocalAuthManager provides auth, LocalPushNotificationNavigationManager provides PaymentStateHolder(),
                    LocalCompanyManager provides CompanyManager(api, auth, scope), LocalCustomersManager provides CustomerManager(api, auth, scope),
                ) { Content() }
            }
        }
        if (loaded) waitUntil(timeoutMillis = 15_000) { manager.selectedEmployee.value != null }
        if (mode != null) {
            onNodeWithContentDescription("Weergave", substring = true).performClick()
            onNodeWithText(mode).performClick()
        }
    }

    /**
     * Matches a substring of any node's text and waits up to 15 seconds for it.
     */
    private fun ComposeUiTest.waitForText(text: String) =
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun teamShowsEveryEmployeesDayAndOpensAnEvent() = runComposeUiTest {
        openAgenda("Team")
        // Thursday of the seed week: Sanne (selected) has Tom de Boer at 10:00, Lars has Emma Visser at 19:00.
        manager.setDay(LocalDateTime(monday.plus(DatePeriod(days = 3)), today.time))
        waitForText("Tom de Boer")
        waitForText("Emma Visser")
        // The other employees' columns, under their names.
        listOf("Lars Jansen", "Noor Bakker").forEach { onNodeWithText(it).assertExists() }
        // The booking's column may lie outside the visible area, so it is scrolled into view
        // before the click.
        onNodeWithText("Emma Visser", substring = true).performScrollTo().performClick()
        // The detail opened is Lars's booking, with its own time.
        waitUntil(timeoutMillis = 15_000) { onAllNodes(hasText("Tijd") and hasText("19:00 –", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun listShowsTheWeeksEventsByDayAndOpensOne() = runComposeUiTest {
        openAgenda("Lijst")
        val sunday = monday.plus(DatePeriod(days = 6))
        // Any day of the week shows the whole week in list mode, so picking Sunday still lists
        // Monday's events.
        manager.setDay(LocalDateTime(sunday, today.time))
        // Sanne's seed week: Monday, Thursday and Saturday; the Sunday picked has none of hers.
        waitForText("Julia Meijer")
        onNodeWithText(CalendarLayout.formatWeekdayFullDate(monday)).assertExists()
        // A day without events gets no header in the list.
        assertTrue(onAllNodesWithText(CalendarLayout.formatWeekdayFullDate(sunday)).fetchSemanticsNodes().isEmpty())
        onNodeWithText("Julia Meijer", substring = true).performClick()
        waitForText("Tijd")
    }

    @Test
    fun dragTipShowsOnTheThirdAppointmentOpenedAndItsButtonHidesItForGood() = runComposeUiTest {
        val tip = TipRegistry.calendarTip
        // The tip keeps its count and dismissal across tests, so it is reset before the test and
        // again in finally.
        tip.reset()
        try {
            // Two counts beforehand make the one appointment opened below the third, which is when
            // the tip shows.
            repeat(2) { tip.incrementDonations() }
            openAgenda("Lijst")
            waitForText("Julia Meijer")
            assertTrue(onAllNodesWithText("Versleep een afspraak").fetchSemanticsNodes().isEmpty())
            onNodeWithText("Julia Meijer", substring = true).performClick()
            waitForText("Versleep een afspraak")
            // The detail is closed first; the tip's own button then hides it.
            onNodeWithContentDescription("Sluiten").performClick()
            onNodeWithContentDescription("Verberg deze kaart").performClick()
            waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Versleep een afspraak").fetchSemanticsNodes().isEmpty() }
            // Hiding through the button sets dismissed, after which shouldShow stays false.
            assertTrue(tip.isDismissed() && !tip.shouldShow())
        } finally {
            tip.reset()
        }
    }

    @Test
    fun aFailedLoadShowsItsErrorUntilDismissed() = runComposeUiTest {
        runBlocking { auth.login("owner@example.test", "password") }
        // With the backend stopped after login, the screen's first load of the employees fails.
        backend.stop()
        // loaded false, as no employee will be selected to wait for.
        openAgenda(loaded = false)
        waitForText("Medewerkers laden mislukt")
        onNodeWithContentDescription("Sluiten", substring = true).performClick()
        // Dismissing the error clears the manager's errorMessage, which removes the message from
        // the screen.
        waitUntil(timeoutMillis = 5_000) { manager.errorMessage.value == null }
        assertTrue(onAllNodesWithText("Medewerkers laden mislukt").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aSwipeShowsTheNextPeriod() = runComposeUiTest {
        openAgenda()
        // A requested range means the week grid has loaded and can be swiped.
        waitUntil(timeoutMillis = 15_000) { manager.requestedDateRange != null }
        val shown = manager.day.value
        // The week grid: a swipe to the left is a week on, at the same time of day.
        onNodeWithTag("agendaGrid").performTouchInput { swipeLeft() }
        // In week view a left swipe moves the day 7 days on and keeps the time of day.
        waitUntil(timeoutMillis = 5_000) { manager.day.value == LocalDateTime(shown.date.plus(DatePeriod(days = 7)), shown.time) }
    }
}
