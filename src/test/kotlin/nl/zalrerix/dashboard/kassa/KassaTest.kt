/*
 * Tests the kassa logic without rendering. It uses CheckoutViewModel, the container's orderManager
 * and catalogManager, and the flow helpers and lambdas the screen calls, all against the started
 * backend. Most tests log in and open a selection target through open, so the basket is set up as
 * the hosted checkout does it. They then build the basket on pos, fetch the order, pay and
 * complete it, and check the result in both the manager's state and the backend's kassa books.
 * Some actions finish asynchronously, so tests poll with until. The payment method picker and
 * PosCheckoutResolver are pure, and those tests need no session.
 */
package nl.zalrerix.dashboard.kassa

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.dashboardContainer
import nl.zalrerix.dashboard.managers.PaymentMessages
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderLineResource
import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.models.api.PosPaymentResource
import nl.zalrerix.dashboard.models.api.PosPaymentSummary
import nl.zalrerix.dashboard.models.api.ProductResource
import nl.zalrerix.dashboard.models.form.PosBasket
import nl.zalrerix.dashboard.startBackend
import nl.zalrerix.dashboard.ui.kassa.CandidateStatus
import nl.zalrerix.dashboard.ui.kassa.CheckoutInitializer
import nl.zalrerix.dashboard.ui.kassa.CheckoutSession
import nl.zalrerix.dashboard.ui.kassa.CheckoutState
import nl.zalrerix.dashboard.ui.kassa.CheckoutViewModel
import nl.zalrerix.dashboard.ui.kassa.DeleteOpenOrderRef
import nl.zalrerix.dashboard.ui.kassa.ExitDecision
import nl.zalrerix.dashboard.ui.kassa.FetchGiftCardLambda
import nl.zalrerix.dashboard.ui.kassa.FetchProductLambda
import nl.zalrerix.dashboard.ui.kassa.KassaHostedCheckout
import nl.zalrerix.dashboard.ui.kassa.KassaPaymentFlows
import nl.zalrerix.dashboard.ui.kassa.LoadCheckoutJob
import nl.zalrerix.dashboard.ui.kassa.PaymentMethod
import nl.zalrerix.dashboard.ui.kassa.PaymentMethodPicker
import nl.zalrerix.dashboard.ui.kassa.PosCheckoutResolver
import nl.zalrerix.dashboard.ui.kassa.RebookLambda
import nl.zalrerix.dashboard.ui.kassa.RefreshManagerLambda
import nl.zalrerix.dashboard.ui.kassa.Route
import nl.zalrerix.dashboard.ui.kassa.SelectionTarget
import nl.zalrerix.dashboard.ui.kassa.confirmPayment
import nl.zalrerix.dashboard.ui.kassa.submitRefundAsync
import kotlin.test.*

class KassaTest {
    private val backend = startBackend()
    private val container = backend.dashboardContainer()
    private val pos get() = container.orderManager
    private val catalog get() = container.catalogManager
    private val company get() = backend.state.companies.values.first()
    // Evaluated inside a backend transaction on every access, so it always reflects the latest
    // kassa books of the first company.
    private val books get() = backend.state.tx { kassa.of(company) }

    // The kassa's controller, built from the container's managers as KassaScreenSurface builds it.
    private val checkout by lazy { CheckoutViewModel(container.session, pos, catalog, container.routeStore, container.scope) }

    @AfterTest
    fun tearDown() { container.scope.cancel(); backend.stop() }

    private fun login() = runBlocking {
        container.session.login("owner@example.test", "password")
        container.session.refreshProfile() // as the shell does (kassa rights)
        repeat(2) { kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {} } // auth sync reset
        // Called last, after the profile refresh and the Main yields, so the view model is enabled
        // on a session that already has its kassa rights.
        checkout.applyEnabled(true)
    }

    // Selects the target in the workspace and loads its basket, as the hosted checkout view does.
    private fun open(target: SelectionTarget): KassaHostedCheckout {
        checkout.selectTarget(target)
        // Resolves the selected target against the current candidates and orders in the wide
        // layout; !! fails the test if the target has no detail.
        val hosted = checkout.detailFor(true, checkout.layoutFor(true), pos.candidates.value, pos.orders.value)!!
        // After this the basket holds the target's contents, such as the booking line that the J21
        // test checks.
        CheckoutInitializer.initialize(pos, hosted.session, hosted.candidate, hosted.order)
        return hosted
    }

    // Polls every 20 ms and fails with a timeout after 5 seconds.
    private suspend fun until(check: () -> Boolean) = withTimeout(5_000) { while (!check()) delay(20) }

    // A walk-in sale paid in cash and completed, for the jobs that need a handled order.
    private suspend fun paidSale(amount: Int, giftCard: Boolean = false): PosOrderResource {
        open(SelectionTarget.WalkIn)
        if (giftCard) pos.addGiftCard(amount, null) else pos.addCustomLine("Föhnen", amount)
        // fetchCurrentOrder returns the order built from the basket, and the cash payment is made
        // against that order.
        pos.fetchCurrentOrder()
        pos.getOrCreatePayment("cash")
        return pos.completeOrder()
    }

    @Test
    fun `J21 a booked candidate of the day becomes an order with the basket built in its checkout`() = runBlocking {
        login()
        val booking = company.bookings.first { it.status != "cancelled" }
        // Setting the booking's day makes refreshAll list it as a candidate; the date crosses from
        // java.time through its ISO string.
        pos.selectedDate.value = LocalDate.parse(booking.start.toLocalDate().toString())
        checkout.refreshAll()
        val hosted = open(SelectionTarget.Candidate(booking.uuid))
        // Opening the candidate fills the basket with exactly one line, for that booking.
        assertEquals(listOf(booking.uuid), pos.form.value.lines.map { it.bookingUuid })

        // An unsaved basket holds a route back until the user discards it.
        pos.addCustomLine("Föhnen", 1500)
        // Switching target with an unsaved line does not happen at once: a pendingAction waits,
        // and dismissing it keeps the step on the booking.
        checkout.selectTarget(SelectionTarget.WalkIn)
        assertNotNull(checkout.pendingAction)
        checkout.dismissPendingAction()
        assertEquals(hosted.target, checkout.step)

        pos.addGiftCard(2500, "emma@example.test")
        // Worked: the subtotal is the booking price plus 1500 plus the 2500 gift card, and the 300
        // tip stays out of it; totalAmount must equal the basket's own total().
        pos.form.value = pos.form.value.copy(tip = 300)
        val order = pos.fetchCurrentOrder()
        // Once an order exists, setStep records the target as pendingStep and the basket no longer
        // counts as dirty.
        checkout.setStep(true, hosted.target)
        assertEquals(booking.price + 1500 + 2500, order.subtotal)
        assertEquals(pos.form.value.total(), order.totalAmount)
        assertEquals(hosted.target, checkout.pendingStep)
        assertFalse(checkout.isFormDirty)
    }

    @Test
    fun `J21 a line keeps a quantity of at least one and no negative discount`() {
        // No login is needed: these edits stay in pos.form.
        pos.addCustomLine("Föhnen", 1500)
        val line = pos.form.value.lines.single()
        // Worked: the quantity is set to 0 and the discount to -500, yet the line keeps quantity 1
        // and discount 0, so the total stays 1500.
        pos.updateLine(0, line.id)
        pos.replaceLine(-500, line.id)
        assertEquals(1 to 0, pos.form.value.lines.single().let { it.quantity to it.discountAmount })
        assertEquals(1500, pos.form.value.total())
    }

    @Test
    fun `J22 cash pays and completes the order, a gift card redeems, a payment link stays unpaid until paid`() = runBlocking {
        login()
        // A cash-paid gift card sale of 2500 produces the card that pays part of the next order.
        paidSale(2500, giftCard = true)
        // Looks the card up by the code stored in the books; !! fails the test if the lookup finds
        // nothing.
        val card = pos.fetchGiftCard(books.giftCards.single().code)!!

        val hosted = open(SelectionTarget.WalkIn)
        pos.addCustomLine("Föhnen", 4000)
        pos.fetchCurrentOrder()
        val confirmed = mutableStateOf(false)
        val message = mutableStateOf<String?>(null)
        // Worked: the 4000 order takes 2500 from the gift card, leaving 1500; paying 2000 in cash
        // on that gives 500 change and leaves no message.
        KassaPaymentFlows.payWithGiftCard(pos, {}, {}, confirmed, message, card)
        var change = -1
        KassaPaymentFlows.payOrderInCash(2000, pos.order.value!!.remainingDue, pos, { change = it }, {}, container.reviewPrompt, confirmed, message)
        assertEquals(500 to null, change to message.value)
        // With nothing left due, confirmPayment marks the hosted session completed.
        confirmPayment(hosted.session, pos, container.reviewPrompt)
        assertTrue(hosted.session.completed)
        // The receipt is sent before completing; books.receipts holds pairs of order uuid and
        // address.
        pos.sendReceipt("emma@example.test")
        checkout.order = pos.order.value
        checkout.completeOrder()
        // completeOrder finishes asynchronously, so the test waits for the backend's last order to
        // read completed.
        until { books.orders.last().status == "completed" }
        assertTrue(books.orders.last().uuid to "emma@example.test" in books.receipts)
        // Completing reads the lists again, with no realtime event to do it.
        until { pos.orders.value.any { it.uuid == books.orders.last().uuid && it.isClosed } }

        open(SelectionTarget.WalkIn)
        pos.addCustomLine("Föhnen", 1000)
        val busy = mutableStateOf(false)
        val link = mutableStateOf<PosPaymentResource?>(null)
        KassaPaymentFlows.startPayment(null, pos, {}, confirmed, busy, link, mutableStateOf(false), mutableStateOf(false), message)
        // The payment made by startPayment is stored in link as pending; refreshing leaves
        // confirmed false until the backend marks the link paid, after which nothing is due.
        assertEquals("pending", link.value!!.status)
        KassaPaymentFlows.refreshPaymentState(pos, confirmed, message, busy, message)
        assertFalse(confirmed.value)
        assertTrue(backend.state.tx { kassa.markLinkPaid(link.value!!.uuid) })
        KassaPaymentFlows.refreshPaymentState(pos, confirmed, message, busy, message)
        assertTrue(confirmed.value)
        assertEquals(0, pos.order.value!!.remainingDue)
    }

    @Test
    fun `checking a QR payment again says not to charge one in review again and to start an expired one anew`() = runBlocking {
        login()
        open(SelectionTarget.WalkIn)
        pos.addCustomLine("Föhnen", 1000)
        val confirmed = mutableStateOf(false)
        val busy = mutableStateOf(false)
        val message = mutableStateOf<String?>(null)
        KassaPaymentFlows.startPayment(null, pos, {}, confirmed, busy, mutableStateOf(null), mutableStateOf(false), mutableStateOf(false), message)
        val payment = books.orders.single().payments.single()
        // For each status written straight into the backend payment, the next refreshPaymentState
        // must put the matching PaymentMessages text into message.
        for ((status, said) in listOf("requires_review" to PaymentMessages.paymentReviewMessage(), "expired" to PaymentMessages.paymentExpiredMessage())) {
            backend.state.tx { payment.status = status }
            KassaPaymentFlows.refreshPaymentState(pos, confirmed, message, busy, message)
            assertEquals(said, message.value)
        }
    }

    @Test
    fun `completing a booking's checkout in the narrow layout closes its route`() = runBlocking {
        login()
        // Narrow layout: the checkout is opened through a Route.Checkout and detailFor(false, ...)
        // instead of selectTarget.
        checkout.applyEnabled(false)
        val booking = company.bookings.first { it.status != "cancelled" }
        pos.selectedDate.value = LocalDate.parse(booking.start.toLocalDate().toString())
        checkout.refreshAll()
        checkout.showRoute(Route.Checkout(booking.uuid, null))
        val hosted = checkout.detailFor(false, checkout.layoutFor(false), pos.candidates.value, pos.orders.value)!!
        CheckoutInitializer.initialize(pos, hosted.session, hosted.candidate, hosted.order)
        pos.fetchCurrentOrder()
        pos.getOrCreatePayment("cash")
        checkout.order = pos.order.value
        checkout.completeOrder()
        // Completing closes the route, so selection returns to null and the booking no longer
        // needs payment.
        until { checkout.selection == null }
        assertFalse(pos.candidates.value.single { it.uuid == booking.uuid }.needsPayment)
    }

    @Test
    fun `J23 handled orders list, a refund from an order's detail, deleting an open order, the day close`() = runBlocking {
        login()
        val done = paidSale(3000)
        // Handled mode lists closed orders, so the completed 3000 sale appears exactly once with
        // isClosed.
        checkout.changeMode(CandidateStatus.Handled)
        checkout.refreshAll()
        val listed = pos.orders.value.single { it.uuid == done.uuid && it.isClosed }
        checkout.showRoute(Route.OrderDetail(listed.uuid))
        assertEquals(Route.OrderDetail(listed.uuid), checkout.selection)

        pos.setSelectedOrder(listed)
        val check = mutableStateOf<PosPaymentSummary?>(null)
        val error = mutableStateOf<String?>(null)
        val busy = mutableStateOf(false)
        // Worked: refunds 1000 of the single 3000 payment, keyed by payment uuid; the summary
        // comes back all confirmed and the order becomes partially_refunded.
        submitRefundAsync(pos, listed, "", busy, mutableStateOf(mapOf(listed.payments.single().uuid to 1000)), check, error)
        assertEquals(null, error.value)
        assertTrue(check.value!!.allConfirmed)
        assertEquals("partially_refunded", pos.currentOrderForIntent.value!!.status)
        // Checking again reads the refund under the order's own key.
        coroutineScope { LoadCheckoutJob(pos, busy, check.value!!, check, error).invoke(this) }
        assertTrue(check.value!!.allConfirmed)

        checkout.changeMode(CandidateStatus.Open)
        open(SelectionTarget.WalkIn)
        pos.addCustomLine("Föhnen", 1000)
        pos.fetchCurrentOrder()
        // The view model's delete action for the open order, invoked like a function; the deletion
        // is asynchronous, hence the poll.
        DeleteOpenOrderRef(checkout)()
        until { books.orders.none { it.isOpen } }

        pos.refreshDayClose()
        // Worked: the day close counts the 3000 sale with 1000 refunded, giving net sales of 2000;
        // the deleted 1000 order adds nothing.
        assertEquals(1000 to 2000, pos.dayCloseReport.value!!.let { it.refundTotal to it.netSales })
    }

    @Test
    fun `J23 deleting the order open in the checkout ends its loading`() = runBlocking {
        login()
        open(SelectionTarget.WalkIn)
        pos.addCustomLine("Föhnen", 1000)
        val order = pos.fetchCurrentOrder()
        // Cancelling the order that the checkout has loaded leaves no open order and turns the
        // loading flag off.
        pos.cancelOrder(order.uuid)
        assertTrue(books.orders.none { it.isOpen })
        assertFalse(pos.loading.value)
    }

    @Test
    fun `J24 products are created, edited and deleted, a gift card is disabled`() = runBlocking {
        login()
        val saving = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        // Wraps RebookLambda with the edited price and name; the saving and error states are
        // shared by every call.
        fun form(resource: ProductResource, name: String, price: Int) =
            RebookLambda(resource, catalog, {}, saving, error, mutableIntStateOf(price), mutableStateOf(true), mutableStateOf(name))
        coroutineScope {
            // The first call creates Shampoo at 1500 and the second edits that single product into
            // Shampoo XL at 1800, which is then the only product in the books.
            form(ProductResource("", "", 0, true, 0), "Shampoo", 1500).runSuspend(this)
            form(catalog.products.value.single(), "Shampoo XL", 1800).runSuspend(this)
            assertEquals(listOf("Shampoo XL" to 1800), books.products.map { it.name to it.price })
            // Deleting the product removes it from both the books and the catalog.
            FetchProductLambda(catalog, catalog.products.value.single(), error).runSuspend(this)
            assertTrue(books.products.isEmpty() && catalog.products.value.isEmpty())

            // A gift card sold for 2000 is reloaded into the catalog before it is disabled.
            paidSale(2000, giftCard = true)
            RefreshManagerLambda(catalog).runSuspend(this)
            FetchGiftCardLambda(catalog, catalog.giftCards.value.single(), error).runSuspend(this)
        }
        assertEquals(null, error.value)
        assertEquals(listOf("disabled"), catalog.giftCards.value.map { it.status })
    }

    @Test
    fun `payment methods offered per state`() {
        // entries.filter keeps declaration order, so each expected list follows PaymentMethod's
        // declaration order.
        fun offered(total: Int, reader: Boolean, online: Boolean) =
            PaymentMethod.entries.filter { PaymentMethodPicker.isSelectable(it, total, reader, online) }
        // Worked: 5000 with a reader but offline gives cash and gift card; 50 online without a
        // reader adds iDEAL and the payment link; 49 keeps only cash and gift card even with both
        // available; 0 leaves only cash.
        assertEquals(listOf(PaymentMethod.Cash, PaymentMethod.GiftCard), offered(5000, reader = true, online = false))
        assertEquals(listOf(PaymentMethod.Cash, PaymentMethod.Ideal, PaymentMethod.PaymentLink, PaymentMethod.GiftCard), offered(50, reader = false, online = true))
        assertEquals(listOf(PaymentMethod.Cash, PaymentMethod.GiftCard), offered(49, reader = true, online = true))
        assertEquals(listOf(PaymentMethod.Cash), offered(0, reader = true, online = true))
        // TapToPay is picked first when the reader is ready, iDEAL when it is not, cash below 50,
        // and nothing at 0.
        assertEquals(PaymentMethod.TapToPay, PaymentMethodPicker.pickFirstAvailable(50, cardReaderReady = true, onlineAvailable = true))
        assertEquals(PaymentMethod.Ideal, PaymentMethodPicker.pickFirstAvailable(50, cardReaderReady = false, onlineAvailable = true))
        assertEquals(PaymentMethod.Cash, PaymentMethodPicker.pickFirstAvailable(49, cardReaderReady = true, onlineAvailable = true))
        assertNull(PaymentMethodPicker.pickFirstAvailable(0, cardReaderReady = true, onlineAvailable = true))
    }

    @Test
    fun `the resolver's route decisions`() {
        // A forced route proceeds; a payment in progress blocks; unsaved edits ask first.
        assertEquals(ExitDecision.Proceed, PosCheckoutResolver.decideProceed(true, true, true))
        assertEquals(ExitDecision.Blocked, PosCheckoutResolver.decideProceed(false, true, true))
        assertEquals(ExitDecision.ConfirmDiscard, PosCheckoutResolver.decideProceed(false, false, true))
        assertEquals(ExitDecision.Proceed, PosCheckoutResolver.decideProceed(false, false, false))

        // A candidate with nothing remaining gets a checkout time, so it counts as already paid.
        fun candidate(uuid: String, remaining: Int) = PosCheckoutCandidateResource(uuid, "2026-12-15T10:00:00+01:00", 30, treatmentNames = "Knippen",
            finalPrice = 3000, upfrontPaidAmount = 0, onsiteRemainingAmount = remaining, posCheckedOutAt = if (remaining == 0) "2026-12-15T10:30:00Z" else null)
        val line = PosOrderLineResource("l", "booking", "Knippen", 3000, 1, 0, 3000, bookingUuid = "b3")
        // An open order awaiting payment that holds b3's booking line.
        val open = PosOrderResource("o", "awaiting_payment", 3000, 0, 0, 3000, 0, 3000, lines = listOf(line), payments = emptyList())
        val candidates = listOf(candidate("b1", 3000), candidate("b2", 0))
        // Worked: b1 still owes and is checked out itself; b2 has paid; b3 is not a candidate but
        // sits on an open order, so that order is checked out; once the order is completed, b3 is
        // not in the queue.
        assertEquals(CheckoutState.Checkout(SelectionTarget.Candidate("b1")), PosCheckoutResolver.findSelectionTarget("b1", candidates, listOf(open)))
        assertEquals(CheckoutState.AlreadyPaid, PosCheckoutResolver.findSelectionTarget("b2", candidates, listOf(open)))
        assertEquals(CheckoutState.Checkout(SelectionTarget.Order("o")), PosCheckoutResolver.findSelectionTarget("b3", candidates, listOf(open)))
        assertEquals(CheckoutState.NotInQueue, PosCheckoutResolver.findSelectionTarget("b3", candidates, listOf(open.copy(status = "completed"))))

        // The step is kept while it is valid or is the checkout in progress; otherwise the first available is taken.
        val step = SelectionTarget.Candidate("b1")
        val first = SelectionTarget.Order("o")
        assertEquals(step, PosCheckoutResolver.getOrCompute(step, null, false, true) { first })
        assertEquals(step, PosCheckoutResolver.getOrCompute(step, step, false, false) { first })
        assertEquals(first, PosCheckoutResolver.getOrCompute(step, null, false, false) { first })
        assertEquals(first, PosCheckoutResolver.getOrCompute(step, step, true, true) { first })

        // Only an edited basket with lines and no order yet is dirty.
        val session = CheckoutSession().apply { form = PosBasket() }
        val edited = PosBasket(discount = 0, lines = listOf(nl.zalrerix.dashboard.models.form.PosBasketLineDraft(
            kind = nl.zalrerix.dashboard.models.form.LineKind.Custom, name = "Föhnen", unitAmount = 1500)))
        assertTrue(PosCheckoutResolver.isFormDirty(session, edited, null))
        assertFalse(PosCheckoutResolver.isFormDirty(session, edited, open))
        assertFalse(PosCheckoutResolver.isFormDirty(session, PosBasket(tip = 100), null))
    }
}
