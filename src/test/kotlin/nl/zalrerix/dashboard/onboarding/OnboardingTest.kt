package nl.zalrerix.dashboard.onboarding

import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.networking.ApiError
import nl.zalrerix.dashboard.startBackend
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class OnboardingTest {
    private val backend = startBackend()

    @AfterTest
    fun tearDown() = backend.stop()

    /** The company manager joined as DashboardContainer joins it, for the seed owner. */
    private fun companyManager(): CompanyManager = runBlocking {
        lateinit var auth: AuthRepository
        val api = backend.apiClient { auth.getStoredToken() }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        auth.login("owner@example.test", "password")
        CompanyManager(api, auth, scope)
    }

    @Test
    fun `J8 a company without completed onboarding completes it once the essentials exist`() = runBlocking<Unit> {
        val company = backend.state.tx { companies.values.first() }
        val hours = backend.state.tx { company.onboardingCompletedAt = null; company.openingHours.toList() }
        val manager = companyManager()
        manager.loadProfile()
        assertNull(manager.profile.value?.onboardingCompletedAt, "RootView routes this profile to the wizard")

        backend.state.tx { company.openingHours.clear() }
        assertFailsWith<ApiError> { manager.refreshDashboard() }
        assertNull(manager.profile.value?.onboardingCompletedAt)

        backend.state.tx { company.openingHours += hours }
        manager.refreshDashboard()
        assertNotNull(manager.profile.value?.onboardingCompletedAt)
    }
}
