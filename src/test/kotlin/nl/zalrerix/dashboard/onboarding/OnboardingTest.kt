/*
 * Tests onboarding completion, both through CompanyManager directly and through the wizard UI in
 * Dutch. The first test removes and restores the company's opening hours, showing that completion
 * fails without them and succeeds once they exist. The UI test drafts a price for one employee in
 * the wizard, completes onboarding, and then reloads the employees to check that only that
 * employee's price changed. companyManager() must run before any request, because it creates the
 * auth repository that the shared api client reads its token from.
 */
package nl.zalrerix.dashboard.onboarding

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.v2.runComposeUiTest
import com.russhwolf.settings.PropertiesSettings
import java.util.Locale
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.managers.TreatmentRepository
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

@OptIn(ExperimentalTestApi::class)
class OnboardingTest {
    private val backend = startBackend()
    /**
     * The previous default is kept so tearDown can restore it.
     */
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private lateinit var auth: AuthRepository
    /**
     * auth is lateinit and is only read inside the lambda, so the api client can be built before
     * companyManager() assigns it.
     */
    private val api = backend.apiClient { auth.getStoredToken() }

    @AfterTest
    fun tearDown() { backend.stop(); Locale.setDefault(locale) }

    /** The company manager joined as DashboardContainer joins it, for the seed owner. */
    private fun companyManager(): CompanyManager = runBlocking {
        // Each call builds a new repository and logs in again, replacing whatever auth held
        // before.
        auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        auth.login("owner@example.test", "password")
        CompanyManager(api, auth, scope)
    }

    @Test
    fun `J8 a company without completed onboarding completes it once the essentials exist`() = runBlocking<Unit> {
        val company = backend.state.tx { companies.values.first() }
        // The hours are copied out so they can be added back after the failing attempt.
        val hours = backend.state.tx { company.onboardingCompletedAt = null; company.openingHours.toList() }
        val manager = companyManager()
        manager.loadProfile()
        assertNull(manager.profile.value?.onboardingCompletedAt, "RootView routes this profile to the wizard")

        backend.state.tx { company.openingHours.clear() }
        // Without opening hours the server refuses, and the profile must keep its null completion
        // time.
        assertFailsWith<ApiError> { manager.completeOnboarding() }
        assertNull(manager.profile.value?.onboardingCompletedAt)

        backend.state.tx { company.openingHours += hours }
        manager.completeOnboarding()
        assertNotNull(manager.profile.value?.onboardingCompletedAt)
    }

    @Test
    fun `J8 a price drafted for one employee in the wizard is kept when onboarding completes`() = runComposeUiTest {
        // A null completion time is what routes the profile to the wizard.
        backend.state.tx { companies.values.first().onboardingCompletedAt = null }
        // RootView has the profile before it routes to the wizard.
        val manager = companyManager().also { runBlocking { it.loadProfile() } }
        val data = DashboardDataManager(api, auth, scope, TreatmentRepository())
        setContent {
            ZalrerixTheme(darkTheme = false) {
                WindowSizeProvider {
                    CompositionLocalProvider(LocalCompanyManager provides manager, LocalOnboardingManager provides data) {
                        OnboardingContainer()
                    }
                }
            }
        }
        // The wizard opens on the profile (no logo yet); the step indicator jumps to the treatments,
        // where Lars performs "Knippen dames" first.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Volgende").fetchSemanticsNodes().isNotEmpty() }
        // The step indicator is matched on part of its content description and clicked to jump
        // straight to the treatments step.
        onAllNodesWithContentDescription("Behandelingen", substring = true).onFirst().performClick()
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Lars").fetchSemanticsNodes().isNotEmpty() }
        // The employee row may sit below the visible area, so it is scrolled to before the click.
        onAllNodesWithText("Lars").onFirst().performScrollTo().performClick()
        // The first text field is the price. The Dutch decimal comma means 40 euro, which is
        // stored as 4000 cents below.
        onAllNodes(hasSetTextAction())[0].performTextReplacement("40,00")
        onAllNodesWithText("Opslaan").onFirst().performClick()
        // A saved draft shows as a row that starts with the employee's name and a middle dot.
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Lars · ", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Completion runs asynchronously, so the next line waits for the profile to change.
        onAllNodesWithText("Onboarding afronden").onFirst().performScrollTo().performClick()
        waitUntil(timeoutMillis = 15_000) { manager.profile.value?.onboardingCompletedAt != null }

        runBlocking { data.loadEmployees() }
        // Returns the price and duration of the treatment for the employee with the given first
        // name. The !! fails the test if the treatments were not loaded.
        fun terms(first: String) = data.employees.value.first { it.firstName == first }.treatments!!.first { it.name == "Knippen dames" }.let { it.price to it.duration }
        // The typed 40,00 is stored as 4000 and the duration stays 45. The other employee keeps
        // 4500, so the draft applied to one employee only.
        assertEquals(4000 to 45, terms("Lars"))
        assertEquals(4500 to 45, terms("Sanne"))
    }
}
