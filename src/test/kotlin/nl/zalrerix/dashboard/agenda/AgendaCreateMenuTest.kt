package nl.zalrerix.dashboard.agenda

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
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
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.PaymentStateHolder
import nl.zalrerix.dashboard.managers.CustomerManager
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.managers.TreatmentRepository
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.calendar.Content
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalPushNotificationNavigationManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalCustomersManager
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import kotlin.test.AfterTest
import kotlin.test.Test

/** The agenda's create menu opens the booking sheet; its treatment picker offers the employee's treatments. */
@OptIn(ExperimentalTestApi::class)
class AgendaCreateMenuTest {
    private val backend = startBackend()
    /**
     * SupervisorJob keeps one failing child from cancelling the other manager coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * api needs auth's token and auth needs api; the lambda reads this field only when a request
     * is made, after also{} has set it.
     */
    private var session: AuthRepository? = null
    private val api = backend.apiClient { session?.getStoredToken() }
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = AgendaManager(api, auth, scope, null)
    /**
     * The default locale from before the test, restored in tearDown.
     */
    private val locale = Locale.getDefault()

    init {
        // Dutch so the labels searched for below, such as "Nieuw" and "Nieuwe boeking", are the
        // ones shown.
        Locale.setDefault(Locale.forLanguageTag("nl"))
    }

    @AfterTest
    fun tearDown() {
        // Cancelling first stops manager coroutines before their backend goes away.
        scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun newBookingFromTheCreateMenuOpensTheBookingSheet() = runComposeUiTest {
        // Logged in before composing, so the managers start with a token.
        runBlocking { auth.login("owner@example.test", "password") }
        // Unlike the grid test, this also provides the customers and treatments managers, which
        // the booking sheet uses.
        setContent { ZalrerixTheme(darkTheme = false) { CompositionLocalProvider(LocalAgendaManager provides manager, LocalAuthManager provides auth, LocalPushNotificationNavigationManager provides PaymentStateHolder(), LocalCompanyManager provides CompanyManager(api, auth, scope), LocalCustomersManager provides CustomerManager(api, auth, scope), LocalTreatmentsManager provides TreatmentManager(api, auth, scope, TreatmentRepository())) { Content() } } }
        // The create menu needs a loaded employee list and a selected employee before it is
        // clicked.
        waitUntil(timeoutMillis = 15_000) { manager.employees.value.isNotEmpty() && manager.selectedEmployee.value != null }

        onNodeWithContentDescription("Nieuw").performClick()
        onNodeWithText("Nieuwe boeking").performClick()
        // The sheet loads the treatments for the selected employee; its picker lists them.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Behandeling toevoegen").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Behandeling toevoegen").performClick()
        // "Knippen dames" is a seed treatment; seeing it means the picker has loaded the
        // employee's treatments.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Knippen dames").fetchSemanticsNodes().isNotEmpty() }
        // The booking sheet is still on screen after the picker opened.
        onNodeWithText("Nieuwe afspraak").assertExists()
    }
}
