package nl.zalrerix.dashboard.models.form

/** POS basket: its lines plus a basket-wide discount and tip. [total] never goes below zero. */
data class PosBasket(
    val employeeUuid: String? = null,
    val customerUuid: String? = null,
    val receiptEmail: String? = null,
    val discount: Int = 0,
    val tip: Int = 0,
    val tipEmployeeUuid: String? = null,
    val lines: List<PosBasketLineDraft> = emptyList(),
) {
    fun subtotal(): Int {
        var sum = 0
        // Each line is already clamped at zero, so a line cannot lower the subtotal.
        for (line in lines) sum += line.lineTotal()
        return sum
    }

    fun total(): Int {
        // Discount is subtracted before the tip is added. Subtotal 1000, discount 1500 and tip 200
        // give -300, which is clamped to 0.
        val value = subtotal() - discount + tip
        return if (value > 0) value else 0
    }

    fun hasNoLines(): Boolean {
        return lines.isEmpty()
    }
}
