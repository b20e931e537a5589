/*
 * Tests treatment management through TreatmentManager and TreatmentManagementScreen against a
 * backend started for each test. TreatmentManager and DashboardDataManager share one
 * TreatmentRepository, and the data manager is registered as the treatment manager's change
 * listener. The start helper logs in and then refreshes the manager; the treatment helper looks a
 * name up in the manager's current list. The UI tests supply the managers through composition
 * locals and wait for a known treatment before they interact.
 */
package nl.zalrerix.dashboard.treatments

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.managers.TreatmentManager
import nl.zalrerix.dashboard.managers.TreatmentRepository
import nl.zalrerix.dashboard.models.form.CreateTreatmentForm
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.root.LocalAuthManager
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import nl.zalrerix.dashboard.ui.root.LocalOnboardingManager
import nl.zalrerix.dashboard.ui.root.LocalTreatmentsManager
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import nl.zalrerix.dashboard.ui.treatments.TreatmentManagementScreen
import kotlin.test.*

@OptIn(ExperimentalTestApi::class)
class TreatmentsTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // lateinit lets the client's token lambda refer to the repository that is being built; the
    // lambda only runs once repo is assigned.
    private val auth: AuthRepository = run {
        lateinit var repo: AuthRepository
        repo = AuthRepository(backend.apiClient { repo.getStoredToken() }, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        repo
    }
    private val repository = TreatmentRepository()
    // A second client for the managers, reading the same stored token from auth.
    private val api = backend.apiClient { auth.getStoredToken() }
    private val data = DashboardDataManager(api, auth, scope, repository)
    // data becomes the listener for this manager's changes, on top of the repository the two
    // already share.
    private val manager = TreatmentManager(api, auth, scope, repository).also { it.setChangeListener(data) }
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }

    @AfterTest
    fun tearDown() { scope.cancel(); backend.stop(); Locale.setDefault(locale) }

    // first throws when no treatment has that name, so a missing or renamed treatment fails the
    // test at this point.
    private fun treatment(name: String) = manager.treatments.value.first { it.name == name }
    // Login must come before refresh, because the refresh request needs the stored token.
    private suspend fun start() { auth.login("owner@example.test", "password"); manager.refresh() }

    @Test
    fun `J28 treatment CRUD, bulk assign, categories`() = runBlocking {
        start()
        // In the seeded data this treatment has exactly one add-on.
        assertEquals(listOf("Föhnen"), treatment("Knippen dames").addOns?.map { it.name })

        val created = manager.addTreatment(CreateTreatmentForm(name = "Baard", price = 1500, duration = 20))
        // Worked: 1500 cents for 20 minutes becomes 1750 for 25 minutes, read back below under the
        // new name.
        manager.updateTreatment(created.uuid, CreateTreatmentForm(name = "Baard trimmen", price = 1750, duration = 25, includeTreatmentCategory = true))
        assertEquals(1750 to 25, treatment("Baard trimmen").let { it.price to it.duration })

        // Creates the category and assigns both treatments to it in a single call.
        manager.assignNewCategory(listOf(created.uuid, treatment("Kleuren").uuid), "Heren")
        assertEquals("Heren", treatment("Kleuren").category?.name)
        // A null category removes the treatment from its category.
        manager.assignCategory(listOf(created.uuid), null)
        assertNull(treatment("Baard trimmen").category)

        val heren = manager.categories.value.first { it.name == "Heren" }
        manager.renameCategory(heren.uuid, "Mannen")
        // Reordering with only the new category's id puts it first; the assertion expects the
        // other categories to keep their order after it.
        manager.reorderCategories(listOf(heren.uuid))
        assertEquals(listOf("Mannen", "Knippen", "Kleuren"), manager.categories.value.map { it.name })
        // Deleting a category leaves its treatments in place, without a category.
        manager.deleteCategory(heren.uuid)
        assertNull(treatment("Kleuren").category)

        manager.deleteTreatment(created.uuid)
        // Besides removal from the list, error must still be null after the whole sequence of
        // calls.
        assertTrue(manager.treatments.value.none { it.uuid == created.uuid } && manager.error.value == null)
    }

    @Test
    fun `J28 add-on under two treatments, linked to a third, gone with its treatment`() = runBlocking {
        start()
        val dames = treatment("Knippen dames").uuid
        // The add-on is created under one treatment and attached to the treatment in the list as
        // well.
        manager.createAddOn(CreateTreatmentForm(name = "Wassen", price = 500, duration = 10), dames, listOf(treatment("Knippen heren").uuid))
        assertTrue(listOf("Knippen dames", "Knippen heren").all { n -> treatment(n).addOns!!.any { it.name == "Wassen" } })

        // Linking copies the add-on to each chosen treatment.
        val wassen = treatment("Knippen dames").addOns!!.first { it.name == "Wassen" }
        // Links the existing add-on to a third treatment.
        manager.linkAddOnsTo(wassen.uuid, listOf(treatment("Highlights").uuid))
        assertEquals(listOf("Wassen"), treatment("Highlights").addOns?.map { it.name })

        // After its owning treatment is deleted, the add-on remains on the other treatment.
        manager.deleteTreatment(dames)
        assertTrue(manager.treatments.value.none { it.uuid == dames })
        assertTrue(treatment("Knippen heren").addOns!!.any { it.name == "Wassen" })
    }

    // Logs in, renders the screen with the managers supplied through composition locals, then
    // waits until a seeded treatment appears, which shows that the list has loaded.
    private fun androidx.compose.ui.test.ComposeUiTest.showScreen() {
        runBlocking { auth.login("owner@example.test", "password") }
        setContent {
            ZalrerixTheme(darkTheme = false) {
                WindowSizeProvider {
                    CompositionLocalProvider(
                        LocalTreatmentsManager provides manager, LocalOnboardingManager provides data,
                        LocalAuthManager provides auth, LocalCompanyManager provides CompanyManager(api, auth, scope),
                    ) {
                        TreatmentManagementScreen()
                    }
                }
            }
        }
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("Highlights").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun `J28 screen lists treatments by category and add-ons by treatment`() = runComposeUiTest {
        showScreen()
        assertTrue(onAllNodesWithText("Knippen").fetchSemanticsNodes().isNotEmpty())
        // Several nodes carry this label; the first one opens the add-ons view.
        onAllNodesWithText("Add-ons").onFirst().performClick()
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Föhnen").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun `J28 the treatment sheet saves a price per employee, read back from the team list`() = runComposeUiTest {
        showScreen()
        onAllNodesWithText("Highlights").onFirst().performClick()
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Lars Jansen").fetchSemanticsNodes().isNotEmpty() }
        // Lars does not perform it yet: linking him opens his own price, after the search field and
        // the sheet's name, description, price and Sanne's price.
        onAllNodesWithText("Lars Jansen").onFirst().performScrollTo().performClick()
        // Index 5 is the price field that was just opened; it depends on the order of text fields
        // in the sheet, so a field added above it shifts the index. The value uses the Dutch
        // decimal comma.
        onAllNodes(hasSetTextAction())[5].performScrollTo().performTextReplacement("55,00")
        onAllNodesWithText("Opslaan").onFirst().performScrollTo().performClick()
        // The sheet closing removes the employee's name from the tree, which shows that the save
        // has finished.
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Lars Jansen").fetchSemanticsNodes().isEmpty() }

        // Reloads employees so that the price is read back from the server through the team list.
        runBlocking { data.loadEmployees() }
        fun terms(first: String) = data.employees.value.first { it.firstName == first }.treatments!!.first { it.name == "Highlights" }.let { it.price to it.duration }
        // Worked: the 55,00 entered becomes 5500 cents with the duration of 120 unchanged, and the
        // employee who already had a price keeps 8500.
        assertEquals(5500 to 120, terms("Lars"))
        assertEquals(8500 to 120, terms("Sanne"))
    }

    @Test
    fun `J28 the treatment sheet reuses an add-on of another treatment`() = runComposeUiTest {
        showScreen()
        onAllNodesWithText("Highlights").onFirst().performClick()
        // Opens the picker of add-ons that belong to other treatments.
        onAllNodesWithText("Bestaande add-on hergebruiken").onFirst().performScrollTo().performClick()
        // Föhnen belongs to Knippen dames; picked and reused, Highlights has its own copy.
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Föhnen").fetchSemanticsNodes().isNotEmpty() }
        onAllNodesWithText("Föhnen").onFirst().performClick()
        // Confirms the reuse; the wait below polls the manager until the treatment's own add-ons
        // include the copy.
        onAllNodesWithText("Add-ons hergebruiken").onFirst().performClick()
        waitUntil(timeoutMillis = 10_000) { treatment("Highlights").addOns.orEmpty().any { it.name == "Föhnen" } }
    }
}
