/*
 * Checks the Today screen in three ways: KPI numbers loaded from the backend together with their
 * shortcuts, the team status board that derives an employee's free gap from calendar events, and a
 * reload of the counts when Today is shown again. Before each load, backend state is rewritten
 * inside backend.state.tx: today's bookings in the first company are cleared, and a template
 * booking is cloned with new ids, start times and statuses. The status-board test builds
 * TodayEmployeeStatus from hand-made events without the backend. It then renders the board in a
 * logged-in DashboardContainer, so that the booking sheet can load treatments. Each container's
 * scope is cancelled at the end of its test.
 */
package nl.zalrerix.dashboard.today

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import com.russhwolf.settings.PropertiesSettings
import java.util.Locale
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.calendar.GapFinder
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.calendar.TodayMetrics
import nl.zalrerix.dashboard.calendar.TodayMetricsLoader
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.today.TodayActionItem
import nl.zalrerix.dashboard.ui.today.TodayActionSection
import nl.zalrerix.dashboard.ui.today.TodayEmployeeStatus
import nl.zalrerix.dashboard.ui.today.TodayKPIActions
import nl.zalrerix.dashboard.ui.today.TodayKPISection
import nl.zalrerix.dashboard.ui.today.TodayTeamBoard
import nl.zalrerix.dashboard.ui.root.ProvideAppContainer
import nl.zalrerix.dashboard.ui.root.RootView
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals

@OptIn(ExperimentalTestApi::class)
class TodayDashboardTest {
    private val backend = startBackend()
    /**
     * Keeps the previous default locale for tearDown and switches to Dutch for the asserted texts.
     */
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }

    @AfterTest
    fun tearDown() {
        backend.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun `J10 today's KPIs come from the stand-in and their shortcuts open the sections`() {
        // Today's bookings made known: one upcoming, one waiting for confirmation, one canceled.
        backend.state.tx {
            // Dates are taken in the company's own zone, so the seeded "today" is the same day the
            // metrics loader asks for.
            val company = companies.values.first()
            val today = java.time.LocalDate.now(company.zone)
            val template = company.bookings.first()
            // Clearing today's existing bookings first keeps the counts exact: only the three
            // added below fall on today.
            company.bookings.removeAll { it.start.toLocalDate() == today }
            // The clone with index i starts i minutes after midnight, which keeps all three
            // distinct and on today; their prices are in cents.
            listOf("upcoming" to 3000, "unconfirmed" to 2000, "canceled" to 5000).forEachIndexed { i, (status, price) ->
                company.bookings += template.copy(uuid = newUuid(), start = today.atTime(0, i), price = price, status = status)
            }
        }
        val metrics = runBlocking {
            // lateinit because the client's token lambda refers to auth before it is assigned; the
            // lambda only runs after login starts.
            lateinit var auth: AuthRepository
            val api = backend.apiClient { auth.getStoredToken() }
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
            auth.login("owner@example.test", "password")
            TodayMetricsLoader(api, auth).loadTodayMetrics()
        }
        // Canceled bookings count apart and bring in no revenue.
        assertEquals(TodayMetrics(bookingsCount = 2, expectedRevenueCents = 5000, unconfirmedCount = 1, canceledCount = 1), metrics)

        val opened = mutableListOf<String>()
        runComposeUiTest {
            setContent {
                ZalrerixTheme(darkTheme = false) {
                    Column {
                        TodayKPISection(
                            metrics,
                            TodayKPIActions(onOpenBookings = { opened += "bookings" }, onOpenCanceled = { opened += "canceled" }),
                        )
                        // fromCounts gets zero for the first count and null for the last, so only
                        // the unconfirmed item should appear; onSelect records the item's name,
                        // which the final assertion expects to be Unconfirmed.
                        TodayActionSection(TodayActionItem.fromCounts(0, metrics.unconfirmedCount, null), onSelect = { opened += it.name })
                    }
                }
            }
            // The KPI tiles are found by content description; the revenue text is built with
            // NumberFormatter.formatCents so it follows the same formatting as the screen.
            onNodeWithContentDescription("Verwachte omzet: ${NumberFormatter.formatCents(5000)}").performClick()
            onNodeWithContentDescription("Geannuleerd: 1").performClick()
            onNodeWithText("1 afspraak wacht op bevestiging").performClick()
        }
        // The order follows the clicks, so each shortcut must have fired its own callback, exactly
        // once.
        assertEquals(listOf("bookings", "canceled", "Unconfirmed"), opened)
    }

    @Test
    fun `J10 status board - between two bookings an employee is free until the next one, and booking the gap opens the sheet there`() {
        // A fixed calendar day, so the expected times do not depend on the clock.
        fun at(h: Int, m: Int = 0) = kotlinx.datetime.LocalDateTime(2026, 3, 2, h, m)
        val sanneUuid = "e0000000-0000-4000-8000-000000000001"
        fun booking(from: Int, to: Int) = CalendarEventResource("booking", "Knippen", at(from), at(to), "#fff", "#000", employeeUuid = sanneUuid)
        val sanne = EmployeeResource(uuid = sanneUuid, firstName = "Sanne", lastName = "de Vries", fullName = "Sanne de Vries")
        // The third booking belongs to another employee and must be left out of this employee's
        // status.
        val events = listOf(booking(10, 11), booking(13, 14), booking(9, 10).copy(employeeUuid = "other"))
        // No opening hours: the default 08:00-20:00 window.
        val status = TodayEmployeeStatus.createForAll(listOf(sanne), events, emptyList(), at(11, 12)).single()
        // At 11:12, after the 10 to 11 booking and before the 13 to 14 one, the employee is free
        // until the next booking starts.
        assertEquals(TodayEmployeeStatus.CurrentStatus.FreeUntil(at(13)), status.currentStatus())
        // The gap is expected to start at 11:15 rather than at the current 11:12; 11:15 plus 105
        // minutes reaches 13:00, the start of the next booking.
        assertEquals(GapFinder.Gap(at(11, 15), 105), status.gap)
        // Only this employee's two bookings remain in the status.
        assertEquals(2, status.events.size)

        // A full container lets the board's booking sheet reach the backend; logging in through
        // its session gives the calls a token.
        val container = backend.dashboardContainer()
        runBlocking { container.session.login("owner@example.test", "password") }
        runComposeUiTest {
            setContent { ZalrerixTheme(darkTheme = false) { ProvideAppContainer(container) { TodayTeamBoard(listOf(status)) } } }
            // The board shows the gap's start time; clicking it opens the booking sheet.
            onNodeWithText("11:15", substring = true).performClick()
            // The booking sheet for Sanne at the gap's start, with her treatments loaded into its picker.
            waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Behandeling toevoegen").fetchSemanticsNodes().isNotEmpty() }
            onNodeWithText("Nieuwe afspraak").assertExists()
            // The sheet's time is prefilled with the gap's start.
            onNodeWithText("11:15").assertExists()
            onNodeWithText("Behandeling toevoegen").performClick()
            waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Knippen dames").fetchSemanticsNodes().isNotEmpty() }
        }
        // Stops the container's coroutines so they do not keep running after the test.
        container.scope.cancel()
    }

    @Test
    fun `J10 coming back to Today from another section loads the day afresh`() = runComposeUiTest {
        // Replaces today's bookings in the first company with count upcoming clones, each starting
        // a minute after the one before, from midnight.
        fun bookingsToday(count: Int) = backend.state.tx {
            val company = companies.values.first()
            val today = java.time.LocalDate.now(company.zone)
            val template = company.bookings.first()
            company.bookings.removeAll { it.start.toLocalDate() == today }
            repeat(count) { company.bookings += template.copy(uuid = newUuid(), start = today.atTime(0, it), status = "upcoming") }
        }
        // Starting with no bookings today makes the first count shown zero.
        bookingsToday(0)
        val container = backend.dashboardContainer()
        setContent { ZalrerixTheme(darkTheme = false) { WindowSizeProvider { ProvideAppContainer(container) { RootView() } } } }
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Inloggen").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("E-mailadres").performTextReplacement("owner@example.test")
        onNodeWithText("Wachtwoord").performTextReplacement("password")
        onNodeWithText("Inloggen").performClick()
        // The bookings KPI carries its count in its content description, which is what this wait
        // matches.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithContentDescription("Afspraken: 0").fetchSemanticsNodes().isNotEmpty() }

        // A booking made meanwhile (in the agenda, or online) is counted once Today shows again.
        fun openSection(title: String) = onNode(hasText(title) and hasAnyAncestor(hasContentDescription("Navigatie"))).performClick()
        openSection("Agenda")
        // The booking is added while another section is shown, so the count can only change if
        // Today loads again when it returns.
        bookingsToday(1)
        openSection("Vandaag")
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithContentDescription("Afspraken: 1").fetchSemanticsNodes().isNotEmpty() }
        container.scope.cancel()
    }
}
