/*
 * Tests ReviewManager and ReviewsScreen in Dutch against a fresh backend that holds 23 seeded
 * reviews averaging 4.0. The manager loads pages of 10 and loads the next page when a row among
 * the last five is reached. It counts as stale once a minute has passed since the last refresh.
 * The UI test covers the score display, a refresh triggered by scrolling the mouse wheel up past
 * the top, and opening a review's detail. As in the other UI tests, the auth repository's token
 * lambda refers to itself through a lateinit local.
 */
package nl.zalrerix.dashboard.reviews

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performMouseInput
import androidx.compose.ui.test.v2.runComposeUiTest
import com.russhwolf.settings.PropertiesSettings
import java.util.Locale
import java.util.Properties
import kotlin.time.Duration.Companion.seconds
import androidx.compose.runtime.CompositionLocalProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import nl.zalrerix.dashboard.apiClient
import nl.zalrerix.dashboard.auth.AuthRepository
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.managers.ReviewManager
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.reviews.ReviewsScreen
import nl.zalrerix.dashboard.ui.root.LocalReviewsManager
import nl.zalrerix.dashboard.ui.shared.WindowSizeProvider
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

@OptIn(ExperimentalTestApi::class)
class ReviewsTest {
    private val backend = startBackend()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // Joined as DashboardContainer joins them (the container itself would write the user's preferences).
    private val auth: AuthRepository = run {
        lateinit var repo: AuthRepository
        repo = AuthRepository(backend.apiClient { repo.getStoredToken() }, MemoryKeyring(), PropertiesSettings(Properties()), scope, dispatcher = Dispatchers.IO)
        repo
    }
    private val manager = ReviewManager(backend.apiClient { auth.getStoredToken() }, auth, scope)
    /**
     * The old default is kept for tearDown, and Dutch formats the score as 4,0.
     */
    private val locale = Locale.getDefault().also { Locale.setDefault(Locale.forLanguageTag("nl")) }

    @AfterTest
    fun tearDown() {
        scope.cancel()
        backend.stop()
        Locale.setDefault(locale)
    }

    private fun login() = runBlocking { auth.login("owner@example.test", "password") }

    @Test
    fun `J33 list with average score, pages on the last rows without duplicates`() = runBlocking {
        login()
        // Nothing has loaded yet, so the data counts as stale.
        assertTrue(manager.isStale())
        manager.refresh()
        // The first page holds 10 of the 23 reviews. The rating and total come from the server,
        // not from the loaded rows.
        assertEquals(10, manager.reviews.value.size)
        assertEquals(4.0, manager.rating.value)
        assertEquals(23, manager.reviewCount.value)
        assertFalse(manager.isStale())

        // A row before the last five does not page.
        manager.prefetchNext(manager.reviews.value[4])
        assertEquals(10, manager.reviews.value.size)
        // Row 5 of 10 is among the last five, so the next page loads, making 20 rows.
        manager.prefetchNext(manager.reviews.value[5])
        // The last row loads the final 3, making 23. Calling again with nothing left must add
        // nothing.
        manager.prefetchNext(manager.reviews.value.last())
        manager.prefetchNext(manager.reviews.value.last())
        // Exactly 23 distinct uuids means no page was loaded twice.
        assertEquals(23, manager.reviews.value.map { it.uuid }.toSet().size)
        assertEquals(23, manager.reviews.value.size)

        // Pull to refresh goes back to the first page.
        manager.refresh()
        assertEquals(10, manager.reviews.value.size)
    }

    @Test
    fun `J33 data counts as stale after one minute`() = runBlocking {
        login()
        manager.refresh()
        // now is taken after the refresh, so the refresh time is at or before it. 59 s later the
        // data is fresh, 61 s later it is stale.
        val now = kotlin.time.Clock.System.now()
        assertFalse(manager.isStale(now = now + 59.seconds))
        assertTrue(manager.isStale(now = now + 61.seconds))
    }

    @Test
    fun `J33 screen shows score, a wheel pull past the top refreshes, opens a review's detail`() = runComposeUiTest {
        login()
        setContent {
            ZalrerixTheme(darkTheme = false) {
                WindowSizeProvider { CompositionLocalProvider(LocalReviewsManager provides manager) { ReviewsScreen() } }
            }
        }
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("4,0 / 5").fetchSemanticsNodes().isNotEmpty() }

        // A new review shows after the mouse wheel pulls the list down past its top (the desktop's pull to refresh).
        backend.state.tx { reviews.items += reviews.items.first().copy(uuid = newUuid(), rating = 1, title = "Nieuw") }
        // Twelve upward wheel steps over the score scroll past the top of the list, which triggers
        // the refresh.
        onAllNodesWithText("4,0 / 5").onFirst().performMouseInput { repeat(12) { scroll(-3f) } }
        // The new total of 24 shows that the refresh has run.
        waitUntil(timeoutMillis = 15_000) { onAllNodesWithText("24").fetchSemanticsNodes().isNotEmpty() }
        onAllNodesWithText("Top knipbeurt").onFirst().performClick()
        // The detail sheet's title.
        waitUntil(timeoutMillis = 5_000) { onAllNodesWithText("Review").fetchSemanticsNodes().isNotEmpty() }
    }
}
