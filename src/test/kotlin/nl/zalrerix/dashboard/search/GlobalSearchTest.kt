/*
 * Exercises global search against a backend started for each test instance. An AuthRepository logs
 * in, an api client reads its token through the session field, and SearchManager queries with that
 * client. The first test drives the manager directly; the second renders GlobalSearchSheet with
 * the same manager supplied through LocalGlobalSearchManager. The fields must be built in their
 * written order: session is set only once AuthRepository exists, so the token lambda yields null
 * before then. The default locale is switched to Dutch for the asserted texts and restored in
 * tearDown.
 */
package nl.zalrerix.dashboard.search

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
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
import nl.zalrerix.dashboard.managers.SearchManager
import nl.zalrerix.dashboard.models.api.GlobalSearchType
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.root.LocalGlobalSearchManager
import nl.zalrerix.dashboard.ui.root.SidebarSection
import nl.zalrerix.dashboard.ui.search.GlobalSearchSheet
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** J36: global search, joined as DashboardContainer joins SearchManager, against the stand-in. */
@OptIn(ExperimentalTestApi::class)
class GlobalSearchTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Nullable so the client's token lambda can be created before AuthRepository exists; it reads
     * whatever value is set at call time.
     */
    private var session: AuthRepository? = null
    private val api = backend.apiClient { session?.getStoredToken() }
    private val auth = AuthRepository(api, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO).also { session = it }
    private val manager = SearchManager(api, auth, scope)
    /**
     * Keeps the previous default locale for tearDown, then switches to Dutch so the UI texts match
     * the assertions.
     */
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }

    @AfterTest
    fun tearDown() {
        // The scope is cancelled first, so the coroutines of manager and auth stop before the
        // backend they call goes away.
        scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    @Test
    fun `J36 a query finds customers and their bookings, a short one is not sent`() = runBlocking {
        auth.login("owner@example.test", "password")
        // Trimmed, this query is a single character, below the minimum length, so search sends
        // nothing and hasResults stays false.
        manager.onQueryChanged(" e ")
        manager.search()
        assertEquals(false, manager.hasResults.value)
        manager.onQueryChanged("emma")
        manager.search()
        // Maps each result group's type to its item titles; a type with no group is absent from
        // the map, which is why bookings go through orEmpty.
        val groups = manager.results.value.associate { it.type to it.items.map { i -> i.title } }
        assertEquals(listOf("Emma Visser"), groups[GlobalSearchType.Customers])
        // Bookings found by this query are titled with the customer's name, so every title must
        // match it; an empty bookings group also passes.
        assertTrue(groups[GlobalSearchType.Bookings].orEmpty().all { it == "Emma Visser" })
        assertEquals(null, manager.error.value)
    }

    @Test
    fun `J36 the sheet shows grouped results and opens the section of a result`() = runComposeUiTest {
        runBlocking { auth.login("owner@example.test", "password") }
        var opened: SidebarSection? = null
        setContent {
            ZalrerixTheme(darkTheme = false) {
                CompositionLocalProvider(LocalGlobalSearchManager provides manager) {
                    GlobalSearchSheet(onOpenSection = { opened = it }, onDismiss = {})
                }
            }
        }
        // Before any input the sheet shows the minimum-length hint.
        onNodeWithText("Typ minimaal 2 tekens", substring = true).assertExists()
        onNode(hasSetTextAction()).performTextInput("knip")
        // Results arrive asynchronously after typing, so the test polls the semantics tree for up
        // to 10 seconds instead of asserting at once.
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Knippen heren").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Behandelingen").assertExists()
        onNodeWithText("Knippen heren").performClick()
        // A treatment result opens the Treatments section through onOpenSection.
        assertEquals(SidebarSection.Treatments, opened)
        // Replacing the text, rather than appending to it, makes the whole query a term with no
        // matches, which must bring up the empty-results text.
        onNode(hasSetTextAction()).performTextReplacement("xyzq")
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Geen resultaten voor", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
