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
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.calendar.Content
import nl.zalrerix.dashboard.ui.root.LocalAgendaManager
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import kotlin.test.AfterTest
import kotlin.test.Test

/** J11: the week grid of the agenda screen shows the selected employee's bookings as blocks. */
@OptIn(ExperimentalTestApi::class)
class AgendaGridTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var session: AuthRepository? = null
    private val api = backend.apiClient { session?.getStoredToken() }
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = AgendaManager(api, auth, scope, null)
    private val locale = Locale.getDefault()

    init {
        backend.state.tx { companies.values.forEach { it.timezone = LocaleDates.timeZone.id } }
        Locale.setDefault(Locale.forLanguageTag("nl"))
    }

    @AfterTest
    fun tearDown() {
        scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun weekGridShowsTheEmployeesBookings() = runComposeUiTest {
        runBlocking { auth.login("owner@example.test", "password") }
        setContent { ZalrerixTheme(darkTheme = false) { CompositionLocalProvider(LocalAgendaManager provides manager, LocalAuthManager provides auth, LocalCompanyManager provides CompanyManager(api, auth, scope)) { Content() } } }
        waitUntil(timeoutMillis = 15_000) { manager.employees.value.isNotEmpty() }
        onNodeWithContentDescription("Medewerker", substring = true).performClick()
        onNodeWithText("Lars Jansen").performClick()
        // Lars's seed bookings this week are for Daan Smit and Emma Visser; Julia Meijer's is Sanne's.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Daan Smit", substring = true).fetchSemanticsNodes().isNotEmpty() }
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Emma Visser", substring = true).fetchSemanticsNodes().isNotEmpty() }
        kotlin.test.assertTrue(onAllNodesWithText("Julia Meijer", substring = true).fetchSemanticsNodes().isEmpty())
    }
}
