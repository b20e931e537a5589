// Backend stand-in for local runs and tests: the kassa (POS) section — checkout candidates from the day's bookings, orders,
// payments (cash, gift card; a payment link stays unpaid until a test marks it paid through KassaStubData.markLinkPaid),
// refunds, receipts, day-close report, products and gift cards.
package nl.zalrerix.stub

import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.server.routing.Route
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** POS data per company uuid. */
class KassaStubData {
    class Product(val uuid: String, var name: String, var price: Int, var isActive: Boolean, var sortOrder: Int, val createdAt: Instant)
    class GiftCard(val uuid: String, val code: String, val initialAmount: Int, var remainingAmount: Int, var status: String,
                   val recipientEmail: String?, var disabledAt: Instant?, val issuedOrderUuid: String?)
    class Line(val uuid: String, val type: String, val name: String, val unitAmount: Int, val quantity: Int, val discountAmount: Int,
               val bookingUuid: String?, val treatmentUuid: String?, val productUuid: String?, var giftCardUuid: String?,
               val employeeUuid: String?, val recipientEmail: String?) {
        val total get() = (unitAmount * quantity - discountAmount).coerceAtLeast(0)
    }
    class Payment(val uuid: String, val type: String, val method: String, val delivery: String?, var status: String, val amount: Int,
                  val checkoutUrl: String?, val giftCardUuid: String?, val originalPaymentUuid: String?, val idempotencyKey: String?,
                  val createdAt: Instant)
    class Order(val uuid: String, var status: String, val employeeUuid: String?, val customerUuid: String?, var receiptEmail: String?,
                val discount: Int, var tip: Int, var tipEmployeeUuid: String?, val lines: List<Line>, val payments: MutableList<Payment>,
                val idempotencyKey: String?, val createdAt: Instant, var completedAt: Instant? = null) {
        val subtotal get() = lines.sumOf { it.total }
        val total get() = (subtotal - discount).coerceAtLeast(0) + tip
        val paid get() = payments.filter { it.status == "succeeded" }.sumOf { if (it.type == "refund") 0 else it.amount }
        val remaining get() = (total - paid).coerceAtLeast(0)
        val isOpen get() = status == "draft" || status == "awaiting_payment"
    }
    class Books {
        val products = mutableListOf<Product>()
        val giftCards = mutableListOf<GiftCard>()
        val orders = mutableListOf<Order>()
        /** Receipts sent: order uuid to e-mail address. */
        val receipts = mutableListOf<Pair<String, String>>()
        /** When the booking's order was completed at the desk, else null. */
        fun bookingPaidAt(bookingUuid: String) =
            orders.firstOrNull { o -> o.status != "draft" && !o.isOpen && o.lines.any { it.bookingUuid == bookingUuid } }?.completedAt
    }

    private val byCompany = mutableMapOf<String, Books>()
    fun of(company: Company): Books = byCompany.getOrPut(company.uuid) { Books() }

    /** What the customer's bank would do for a payment link: only a test's own call gets here. */
    fun markLinkPaid(paymentUuid: String): Boolean {
        val payment = byCompany.values.flatMap { it.orders }.flatMap { it.payments }
            .firstOrNull { it.uuid == paymentUuid && it.method == "checkout_session" && it.status == "pending" } ?: return false
        payment.status = "succeeded"
        return true
    }
}

fun Route.kassaRoutes(state: StubState) {
    fun books(auth: Auth) = state.kassa.of(auth.company)
    fun day(c: Company, at: Instant): LocalDate = at.atZone(c.zone).toLocalDate()

    fun product(p: KassaStubData.Product) = buildJsonObject {
        put("uuid", p.uuid); put("name", p.name); put("price", p.price); put("is_active", p.isActive); put("sort_order", p.sortOrder)
        put("created_at", p.createdAt.toString())
    }
    fun giftCard(g: KassaStubData.GiftCard) = buildJsonObject {
        put("uuid", g.uuid); put("code", g.code); put("initial_amount", g.initialAmount); put("remaining_amount", g.remainingAmount)
        put("status", g.status); put("recipient_email", g.recipientEmail); put("disabled_at", g.disabledAt?.toString())
        put("issued_order_uuid", g.issuedOrderUuid)
    }
    fun payment(p: KassaStubData.Payment) = buildJsonObject {
        put("uuid", p.uuid); put("type", p.type); put("method", p.method); put("delivery", p.delivery); put("status", p.status)
        put("amount", p.amount); put("currency", "eur"); put("checkout_url", p.checkoutUrl); put("gift_card_uuid", p.giftCardUuid)
        put("original_payment_uuid", p.originalPaymentUuid); put("idempotency_key", p.idempotencyKey); put("created_at", p.createdAt.toString())
    }
    fun employeeRef(c: Company, uuid: String?) = c.employee(uuid)?.let { e -> buildJsonObject { put("uuid", e.uuid); put("full_name", e.fullName) } }
    fun customerRef(c: Company, uuid: String?) = c.customer(uuid)?.let { cu ->
        buildJsonObject { put("uuid", cu.uuid); put("name", cu.name); put("email", cu.email); put("phone_number", cu.phoneNumber) }
    }
    fun order(c: Company, o: KassaStubData.Order) = buildJsonObject {
        put("uuid", o.uuid); put("status", o.status); put("subtotal", o.subtotal); put("discount", o.discount); put("tip", o.tip)
        put("total_amount", o.total); put("paid_amount", o.paid); put("remaining_due", o.remaining); put("receipt_email", o.receiptEmail)
        put("completed_at", o.completedAt?.toString())
        employeeRef(c, o.employeeUuid)?.let { put("employee", it) }
        customerRef(c, o.customerUuid)?.let { put("customer", it) }
        putJsonArray("lines") {
            o.lines.forEach { l ->
                add(buildJsonObject {
                    put("uuid", l.uuid); put("type", l.type); put("name", l.name); put("unit_amount", l.unitAmount); put("quantity", l.quantity)
                    put("discount_amount", l.discountAmount); put("total_amount", l.total); put("booking_uuid", l.bookingUuid)
                    put("treatment_uuid", l.treatmentUuid); put("product_uuid", l.productUuid); put("gift_card_uuid", l.giftCardUuid)
                    employeeRef(c, l.employeeUuid)?.let { put("employee", it) }
                })
            }
        }
        putJsonArray("payments") { o.payments.forEach { add(payment(it)) } }
        put("created_at", o.createdAt.toString()); put("idempotency_key", o.idempotencyKey)
    }
    // The pos.* events the backend broadcasts to the company's sockets when an order or payment changes.
    fun posEvent(c: Company, event: String, orderUuid: String, payment: KassaStubData.Payment? = null) =
        state.realtime.broadcast(c, event, buildJsonObject {
            put("orderUuid", orderUuid); put("paymentUuid", payment?.uuid); put("status", payment?.status); put("amount", payment?.amount)
        })
    fun bookingPaidAt(b: KassaStubData.Books, bookingUuid: String) = b.bookingPaidAt(bookingUuid)
    fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    fun JsonObject.num(key: String) = (this[key] as? JsonPrimitive)?.intOrNull
    fun RoutingOrder(b: KassaStubData.Books, uuid: String?) = b.orders.firstOrNull { it.uuid == uuid }
    fun paymentOf(b: KassaStubData.Books, uuid: String?) =
        b.orders.flatMap { o -> o.payments.map { o to it } }.firstOrNull { it.second.uuid == uuid }

    // GetPosCheckoutCandidates: the day's bookings (not cancelled) with what is still to be paid at the desk.
    secured(state, HttpMethod.Get, "/pos/checkout-candidates") { auth ->
        val date = call.request.queryParameters["date"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?: return@secured call.respondFieldError("date", "The date field must be a valid date.")
        val body = state.tx {
            val c = auth.company; val b = books(auth)
            JsonArray(c.bookings.filter { it.start.toLocalDate() == date && it.status != "canceled" }.sortedBy { it.start }.map { bk ->
                val paidAt = bookingPaidAt(b, bk.uuid)
                buildJsonObject {
                    put("uuid", bk.uuid); put("start_at", bk.start.atZone(c.zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)); put("duration", bk.duration)
                    customerRef(c, bk.customerUuid)?.let { put("customer", it) }
                    employeeRef(c, bk.employeeUuid)?.let { put("employee", it) }
                    put("treatment_names", bk.treatmentUuids.mapNotNull { c.treatment(it)?.name }.joinToString(", "))
                    put("final_price", bk.price); put("upfront_paid_amount", 0)
                    put("onsite_remaining_amount", if (paidAt != null) 0 else bk.price)
                    put("pos_checked_out_at", paidAt?.toString())
                }
            })
        }
        call.respondData(body)
    }

    // GetPosOrders: newest first; status "open" = draft/awaiting payment, "handled" = the rest, else an exact status.
    secured(state, HttpMethod.Get, "/pos/orders") { auth ->
        val q = call.request.queryParameters
        val limit = q["limit"]?.toIntOrNull()?.coerceIn(1, 100) ?: 50
        val body = state.tx {
            JsonArray(books(auth).orders.filter { o ->
                when (val s = q["status"]) { null -> true; "open" -> o.isOpen; "handled", "closed" -> !o.isOpen; else -> o.status == s }
            }.sortedByDescending { it.createdAt }.take(limit).map { order(auth.company, it) })
        }
        call.respondData(body)
    }

    // CreatePosOrder: one order per idempotency key; booking and product lines take their price from the backend.
    secured(state, HttpMethod.Post, "/pos/orders") { auth ->
        val form = call.jsonBody()
        val result: Any = state.tx {
            val c = auth.company; val b = books(auth)
            val key = form.str("idempotency_key")
            b.orders.firstOrNull { key != null && it.idempotencyKey == key }?.let { return@tx it }
            val rawLines = (form["lines"] as? JsonArray)?.map { it.jsonObject }.orEmpty()
            if (rawLines.isEmpty()) return@tx "lines" to "Voeg minimaal één regel toe."
            val lines = rawLines.map { l ->
                val qty = (l.num("quantity") ?: 1).coerceAtLeast(1)
                val disc = (l.num("discount_amount") ?: 0).coerceAtLeast(0)
                when (val type = l.str("type")) {
                    "booking" -> {
                        val bk = c.bookings.firstOrNull { it.uuid == l.str("booking_uuid") } ?: return@tx "lines" to "De afspraak bestaat niet."
                        if (bookingPaidAt(b, bk.uuid) != null) return@tx "lines" to "Deze afspraak is al afgerekend."
                        KassaStubData.Line(state.newUuid(), type, bk.treatmentUuids.mapNotNull { c.treatment(it)?.name }.joinToString(", "),
                            bk.price, 1, disc, bk.uuid, null, null, null, l.str("employee_uuid") ?: bk.employeeUuid, null)
                    }
                    "product" -> {
                        val p = b.products.firstOrNull { it.uuid == l.str("product_uuid") && it.isActive } ?: return@tx "lines" to "Het product bestaat niet."
                        KassaStubData.Line(state.newUuid(), type, p.name, p.price, qty, disc, null, null, p.uuid, null, l.str("employee_uuid"), null)
                    }
                    "custom", "gift_card" -> {
                        val amount = l.num("unit_amount") ?: 0
                        if (amount <= 0) return@tx "lines" to "Vul een bedrag in."
                        val name = if (type == "custom") l.str("name")?.trim().orEmpty().ifEmpty { return@tx "lines" to "Vul een omschrijving in." } else "Cadeaubon"
                        KassaStubData.Line(state.newUuid(), type, name, amount, qty, disc, null, null, null, null, l.str("employee_uuid"), l.str("recipient_email"))
                    }
                    "treatment" -> {
                        val t = c.treatment(l.str("treatment_uuid")) ?: return@tx "lines" to "De behandeling bestaat niet."
                        KassaStubData.Line(state.newUuid(), type, t.name, t.price, qty, disc, null, t.uuid, null, null, l.str("employee_uuid"), null)
                    }
                    else -> return@tx "lines" to "Onbekend regeltype."
                }
            }
            val subtotal = lines.sumOf { it.total }
            val o = KassaStubData.Order(state.newUuid(), "awaiting_payment", form.str("employee_uuid"), form.str("customer_uuid"),
                form.str("receipt_email"), (form.num("discount") ?: 0).coerceIn(0, subtotal), 0, null, lines, mutableListOf(), key, state.now())
            b.orders += o
            o
        }
        when (result) {
            is KassaStubData.Order -> call.respondData(state.tx { order(auth.company, result) }, HttpStatusCode.Created)
            is Pair<*, *> -> call.respondFieldError(result.first as String, result.second as String)
        }
    }

    secured(state, HttpMethod.Get, "/pos/orders/{uuid}") { auth ->
        val body = state.tx { RoutingOrder(books(auth), call.parameters["uuid"])?.let { order(auth.company, it) } }
            ?: return@secured call.respondNotFound()
        call.respondData(body)
    }

    // CancelPosOrder: only an open order without a succeeded payment.
    secured(state, HttpMethod.Delete, "/pos/orders/{uuid}") { auth ->
        val outcome = state.tx {
            val b = books(auth); val o = RoutingOrder(b, call.parameters["uuid"]) ?: return@tx 404
            if (!o.isOpen || o.payments.any { it.status == "succeeded" }) return@tx 422
            b.orders.remove(o); 200
        }
        when (outcome) {
            404 -> call.respondNotFound()
            422 -> call.respondFieldError("order", "Deze order kan niet meer worden verwijderd.")
            else -> call.respondMessage("Order verwijderd.")
        }
    }

    // UpdatePosTip
    secured(state, HttpMethod.Put, "/pos/orders/{uuid}/tip") { auth ->
        val form = call.jsonBody()
        val body = state.tx {
            val o = RoutingOrder(books(auth), call.parameters["uuid"])?.takeIf { it.isOpen } ?: return@tx null
            o.tip = (form.num("amount") ?: 0).coerceAtLeast(0); o.tipEmployeeUuid = form.str("employee_uuid")
            order(auth.company, o)
        } ?: return@secured call.respondNotFound()
        call.respondData(body)
    }

    // CreatePosPayment: cash and gift card succeed at once, a payment link (checkout_session) stays pending,
    // a card-present payment waits for capture. One payment per idempotency key.
    secured(state, HttpMethod.Post, "/pos/orders/{uuid}/payments") { auth ->
        val form = call.jsonBody()
        val result: Any = state.tx {
            val b = books(auth)
            val o = RoutingOrder(b, call.parameters["uuid"]) ?: return@tx 404
            val key = form.str("idempotency_key")
            o.payments.firstOrNull { key != null && it.idempotencyKey == key }?.let { return@tx it }
            if (!o.isOpen) return@tx "order" to "Deze order is al afgerond."
            val amount = form.num("amount") ?: 0
            if (amount <= 0 || amount > o.remaining) return@tx "amount" to "Het bedrag is hoger dan het openstaande bedrag."
            val method = form.str("method")
            val p = when (method) {
                "cash" -> KassaStubData.Payment(state.newUuid(), "payment", method, null, "succeeded", amount, null, null, null, key, state.now())
                "gift_card" -> {
                    val g = b.giftCards.firstOrNull { it.code.equals(form.str("gift_card_code"), ignoreCase = true) }
                        ?: return@tx "gift_card_code" to "Deze cadeaubon bestaat niet."
                    if (g.status != "active") return@tx "gift_card_code" to "Deze cadeaubon is niet meer geldig."
                    if (g.remainingAmount < amount) return@tx "amount" to "Het saldo van de cadeaubon is te laag."
                    g.remainingAmount -= amount
                    if (g.remainingAmount == 0) g.status = "redeemed"
                    KassaStubData.Payment(state.newUuid(), "payment", method, null, "succeeded", amount, null, g.uuid, null, key, state.now())
                }
                "checkout_session" -> {
                    val uuid = state.newUuid()
                    KassaStubData.Payment(uuid, "payment", method, form.str("delivery") ?: "qr", "pending", amount,
                        "https://checkout.example.test/pay/$uuid", null, null, key, state.now())
                }
                "card_present" -> KassaStubData.Payment(state.newUuid(), "payment", method, null, "pending", amount, null, null, null, key, state.now())
                else -> return@tx "method" to "Onbekende betaalwijze."
            }
            o.payments += p
            p
        }
        when (result) {
            404 -> call.respondNotFound()
            is KassaStubData.Payment -> {
                call.respondData(state.tx { payment(result) }, HttpStatusCode.Created)
                if (result.status == "succeeded") posEvent(auth.company, "pos.payment.succeeded", call.parameters["uuid"]!!, result)
            }
            is Pair<*, *> -> call.respondFieldError(result.first as String, result.second as String)
        }
    }

    // Capture: a card-present payment succeeds; any other payment is answered as it is (a link is never paid here).
    secured(state, HttpMethod.Post, "/pos/payments/{uuid}/capture") { auth ->
        val body = state.tx {
            val (_, p) = paymentOf(books(auth), call.parameters["uuid"]) ?: return@tx null
            if (p.method == "card_present" && p.status == "pending") p.status = "succeeded"
            payment(p)
        } ?: return@secured call.respondNotFound()
        call.respondData(body)
    }
    secured(state, HttpMethod.Post, "/pos/payments/{uuid}/reconcile") { auth ->
        val body = state.tx { paymentOf(books(auth), call.parameters["uuid"])?.second?.let { payment(it) } } ?: return@secured call.respondNotFound()
        call.respondData(body)
    }
    secured(state, HttpMethod.Post, "/pos/payments/{uuid}/cancel") { auth ->
        val body = state.tx {
            val (_, p) = paymentOf(books(auth), call.parameters["uuid"]) ?: return@tx null
            if (p.status == "pending") p.status = "canceled"
            payment(p)
        } ?: return@secured call.respondNotFound()
        call.respondData(body)
    }

    // CompletePosOrder: only when fully paid; sold gift cards are issued now.
    secured(state, HttpMethod.Post, "/pos/orders/{uuid}/complete") { auth ->
        val result: Any = state.tx {
            val b = books(auth); val o = RoutingOrder(b, call.parameters["uuid"]) ?: return@tx 404
            if (!o.isOpen) return@tx order(auth.company, o)
            if (o.remaining > 0) return@tx "order" to "Er staat nog een bedrag open."
            o.lines.filter { it.type == "gift_card" }.forEach { l ->
                repeat(l.quantity) {
                    val g = KassaStubData.GiftCard(state.newUuid(), "ZX" + state.newUuid().replace("-", "").take(8).uppercase(), l.unitAmount,
                        l.unitAmount, "active", l.recipientEmail, null, o.uuid)
                    b.giftCards += g; l.giftCardUuid = g.uuid
                }
            }
            o.status = "completed"; o.completedAt = state.now()
            order(auth.company, o)
        }
        when (result) {
            404 -> call.respondNotFound()
            is JsonObject -> {
                call.respondData(result)
                posEvent(auth.company, "pos.order.completed", call.parameters["uuid"]!!)
            }
            is Pair<*, *> -> call.respondFieldError(result.first as String, result.second as String)
        }
    }

    // SendPosReceipt
    secured(state, HttpMethod.Post, "/pos/orders/{uuid}/receipt") { auth ->
        val email = call.jsonBody().str("email")?.trim().orEmpty()
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) return@secured call.respondFieldError("email", "Vul een geldig e-mailadres in.")
        val found = state.tx {
            val b = books(auth); val o = RoutingOrder(b, call.parameters["uuid"]) ?: return@tx false
            b.receipts += o.uuid to email; true
        }
        if (!found) return@secured call.respondNotFound()
        call.respondMessage("Bon verstuurd.")
    }

    // RefundPosOrder: refunds per paid payment; one refund per idempotency key.
    secured(state, HttpMethod.Post, "/pos/orders/{uuid}/refunds") { auth ->
        val form = call.jsonBody()
        val result: Any = state.tx {
            val b = books(auth); val o = RoutingOrder(b, call.parameters["uuid"]) ?: return@tx 404
            val key = form.str("idempotency_key") ?: return@tx "idempotency_key" to "Ontbrekende sleutel."
            if (o.payments.any { it.type == "refund" && it.idempotencyKey?.startsWith(key + "_") == true }) return@tx order(auth.company, o)
            if (o.status !in listOf("completed", "partially_refunded")) return@tx "order" to "Alleen afgeronde orders kunnen worden terugbetaald."
            val allocations = (form["refunds"] as? JsonArray)?.map { it.jsonObject }.orEmpty()
            if (allocations.isEmpty()) return@tx "refunds" to "Kies wat je wilt terugbetalen."
            val planned = allocations.map { a ->
                val p = o.payments.firstOrNull { it.uuid == a.str("pos_payment_uuid") && it.type == "payment" && it.status == "succeeded" }
                    ?: return@tx "refunds" to "Onbekende betaling."
                val already = o.payments.filter { it.type == "refund" && it.originalPaymentUuid == p.uuid && it.status == "succeeded" }.sumOf { it.amount }
                val amount = a.num("amount") ?: 0
                if (amount <= 0 || amount > p.amount - already) return@tx "refunds" to "Het bedrag is hoger dan wat nog terug te betalen is."
                p to amount
            }
            planned.forEach { (p, amount) ->
                if (p.method == "gift_card") b.giftCards.firstOrNull { it.uuid == p.giftCardUuid }?.let { it.remainingAmount += amount; if (it.status == "redeemed") it.status = "active" }
                o.payments += KassaStubData.Payment(state.newUuid(), "refund", p.method, null, "succeeded", amount, null, p.giftCardUuid, p.uuid, "${key}_${p.uuid}", state.now())
            }
            val refunded = o.payments.filter { it.type == "refund" && it.status == "succeeded" }.sumOf { it.amount }
            val paid = o.payments.filter { it.type == "payment" && it.status == "succeeded" }.sumOf { it.amount }
            o.status = if (refunded >= paid) "refunded" else "partially_refunded"
            form.str("receipt_email")?.let { b.receipts += o.uuid to it }
            order(auth.company, o)
        }
        when (result) {
            404 -> call.respondNotFound()
            is JsonObject -> {
                call.respondData(result)
                posEvent(auth.company, "pos.order.refunded", call.parameters["uuid"]!!)
            }
            is Pair<*, *> -> call.respondFieldError(result.first as String, result.second as String)
        }
    }

    // GetPosDayClose: completed orders and refunds of the date in the company's time zone.
    secured(state, HttpMethod.Get, "/pos/reports/day-close") { auth ->
        val date = call.request.queryParameters["date"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?: return@secured call.respondFieldError("date", "The date field must be a valid date.")
        val body = state.tx {
            val c = auth.company; val b = books(auth)
            val orders = b.orders.filter { o -> o.completedAt?.let { day(c, it) } == date }
            val allPayments = b.orders.flatMap { it.payments }.filter { it.status == "succeeded" && day(c, it.createdAt) == date }
            fun groups(list: List<KassaStubData.Payment>) = buildJsonObject {
                list.groupBy { it.method }.forEach { (m, ps) -> putJsonObject(m) { put("amount", ps.sumOf { it.amount }); put("count", ps.size) } }
            }
            val pays = allPayments.filter { it.type == "payment" }; val refunds = allPayments.filter { it.type == "refund" }
            val start = date.atStartOfDay(c.zone)
            buildJsonObject {
                put("date", date.toString()); put("timezone", c.timezone)
                put("starts_at", start.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)); put("ends_at", start.plusDays(1).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
                put("order_count", orders.size); put("gross_sales", orders.sumOf { it.subtotal }); put("discounts", orders.sumOf { it.discount })
                put("tips", orders.sumOf { it.tip }); put("payments", groups(pays)); put("refunds", groups(refunds))
                put("refund_total", refunds.sumOf { it.amount }); put("net_sales", pays.sumOf { it.amount } - refunds.sumOf { it.amount })
                putJsonArray("tips_by_employee") {
                    orders.filter { it.tip > 0 }.groupBy { it.tipEmployeeUuid }.forEach { (e, os) ->
                        add(buildJsonObject { put("employee_uuid", e); put("employee_name", c.employee(e)?.fullName); put("amount", os.sumOf { it.tip }) })
                    }
                }
                putJsonObject("gift_cards") {
                    put("issued", b.giftCards.filter { g -> orders.any { it.uuid == g.issuedOrderUuid } }.sumOf { it.initialAmount })
                    put("redeemed", pays.filter { it.method == "gift_card" }.sumOf { it.amount })
                    put("outstanding_balance", b.giftCards.filter { it.status == "active" }.sumOf { it.remainingAmount })
                }
            }
        }
        call.respondData(body)
    }

    // Products
    secured(state, HttpMethod.Get, "/pos/products") { auth ->
        call.respondData(state.tx { JsonArray(books(auth).products.sortedWith(compareBy({ it.sortOrder }, { it.name })).map { product(it) }) })
    }
    secured(state, HttpMethod.Post, "/pos/products") { auth ->
        val form = call.jsonBody()
        val name = form.str("name")?.trim().orEmpty()
        val price = form.num("price")
        if (name.isEmpty()) return@secured call.respondFieldError("name", "Vul een naam in.")
        if (price == null || price < 0) return@secured call.respondFieldError("price", "Vul een geldige prijs in.")
        val body = state.tx {
            val b = books(auth)
            val p = KassaStubData.Product(state.newUuid(), name, price, (form["is_active"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull() ?: true,
                form.num("sort_order") ?: b.products.size, state.now())
            b.products += p; product(p)
        }
        call.respondData(body, HttpStatusCode.Created)
    }
    secured(state, HttpMethod.Patch, "/pos/products/{uuid}") { auth ->
        val form = call.jsonBody()
        if (form.str("name")?.isBlank() == true) return@secured call.respondFieldError("name", "Vul een naam in.")
        val body = state.tx {
            val p = books(auth).products.firstOrNull { it.uuid == call.parameters["uuid"] } ?: return@tx null
            form.str("name")?.let { p.name = it.trim() }
            form.num("price")?.let { p.price = it.coerceAtLeast(0) }
            (form["is_active"] as? JsonPrimitive)?.content?.toBooleanStrictOrNull()?.let { p.isActive = it }
            form.num("sort_order")?.let { p.sortOrder = it }
            product(p)
        } ?: return@secured call.respondNotFound()
        call.respondData(body)
    }
    secured(state, HttpMethod.Delete, "/pos/products/{uuid}") { auth ->
        val removed = state.tx { books(auth).products.removeIf { it.uuid == call.parameters["uuid"] } }
        if (!removed) return@secured call.respondNotFound()
        call.respondMessage("Product verwijderd.")
    }

    // Gift cards
    secured(state, HttpMethod.Get, "/pos/gift-cards") { auth ->
        call.respondData(state.tx { JsonArray(books(auth).giftCards.map { giftCard(it) }) })
    }
    secured(state, HttpMethod.Get, "/pos/gift-cards/{code}") { auth ->
        val body = state.tx { books(auth).giftCards.firstOrNull { it.code.equals(call.parameters["code"], ignoreCase = true) }?.let { giftCard(it) } }
            ?: return@secured call.respondMessage("Deze cadeaubon bestaat niet.", HttpStatusCode.NotFound)
        call.respondData(body)
    }
    secured(state, HttpMethod.Post, "/pos/gift-cards/manage/{uuid}/disable") { auth ->
        val body = state.tx {
            val g = books(auth).giftCards.firstOrNull { it.uuid == call.parameters["uuid"] } ?: return@tx null
            g.status = "disabled"; g.disabledAt = state.now(); giftCard(g)
        } ?: return@secured call.respondNotFound()
        call.respondData(body)
    }

    // Card terminal connection token (the desktop app's terminal is unsupported and never asks for it).
    secured(state, HttpMethod.Post, "/pos/terminal/connection-token") { auth ->
        call.respondData(buildJsonObject { put("secret", "pst_test_" + state.newUuid()); put("location_id", "tml_" + auth.company.uuid.take(8)) })
    }
}
