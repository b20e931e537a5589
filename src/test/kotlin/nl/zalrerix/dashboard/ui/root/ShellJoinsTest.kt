/*
 * Logs in through RootView's login form and checks behaviour that belongs to the whole shell:
 * toasts after saving, the prompt before a form with edits is left, and logout sending an agenda
 * move still pending. Each test builds the full shell on a container made per instance, opens
 * sections by labels found under the node described "Navigatie", and waits up to 15 seconds for
 * texts or descriptions. The locale turns Dutch while the fields initialize, before the container
 * is built and anything composes; tearDown cancels the scope, stops the backend and restores it.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import java.util.Locale
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import kotlin.test.AfterTest
import kotlin.test.Test

/** J6: the shell's toasts, its prompt before unsaved changes are dropped, and its logout. */
@OptIn(ExperimentalTestApi::class)
class ShellJoinsTest {
    private val backend = startBackend()
    /**
     * also saves the old locale and sets Dutch in the same step, before the container on the next
     * line is built.
     */
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }
    private val container = backend.dashboardContainer()

    @AfterTest
    fun tearDown() {
        container.scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    private fun ComposeUiTest.awaitText(text: String) =
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun ComposeUiTest.awaitDescription(text: String) =
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithContentDescription(text).fetchSemanticsNodes().isNotEmpty() }

    private fun ComposeUiTest.openSection(title: String) =
        onNode(hasText(title) and hasAnyAncestor(hasContentDescription("Navigatie"))).performClick()

    private fun ComposeUiTest.logIn() {
        setContent { ZalrerixTheme(darkTheme = false) { WindowSizeProvider { ProvideAppContainer(container) { RootView() } } } }
        awaitText("Inloggen")
        onNodeWithText("E-mailadres").performTextReplacement("owner@example.test")
        onNodeWithText("Wachtwoord").performTextReplacement("password")
        onNodeWithText("Inloggen").performClick()
        // Today's section appears once login has gone through.
        awaitText("Vandaag")
    }

    @Test
    fun `J6 a private appointment saved in the agenda shows its toast`() = runComposeUiTest {
        logIn()
        openSection("Agenda")
        // The new appointment is made for the selected employee, so one must be set first.
        waitUntil(timeoutMillis = 15_000) { container.agendaManager.selectedEmployee.value != null }
        onNodeWithContentDescription("Nieuw").performClick()
        onNodeWithText("Privé-afspraak").performClick()
        awaitText("Privé-afspraak maken")
        // The text field labelled Beschrijving; a field's label counts toward its text.
        onNode(hasSetTextAction() and hasText("Beschrijving")).performTextReplacement("Tandarts")
        onNodeWithText("Opslaan").performClick()
        awaitText("Privé afspraak aangemaakt")
    }

    @Test
    fun `J6 a booking made outside the agenda offers Bekijk, which opens it in the agenda`() = runComposeUiTest {
        // The new booking is made for now: nothing may overlap it.
        backend.state.tx {
            companies.values.forEach { company ->
                val now = java.time.LocalDateTime.now(company.zone)
                // Removes bookings within four hours either side of now in each company's zone;
                // toHours truncates, so one 3.5 hours off (3) is removed and one exactly 4 hours
                // off stays.
                company.bookings.removeAll { java.time.Duration.between(it.start, now).abs().toHours() < 4 }
            }
        }
        logIn()
        openSection("Klanten")
        awaitText("daan@example.test")
        // The customer's row, not Today's appointment row that names the customer too.
        onNode(hasText("daan@example.test") and !hasText("Knippen heren")).performClick()
        awaitText("Nieuwe afspraak")
        onNodeWithText("Nieuwe afspraak").performClick()
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Knippen heren").fetchSemanticsNodes().isNotEmpty() }
        // The booking sheet's button, not the customer's (disabled) note button beneath it.
        onNode(hasText("Opslaan") and isEnabled()).performClick()
        awaitText("Afspraak aangemaakt")
        onNodeWithText("Bekijk").performClick()
        waitUntil(timeoutMillis = 15_000) {
            // The newest booking by createdAt is the one just made; the agenda must show its
            // employee and a detail with the "Tijd" label.
            val made = backend.state.tx { companies.values.flatMap { it.bookings }.maxBy { it.createdAt } }
            container.agendaManager.selectedEmployee.value?.uuid == made.employeeUuid && onAllNodesWithText("Tijd").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun `J6 leaving a form with unsaved changes asks first, and goes only on discard`() = runComposeUiTest {
        logIn()
        onNodeWithContentDescription("Account").performClick()
        onNodeWithText("Bedrijfsgegevens").performClick()
        onNodeWithText("Bedrijfsprofiel").performClick()
        awaitText("Bedrijfsnaam")
        // Typing a new name gives the form unsaved changes, which the move to another section must
        // ask about.
        onNode(hasSetTextAction() and hasText("Bedrijfsnaam")).performTextReplacement("Nieuwe naam")
        openSection("Agenda")
        awaitText("Wijzigingen weggooien?")
        onNodeWithText("Verder bewerken").performClick()
        // After "Verder bewerken" the agenda's "Nieuw" button is absent, proving the form was
        // kept.
        onNodeWithContentDescription("Nieuw").assertDoesNotExist()
        openSection("Agenda")
        onNodeWithText("Weggooien").performClick()
        awaitDescription("Nieuw")
        // The section left starts afresh: the name typed is gone, and leaving the agenda asks nothing.
        onAllNodesWithText("Nieuwe naam").assertCountEquals(0)
        openSection("Vandaag")
        onNodeWithText("Wijzigingen weggooien?").assertDoesNotExist()
        // Leaving the agenda took no prompt and its "Nieuw" button is no longer shown.
        onNodeWithContentDescription("Nieuw").assertIsNotDisplayed()
    }

    @Test
    fun `J3 logging out sends a move still in its undo window first`() = runComposeUiTest {
        logIn()
        val agenda = container.agendaManager
        val tz = LocaleDates.timeZone
        val today = LocaleDates.now().date
        val booking = runBlocking {
            // Employees are loaded first because their uuids select which events fetchEvents
            // returns over the 14 days from Monday.
            agenda.loadEmployees()
            // From this week's Monday: the seed's bookings lie in this week, so one is found on any day.
            val monday = CalendarLayout.startOfWeek(today)
            agenda.fetchEvents(agenda.employees.value.map { it.uuid }, monday.atStartOfDayIn(tz), monday.plus(DatePeriod(days = 14)).atStartOfDayIn(tz))
        }.first { it.uuid != null && it.eventType?.rawValue == "booking" }
        val later = booking.start.date.plus(DatePeriod(days = 1))
        // scheduleMove queues a move to the next day at the same times without sending it yet; the
        // wait below passes only once the backend holds the new date after logout.
        agenda.moveBackend.scheduleMove(booking, kotlinx.datetime.LocalDateTime(later, booking.start.time), kotlinx.datetime.LocalDateTime(later, booking.end.time))
        onNodeWithContentDescription("Account").performClick()
        onNodeWithText("Uitloggen").performClick()
        awaitText("Inloggen")
        waitUntil(timeoutMillis = 15_000) {
            backend.state.tx { companies.values.flatMap { it.bookings }.first { it.uuid == booking.uuid }.start.toLocalDate().toString() } == later.toString()
        }
    }
}
