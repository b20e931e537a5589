package nl.zalrerix.dashboard.kassa

import com.russhwolf.settings.PropertiesSettings
import java.util.Properties
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.auth.MemoryKeyring
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.form.CreateProductForm
import nl.zalrerix.dashboard.models.form.PosRefundAllocationForm
import nl.zalrerix.dashboard.models.form.UpdateProductForm
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.root.DashboardContainer
import kotlin.test.*

class KassaTest {
    private val backend = startBackend()
    private val container = System.setProperty("zalrerix.apiUrl", backend.baseUrl).let { previous ->
        try { DashboardContainer(tokens = MemoryKeyring(), environment = PropertiesSettings(Properties())) }
        finally { if (previous == null) System.clearProperty("zalrerix.apiUrl") else System.setProperty("zalrerix.apiUrl", previous) }
    }
    private val pos get() = container.dashboardManager
    private val catalog get() = container.alertManager
    private val company get() = backend.state.companies.values.first()
    private val books get() = backend.state.tx { kassa.of(company) }

    @AfterTest
    fun tearDown() { container.scope.cancel(); backend.stop() }

    private fun login() = runBlocking {
        container.session.login("owner@example.test", "password")
        container.session.refreshProfile() // as the shell does (kassa rights)
        repeat(2) { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {} } // auth sync reset
    }

    private suspend fun sale(amount: Int): PosOrderResource {
        pos.clearForm()
        pos.addCustomLine("Föhnen", amount)
        return pos.fetchCurrentOrder()
    }

    @Test
    fun `J21 checkout builds the basket from the day queue and walk-in lines and creates the order`() = runBlocking {
        login()
        val booking = company.bookings.first { it.status != "cancelled" }
        pos.refreshCurrentOrderForDate(LocalDate.parse(booking.start.toLocalDate().toString()))
        val candidate = pos.candidates.value.first { it.uuid == booking.uuid }
        assertEquals(booking.price, candidate.onsiteRemainingAmount)
        pos.selectCandidate(candidate)
        val gel = catalog.createProduct(CreateProductForm("Haargel", 1250, isActive = true, sortOrder = 1))
        pos.addProduct(gel); pos.addProduct(gel)
        pos.addCustomLine("Föhnen", 1500)
        pos.addGiftCard(2500, "emma@example.test")
        pos.replaceLine(2000, pos.form.value.lines.first { it.name == "Föhnen" }.id) // capped at 1500
        pos.form.value = pos.form.value.copy(tip = 300)

        val order = pos.fetchCurrentOrder()
        assertEquals(booking.price + 2 * 1250 + 0 + 2500, order.subtotal)
        assertEquals(pos.form.value.total(), order.totalAmount)
    }

    @Test
    fun `J22 pays by gift card and cash, completes, mails the receipt, a payment link stays unpaid`() = runBlocking {
        login()
        pos.clearForm(); pos.addGiftCard(2500, null)
        pos.getOrCreatePayment("cash"); pos.completeOrder()
        val code = books.giftCards.single().code

        val order = sale(4000)
        assertEquals("succeeded", pos.createPayment(order.uuid, 2500, "gift_card", code).status)
        assertEquals(1500, pos.getOrCreatePayment("cash").amount)
        assertEquals("completed", pos.completeOrder().status)
        pos.printReceipt("emma@example.test")
        assertTrue(order.uuid to "emma@example.test" in books.receipts)
        assertEquals(0, pos.fetchGiftCard(code)?.remainingAmount)

        sale(1000)
        val link = pos.getOrCreatePayment("checkout_session", "link")
        assertEquals(link.uuid, pos.buildPayment(pos.refreshCurrentOrder())?.uuid)
        assertEquals("pending", pos.fetchPayment(link.uuid).status)
        assertFailsWith<Exception> { pos.completeOrder() }
        assertTrue(backend.state.tx { kassa.markLinkPaid(link.uuid) })
        assertEquals("succeeded", pos.fetchPayment(link.uuid).status)
        assertEquals("completed", pos.completeOrder().status)
    }

    @Test
    fun `J23 lists open and handled orders, deletes an open one, refunds, closes the day`() = runBlocking {
        login()
        sale(3000)
        val cash = pos.getOrCreatePayment("cash")
        val done = pos.completeOrder()
        val open = sale(1000)
        pos.loadOrders("open")
        assertEquals(listOf(open.uuid), pos.orders.value.map { it.uuid })
        pos.removeOrder(open.uuid)
        pos.loadOrders("open"); assertTrue(pos.orders.value.isEmpty())
        pos.loadOrders("handled")
        assertEquals(listOf(done.uuid), pos.orders.value.map { it.uuid })

        pos.setSelectedOrder(pos.orders.value.single())
        val refunded = pos.submitRefund(listOf(PosRefundAllocationForm(cash.uuid, 1000)), null)
        assertEquals("partially_refunded", refunded.status)
        pos.loadDayCloseReport(LocalDate.parse(java.time.LocalDate.now(company.zone).toString()))
        assertEquals(1000 to 2000, pos.dayCloseReport.value!!.let { it.refundTotal to it.netSales })
    }

    @Test
    fun `J24 manages products and disables a gift card`() = runBlocking {
        login()
        val p = catalog.createProduct(CreateProductForm("Shampoo", 1500, isActive = true, sortOrder = 1))
        catalog.updateProduct(p.uuid, UpdateProductForm("Shampoo XL", 1800, isActive = true, sortOrder = 1))
        catalog.refresh()
        assertEquals(listOf("Shampoo XL" to 1800), catalog.products.value.map { it.name to it.price })
        catalog.deleteProduct(p.uuid); catalog.refresh()
        assertTrue(catalog.products.value.isEmpty())

        pos.clearForm(); pos.addGiftCard(2000, null)
        pos.getOrCreatePayment("cash"); pos.completeOrder()
        catalog.loadGiftCards()
        assertEquals("disabled", catalog.refreshGiftCard(catalog.giftCards.value.single().uuid).status)
    }
}
