/*
 * Checks the analytics manager against a stub backend. It covers overview KPIs for a preset, the
 * previous period's KPIs, an employee filter, yearly totals, a revenue export, the pure range and
 * grouping helpers, and the analytics screen driven through its period selector. An AuthRepository
 * and a DashboardManager share one scope, and each API client reads the stored token only when a
 * request is made, so login must come before any load. The Dutch locale is set at construction;
 * tearDown restores it and cancels the scope and the backend.
 */
package nl.zalrerix.dashboard.analytics

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.*
import androidx.compose.ui.test.v2.runComposeUiTest
import com.russhwolf.settings.PropertiesSettings
import java.util.Locale
import java.util.Properties
import java.util.zip.ZipInputStream
import kotlinx.coroutines.*
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.calendar.InMemoryKeyValueStore
import nl.zalrerix.dashboard.calendar.ReviewPrompt
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.DashboardManager
import nl.zalrerix.dashboard.managers.DashboardManager.Preset
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.analytics.AnalyticsOverviewScreen
import nl.zalrerix.dashboard.ui.root.DashboardPeriodSelector
import nl.zalrerix.dashboard.ui.root.LocalAnalyticsManager
import nl.zalrerix.dashboard.ui.root.LocalReviewPromptCoordinator
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import kotlin.test.*

@OptIn(ExperimentalTestApi::class)
class AnalyticsTest {
    private val backend = startBackend()
    // SupervisorJob keeps one failing child coroutine from cancelling the others in the shared
    // scope.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // Joined as DashboardContainer joins them (the container would write the user's preferences).
    private val auth: AuthRepository = run {
        // lateinit lets the client's token lambda refer to the repository being built. The lambda
        // runs only at request time, after repo is assigned.
        lateinit var repo: AuthRepository
        repo = AuthRepository(backend.apiClient { repo.getStoredToken() }, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        repo
    }
    private val manager = DashboardManager(backend.apiClient { auth.getStoredToken() }, auth, scope)
    // Captures the machine's locale, then switches to Dutch so the screen test finds the Dutch
    // labels.
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }
    // The seed's 7 bookings lie in the current week; Sanne has 3.
    private val sanne = "e0000000-0000-4000-8000-000000000001"

    @AfterTest
    fun tearDown() {
        scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    private fun login() = runBlocking { auth.login("owner@example.test", "password") }

    @Test
    fun `J32 KPIs, previous period, filter, years, export`() = runBlocking {
        login()
        // The ThisWeek preset gives the seed's 7 bookings, one revenue point per day, day grouping
        // and the 3 employees.
        manager.setPreset(Preset.ThisWeek)
        manager.loadOverview()
        val week = assertNotNull(manager.overviewFlow.value)
        assertEquals(7, week.kpis.totalBookings)
        assertEquals(7, week.timeseries.revenue.size)
        assertEquals("day", week.meta.groupBy)
        assertEquals(3, manager.employeesFlow.value.size)

        // The week before holds no bookings.
        manager.loadKpis()
        assertEquals(0, assertNotNull(manager.kpisFlow.value).totalBookings)

        // Filtering on Sanne narrows the overview to her 3 bookings, and after that reload
        // kpisFlow is null.
        manager.setSelectedFilters(setOf(sanne))
        manager.loadOverview()
        assertEquals(3, manager.overviewFlow.value!!.kpis.totalBookings)
        assertNull(manager.kpisFlow.value)

        // The year is taken from the overview's start date. The expected count comes straight from
        // the stub's bookings for Sanne in that year and is matched against the sum of the monthly
        // counts.
        val year = LocalDate.parse(week.meta.startDate).year
        manager.setSelectedYear(year)
        manager.loadYearly()
        val yearly = assertNotNull(manager.yearlyFlow.value)
        val sanneThisYear = backend.state.tx { companies.values.first().bookings.count { it.employeeUuid == sanne && it.start.year == year } }
        assertEquals(sanneThisYear, yearly.years.single { it.year == year }.months.sumOf { it.bookings })

        // 21 is the VAT rate, as in the screen's "21% btw" choice. An XLSX file is a zip archive,
        // so a worksheet entry proves its shape.
        val file = assertNotNull(manager.exportRevenue(21))
        assertTrue(file.fileName.endsWith(".xlsx"))
        assertTrue("xl/worksheets/sheet1.xml" in ZipInputStream(file.bytes.inputStream()).use { z -> generateSequence { z.nextEntry?.name }.toList() })
        // The whole flow leaves no error behind.
        assertNull(manager.errorFlow.value)
    }

    @Test
    fun `previous period and grouping`() {
        val d = { s: String -> LocalDate.parse(s) }
        // Range 10–20 March with today on the 15th gives 4–9 March: the end is clamped to the
        // 15th, six days, and the six days before the 10th are the 4th to the 9th. A range lying
        // wholly after today gives null.
        assertEquals(d("2026-03-04")..d("2026-03-09"), DashboardManager.clampRange(d("2026-03-10"), d("2026-03-20"), today = d("2026-03-15")))
        assertNull(DashboardManager.clampRange(d("2026-03-10"), d("2026-03-20"), today = d("2026-03-01")))
        // 1 January to 14 February spans 45 days counted inclusively and stays Day. One more day,
        // 46, switches to Week.
        assertEquals(DashboardManager.Granularity.Day, DashboardManager.granularity(d("2026-01-01"), d("2026-02-14")))
        assertEquals(DashboardManager.Granularity.Week, DashboardManager.granularity(d("2026-01-01"), d("2026-02-15")))
    }

    @Test
    fun `J32 screen`() = runComposeUiTest {
        login()
        // The review prompt keeps its state in memory, so nothing is written to real preferences.
        val prompt = ReviewPrompt(store = InMemoryKeyValueStore())
        setContent {
            ZalrerixTheme(darkTheme = false) {
                WindowSizeProvider {
                    CompositionLocalProvider(LocalAnalyticsManager provides manager, LocalReviewPromptCoordinator provides prompt) {
                        AnalyticsOverviewScreen(periodSelector = { DashboardPeriodSelector() })
                    }
                }
            }
        }
        fun awaitText(t: String) = waitUntil(timeoutMillis = 15_000) { onAllNodesWithText(t).fetchSemanticsNodes().isNotEmpty() }
        awaitText("Gerealiseerde omzet")

        // The period selector's label holds a range with " – ". Picking "Dit jaar" regroups the
        // overview by week, from the 1st to a December end.
        onAllNodesWithText(" – ", substring = true).onFirst().performClick()
        onAllNodesWithText("Dit jaar").onFirst().performClick()
        waitUntil(timeoutMillis = 15_000) { manager.overviewFlow.value?.meta?.groupBy == "week" }
        assertEquals(1, manager.rangeStartFlow.value.day)
        assertEquals(12, manager.rangeEndFlow.value.month.ordinal + 1)

        // Opens the year comparison, waits for its chart title, then goes back to the period view.
        onAllNodesWithText("Jaarvergelijking").onFirst().performClick()
        awaitText("Omzet per jaar")
        onAllNodesWithText("Periode").onFirst().performClick()

        // Exports revenue at 21% through the icon's content description and waits for the
        // confirmation.
        onAllNodesWithContentDescription("Exporteer omzet").onFirst().performClick()
        onAllNodesWithText("21% btw").onFirst().performClick()
        awaitText("Export gereed")
    }
}
