/*
 * Renders HolidaysScreen in the Compose UI test harness, with a DashboardContainer from the
 * started backend and Dutch as the default locale. The test writes twelve accepted leave days for
 * one employee straight into backend state. It then logs in as the owner and waits for the first
 * list. Next it picks that employee in the filter and waits for the reload to drop other rows.
 * Finally it scrolls far enough to make the list fetch its next page, which has arrived once the
 * twelfth row can be reached.
 */
package nl.zalrerix.dashboard.holidays

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.v2.runComposeUiTest
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.holidays.HolidaysScreen
import nl.zalrerix.dashboard.ui.root.DashboardContainer
import nl.zalrerix.dashboard.ui.root.ProvideAppContainer
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import kotlin.test.AfterTest
import kotlin.test.Test

/** The leave screen as the shell shows it, against the stand-in, logged in as the seed's owner. */
@OptIn(ExperimentalTestApi::class)
class HolidaysScreenTest {
    private val backend = startBackend()
    /**
     * Saves the previous default locale and switches to Dutch in one expression, so the Dutch
     * labels below match; tearDown restores the saved one.
     */
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }
    private val container: DashboardContainer = backend.dashboardContainer()

    @AfterTest
    fun tearDown() {
        // Ends the container's coroutines before the backend they call is stopped.
        container.scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun `J35 an employee filter reloads the list, whose second page follows when its last rows show`() = runComposeUiTest {
        val lars = "e0000000-0000-4000-8000-000000000002"
        // The leave is written inside a backend transaction before login, so the screen's first
        // load already includes all twelve days.
        backend.state.tx {
            val company = companies.values.first()
            (1..12).forEach { i ->
                val day = LocalDate.of(2030, 1, i)
                holidays.add(company, lars, "accepted", day.atStartOfDay(), day.atTime(23, 59, 59), "Verlof $i")
            }
        }
        runBlocking { container.session.login("owner@example.test", "password") }
        setContent { ZalrerixTheme(darkTheme = false) { WindowSizeProvider { ProvideAppContainer(container) { HolidaysScreen() } } } }
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Zomervakantie").fetchSemanticsNodes().isNotEmpty() }

        onNodeWithText("Alle medewerkers").performClick()
        // The employee filter's test tag uses the uuid with its dashes removed.
        onNodeWithTag("filter.employee.${lars.replace("-", "")}").performClick()
        // The filtered reload is done once no Zomervakantie row is left.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Zomervakantie").fetchSemanticsNodes().isEmpty() }
        // The leave list is the node that offers scroll-to-index.
        val list = onNode(hasScrollToIndexAction())
        list.performScrollToNode(hasText("Verlof 8"))
        // performScrollToNode throws while the row is not in the list; runCatching turns that into
        // false, so waitUntil retries until the next page has loaded or 15 seconds pass.
        waitUntil(timeoutMillis = 15_000) {
            runCatching { list.performScrollToNode(hasText("Verlof 12")) }.isSuccess
        }
    }
}
