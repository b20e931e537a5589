/*
 * Drives CustomerManager against the backend to check the list's paging, search, filters,
 * blacklisting and deletion, and a customer's comments, photos, booking history and stats. Before
 * logging in, login() adds extra customers straight into the backend state and then waits for the
 * main-thread reset, so the manager starts empty. List calls update the manager's customers, total
 * and error state, which the tests read. Detail calls return their results directly.
 */
package nl.zalrerix.dashboard.customers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.managers.CustomerManager.CustomerFilter
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.root.DashboardContainer
import nl.zalrerix.stub.Customer
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class CustomerManagerTest {
    private val backend = startBackend()
    private val container: DashboardContainer = backend.dashboardContainer()
    /**
     * A getter, so every use reads the manager through the container rather than holding it from
     * construction.
     */
    private val manager get() = container.customerManager
    /**
     * The seed customer that the tests search for, blacklist and annotate.
     */
    private val emma = "c0000000-0000-4000-8000-000000000001"

    @AfterTest
    fun tearDown() {
        container.scope.cancel()
        backend.stop()
    }

    /** The seed's 4 customers plus [extra] more, so the list spans pages of 25. */
    private fun login(extra: Int = 0) = runBlocking {
        // The extra customers go in inside one transaction before login, so the first page already
        // counts them.
        backend.state.tx {
            val company = companies.values.first()
            // %02d gives names such as Klant 07, which stay distinct for up to 100 extras.
            repeat(extra) { company.customers += Customer(newUuid(), "Klant %02d".format(it), isVerified = true) }
        }
        container.session.login("owner@example.test", "password")
        // The auth sync resets the manager on the main thread; let it run before the test loads.
        repeat(2) { withContext(Dispatchers.Main) {} }
    }

    @Test
    fun `J19 list pages, searches, filters, blacklists and deletes`() = runBlocking {
        login(extra = 30)
        manager.refresh()
        // The 4 seeded customers plus 30 extra make a total of 34, of which the first page holds
        // 25.
        assertEquals(25, manager.customers.value.size)
        assertEquals(34, manager.total.value)
        manager.loadNextPages()
        // After the remaining pages load, 34 distinct uuids show that no row was lost or doubled
        // across the page boundary.
        assertEquals(34, manager.customers.value.map { it.uuid }.toSet().size)

        manager.setSearchQuery("emma")
        manager.refreshNow()
        assertEquals(listOf(emma), manager.customers.value.map { it.uuid })

        manager.setBlacklisted(true, emma)
        // The blacklist flag shows in the loaded row without a refresh.
        assertTrue(manager.customers.value.single().isBlacklisted)
        manager.setSearchQuery("")
        manager.setFilter(CustomerFilter.Blacklist)
        manager.refresh()
        assertEquals(listOf(emma), manager.customers.value.map { it.uuid })
        manager.setFilter(CustomerFilter.Guest)
        manager.refresh()
        // The guest filter returns a single customer, the one deleted next.
        assertEquals(listOf("Julia Meijer"), manager.customers.value.map { it.name })

        manager.deleteCustomer(manager.customers.value.single().uuid)
        manager.refresh()
        assertEquals(emptyList(), manager.customers.value)
        // Null shows that none of the calls above left an error in the manager's state.
        assertEquals(null, manager.error.value)
    }

    @Test
    fun `deleting a loaded row does not skip the row the next page shifts into view`() = runBlocking {
        login(extra = 30)
        manager.refresh()
        // Two rows are deleted from the first page, so two rows of the next page shift into it,
        // and the next load must still bring them.
        manager.deleteCustomer(manager.customers.value.first().uuid)
        manager.deleteCustomer(manager.customers.value.first().uuid)
        manager.loadNextPages()
        val server = backend.state.tx { companies.values.first().customers.map { it.uuid }.toSet() }
        assertEquals(server, manager.customers.value.map { it.uuid }.toSet())
        // 34 less the 2 deleted leaves 32, and the uuid set above equals the server's set.
        assertEquals(32, manager.customers.value.size)
    }

    @Test
    fun `J20 comments, photos, booking history and stats of a customer`() = runBlocking {
        login()
        val comment = manager.addComment(emma, "Allergisch voor latex")
        // The comment list is paged, and page 1 holds the one comment just added.
        assertEquals(listOf("Allergisch voor latex"), manager.fetchComments(emma, 1).data.map { it.body })
        manager.deleteComment(emma, comment.id)
        assertEquals(0, manager.fetchComments(emma, 1).meta.total)

        val bytes = byteArrayOf(1, 2, 3, 4)
        val uploaded = manager.uploadImages(emma, listOf(bytes, bytes), "Voor")
        assertEquals(listOf("Voor", "Voor"), manager.fetchImages(emma).map { it.description })
        // The image url is served by the backend, so reading it back proves the bytes were stored
        // unchanged.
        val served = java.net.URI(uploaded.first().url).toURL().readBytes()
        assertTrue(served.contentEquals(bytes))
        assertEquals("Na", manager.updateImage(emma, uploaded.first().id, "Na").description)
        manager.deleteImage(emma, uploaded.last().id)
        assertEquals(listOf("Na"), manager.fetchImages(emma).map { it.description })

        val history = manager.fetchBookingHistory(emma, 1)
        assertTrue(history.data.isNotEmpty())
        // The stats' booking count must equal the total in the history's paging metadata.
        assertEquals(history.meta.total, manager.fetchStats(emma).totalBookings)
    }
}
