/*
 * Drives the customer list and detail screens through Compose UI tests, with the shell's
 * DashboardContainer logged in as the owner in init before any content is set. Each test seeds or
 * edits backend.state in a tx, shows CustomerListScreen inside the theme, window-size and
 * container providers, and then waits on texts or tags for up to 15 seconds while loads run on the
 * container's scope. Results are checked on screen and again in the backend state or in the
 * container's managers. tearDown cancels the container scope, stops the backend and restores the
 * locale that init sets to Dutch.
 */
package nl.zalrerix.dashboard.customers

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.v2.runComposeUiTest
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.models.api.toCalendarEvent
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.customers.CustomerListScreen
import nl.zalrerix.dashboard.ui.root.DashboardContainer
import nl.zalrerix.dashboard.ui.root.ProvideAppContainer
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import nl.zalrerix.stub.CustomerStubData
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** The customer screens as the shell shows them, against the stand-in, logged in as the seed's owner. */
@OptIn(ExperimentalTestApi::class)
class CustomerScreensTest {
    private val backend = startBackend()
    private val locale = Locale.getDefault()
    private val container: DashboardContainer = backend.dashboardContainer()
    /**
     * Seeded customer uuids, used to find these customers in the backend state and in the
     * managers.
     */
    private val tom = "c0000000-0000-4000-8000-000000000004"
    private val daan = "c0000000-0000-4000-8000-000000000002"

    init {
        // The labels matched below are Dutch, so the locale is set before anything composes.
        Locale.setDefault(Locale.forLanguageTag("nl"))
        runBlocking {
            container.session.login("owner@example.test", "password")
            // Each empty switch to Main resumes only after the main dispatcher has run what was
            // queued before it, so updates that login posted there have landed before content is
            // set.
            repeat(2) { withContext(Dispatchers.Main) {} }
        }
    }

    @AfterTest
    fun tearDown() {
        container.scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    private fun ComposeUiTest.showCustomers() = setContent {
        ZalrerixTheme(darkTheme = false) {
            WindowSizeProvider { ProvideAppContainer(container) { CustomerListScreen() } }
        }
    }

    private fun ComposeUiTest.awaitText(text: String, present: Boolean = true, substring: Boolean = false) =
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() == present }

    /** Scrolls the detail's list to [matcher] once that row is there. */
    private fun ComposeUiTest.scrollTo(matcher: SemanticsMatcher) =
        waitUntil(timeoutMillis = 15_000) { runCatching { onNodeWithTag("customer-detail").performScrollToNode(matcher) }.isSuccess }

    @Test
    fun `J19 the list loads on open, searches, filters and blacklists through the screen`() = runComposeUiTest {
        showCustomers()
        awaitText("Tom de Boer")
        onNodeWithTag("customer-search").performTextReplacement("emma")
        // Tom's row going away is awaited first, so Emma is then found in the filtered list and
        // not in the one shown before the search.
        awaitText("Tom de Boer", present = false)
        awaitText("Emma Visser")
        onNodeWithTag("customer-search").performTextReplacement("")
        awaitText("Tom de Boer")

        // The long click opens the row's menu; the confirm dialog that follows has a button with
        // the same label as the menu item.
        onNodeWithText("Tom de Boer").performTouchInput { longClick() }
        onNodeWithText("Zet op blacklist").performClick()
        awaitText("Klant op de blacklist zetten")
        onAllNodesWithText("Zet op blacklist")[0].performClick()
        // Waits on the manager's list, which must reflect the change before the blacklist filter
        // is tried.
        waitUntil(timeoutMillis = 15_000) { container.customerManager.customers.value.first { it.uuid == tom }.isBlacklisted }

        // With the Blacklist filter chosen only the blacklisted customer stays listed.
        onAllNodesWithText("Blacklist")[0].performClick()
        awaitText("Emma Visser", present = false)
        awaitText("Tom de Boer")
        // Confirms the change reached the backend state, not just the manager.
        assertTrue(backend.state.tx { companies.values.first().customers.first { it.uuid == tom }.isBlacklisted })
    }

    @Test
    fun `J20 the detail shows profile and history, and a note is added`() = runComposeUiTest {
        // Daan's later booking (b6, Friday 14:30) is kept upcoming, whatever the day.
        backend.state.tx { companies.values.first().bookings.replaceAll { if (it.uuid.endsWith("06")) it.copy(status = "upcoming") else it } }
        showCustomers()
        awaitText("Daan Smit")
        onNodeWithText("Daan Smit").performClick()
        awaitText("Klantstatistieken")
        // Recent bookings name their status, not its code.
        awaitText("Aankomend")
        // Waits until a row naming Lars Jansen is in the detail list before going further down to
        // the note field.
        scrollTo(hasText("Lars Jansen", substring = true))
        // The text field inside the detail, so the list's search field is not matched.
        val noteField = hasSetTextAction() and hasAnyAncestor(hasTestTag("customer-detail"))
        scrollTo(noteField)
        onNode(noteField).performTextReplacement("Wil graag kort")
        onNodeWithText("Opslaan").performClick()
        awaitText("Wil graag kort")
        // The first page of Daan's comments holds exactly the one note saved through the screen.
        val saved = runBlocking { container.customerManager.fetchComments(daan, 1) }.data.map { it.body }
        assertEquals(listOf("Wil graag kort"), saved)
    }

    @Test
    fun `J20 a customer's gallery opens at the tapped photo and deletes that one`() = runComposeUiTest {
        val ids = backend.state.tx {
            (0..2).map { n -> CustomerStubData.Image(nextId(), daan, "${backend.baseUrl}/customer-images/none.jpg", null, n).also { customerData.images += it }.id }
        }
        showCustomers()
        awaitText("Daan Smit")
        onNodeWithText("Daan Smit").performClick()
        scrollTo(hasTestTag("customer-photo-${ids[1]}"))
        onNodeWithTag("customer-photo-${ids[1]}").performClick()
        awaitText("2 / 3")
        onNodeWithText("Verwijderen").performClick()
        awaitText("Foto verwijderen")
        // The last match is the confirm dialog's button, since the viewer's own delete button
        // carries the same label.
        onAllNodesWithText("Verwijderen").onLast().performClick()
        waitUntil(timeoutMillis = 15_000) {
            // Only the two outer photos, in their original order, may remain.
            backend.state.tx { customerData.images.filter { it.customerUuid == daan }.map { it.id } } == listOf(ids[0], ids[2])
        }
    }

    @Test
    fun `J20 a note written on a booking opens that booking from the customer's notes`() = runComposeUiTest {
        // Daan has two bookings (11:00 and 14:30); the note is written on the second.
        val booking = "b0000000-0000-4000-8000-000000000006"
        val time = runBlocking {
            container.agendaManager.addBookingComment(booking, "Allergisch voor latex")
            // The time is formatted with the same CalendarLayout.formatTime the screen uses, so
            // the text awaited below matches it in any time zone.
            CalendarLayout.formatTime(container.agendaManager.fetchBooking(booking).toCalendarEvent(null)!!.start)
        }
        showCustomers()
        awaitText("Daan Smit")
        onNodeWithText("Daan Smit").performClick()
        scrollTo(hasText("Allergisch voor latex"))
        // The link beside the note opens the booking it was written on, whose heading starts with
        // that booking's time.
        onNodeWithContentDescription("Bekijk afspraak").performClick()
        awaitText("$time – ", substring = true)
    }

    @Test
    fun `J20 a new booking from a customer carries the last visit's treatments`() = runComposeUiTest {
        showCustomers()
        awaitText("Julia Meijer")
        onNodeWithText("Julia Meijer").performClick()
        awaitText("Nieuwe afspraak")
        onNodeWithText("Nieuwe afspraak").performClick()
        // The last visit had Knippen dames and Kleuren: the booking sheet lists them as its chosen treatments.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Kleuren").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Knippen dames").assertExists()
        onNodeWithText("Knippen heren").assertDoesNotExist()
    }
}
