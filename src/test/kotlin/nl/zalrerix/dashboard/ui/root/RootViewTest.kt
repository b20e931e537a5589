/*
 * Runs RootView on a full DashboardContainer against a backend started for each test. It covers
 * login, the update gate, the inactive-account screen, password reset, logout releasing agenda
 * data, and the realtime channels of an employee. UI tests show the app through showApp and wait
 * for texts with awaitText, because screens load asynchronously. System properties read by the app
 * are set for each test and put back in finally blocks. The container keeps counters in the user's
 * Java Preferences, so the companion snapshots that node before any test and restores it once
 * after all tests.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import java.util.Locale
import java.util.prefs.Preferences
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import nl.zalrerix.stub.ReverbApp
import org.junit.jupiter.api.AfterAll
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class RootViewTest {
    private val backend = startBackend()
    private val container = backend.dashboardContainer()
    private val locale = Locale.getDefault()

    /**
     * Runs after the locale field has captured the previous default, so tearDown restores the real
     * one.
     */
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
     * createdNode and reviewValues are computed when the class is initialized, before any test
     * writes preferences. createdNode walks from the full path to its parents; at the top,
     * substringBeforeLast gives an empty string, which ifEmpty turns into null to end the
     * sequence. Example: if nl exists but nl/zalrerix does not, the last missing entry is
     * nl/zalrerix.
     */
    companion object {
        // ReviewPrompt and TipRegistry, built inside DashboardContainer with no store to inject, keep their
        // counters in the user's preferences: put back what was there.
        private const val REVIEW_NODE = "nl/zalrerix/dashboard/reviewPrompt"
        /** The topmost node of that path that does not exist yet: removed again at the end. */
        private val createdNode = generateSequence(REVIEW_NODE) { it.substringBeforeLast('/', "").ifEmpty { null } }
            .lastOrNull { !Preferences.userRoot().nodeExists(it) }
        /**
         * A node that already exists has its current key-value pairs saved; a node that does not
         * exist needs no snapshot, since the created subtree is removed as a whole.
         */
        private val reviewValues = if (createdNode != null) emptyMap() else
            Preferences.userRoot().node(REVIEW_NODE).let { node -> node.keys().associateWith { node.get(it, null) } }

        @JvmStatic
        @AfterAll
        fun restorePreferences() {
            // Removing the topmost created node also drops every node the tests added below it;
            // otherwise each current key is reset to its saved value, or removed if it had none.
            if (createdNode != null) Preferences.userRoot().node(createdNode).removeNode()
            else Preferences.userRoot().node(REVIEW_NODE).let { node ->
                node.keys().forEach { key -> reviewValues[key]?.let { node.put(key, it) } ?: node.remove(key) }
            }
            // flush writes the restored state to the backing store.
            Preferences.userRoot().flush()
        }
    }

    /** The app's content as ComposableSingletons.AppContent joins it, on this test's container. */
    private fun ComposeUiTest.showApp() = setContent {
        ZalrerixTheme(darkTheme = false) {
            WindowSizeProvider { ProvideAppContainer(container) { RootView() } }
        }
    }

    /**
     * Polls for up to 15 seconds for any node with exactly this text.
     */
    private fun ComposeUiTest.awaitText(text: String) =
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun ComposeUiTest.logInAsOwner(password: String) {
        awaitText("Inloggen")
        onNodeWithText("E-mailadres").performTextReplacement("owner@example.test")
        onNodeWithText("Wachtwoord").performTextReplacement(password)
        onNodeWithText("Inloggen").performClick()
    }

    @Test
    fun `a wrong password shows the server's message, the right one opens the shell`() = runComposeUiTest {
        showApp()
        logInAsOwner("wrong")
        // The server's message for a failed login is shown as it was sent.
        awaitText("Deze combinatie van e-mailadres en wachtwoord is niet geldig.")
        // The same form is submitted again; text replacement overwrites the earlier input.
        logInAsOwner("password")
        awaitText("Vandaag")
        awaitText("Agenda")
    }

    @Test
    fun `J7 a version below the server's minimum is stopped by the update dialog`() = runComposeUiTest {
        // setProperty returns the previous value, or null when there was none, so finally can put
        // back exactly what was there.
        val previous = System.setProperty("zalrerix.appVersion", "0.9.0")
        try {
            showApp()
            // 0.9.0 is below the minimum version the backend reports, so the app must stop at the
            // update dialog.
            awaitText("Update vereist")
        } finally {
            if (previous == null) System.clearProperty("zalrerix.appVersion") else System.setProperty("zalrerix.appVersion", previous)
        }
    }

    @Test
    fun `an inactive account stops at the profile with its message, retry and logout`() = runComposeUiTest {
        // Every company is marked inactive before login, so the session ends up in the
        // inactive-account state.
        backend.state.tx { companies.values.forEach { it.active = false } }
        showApp()
        logInAsOwner("password")
        awaitText(ApiError.AccountInactive.userMessage)
        awaitText("Opnieuw proberen")
        awaitText("Uitloggen")
    }

    @Test
    fun `J5 forgot password shows the server's answer for an unknown and a known address`() = runComposeUiTest {
        showApp()
        awaitText("Wachtwoord vergeten?")
        onNodeWithText("Wachtwoord vergeten?").performClick()
        awaitText("Verstuur")
        onNodeWithText("E-mailadres").performTextReplacement("nobody@example.test")
        onNodeWithText("Verstuur").performClick()
        awaitText("We kunnen geen gebruiker met dat e-mailadres vinden.")
        onNodeWithText("nobody@example.test").performTextReplacement("owner@example.test")
        onNodeWithText("Verstuur").performClick()
        awaitText("We hebben een e-mail verstuurd om je wachtwoord opnieuw in te stellen.")
    }

    @Test
    fun `J3 logging out releases the agenda, so the next account never sees the last one's employees`() = runBlocking {
        container.session.login("owner@example.test", "password")
        container.agendaManager.loadEmployees()
        assertTrue(container.agendaManager.employees.value.isNotEmpty())
        container.session.logout()
        // The agenda is released asynchronously after logout, so the list is polled until it is
        // empty and the test fails after 5 seconds.
        withTimeout(5_000) { while (container.agendaManager.employees.value.isNotEmpty()) delay(50) }
    }

    @Test
    fun `J9 an employee's session joins its company's realtime channels`() = runBlocking {
        // The socket and its channel auth read these settings when they connect.
        val settings = mapOf("reverbPort" to backend.port.toString(), "apiUrl" to backend.baseUrl)
        // previous holds each key's former value, null when unset, for the restore in finally.
        val previous = settings.mapValues { (key, value) -> System.setProperty("zalrerix.$key", value) }
        try {
            container.session.login("lars@example.test", "password")
            val company = backend.state.tx { companies.values.first() }
            // The employee's profile names its company, not the company's id.
            val names = ReverbApp.channels(company) - "private-company.${company.id}"
            withTimeout(10_000) {
                // Waits until the channels joined across all open sockets equal exactly that set.
                while (backend.state.realtime.sockets.values.flatMap { it.channels }.toSet() != names) delay(50)
            }
        } finally {
            previous.forEach { (key, value) -> if (value == null) System.clearProperty("zalrerix.$key") else System.setProperty("zalrerix.$key", value) }
        }
    }
}
