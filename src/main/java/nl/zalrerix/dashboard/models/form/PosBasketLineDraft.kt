package nl.zalrerix.dashboard.models.form

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * id defaults to a new random UUID for each draft; copy() keeps the existing id.
 */
data class PosBasketLineDraft @OptIn(ExperimentalUuidApi::class) constructor(
    val id: String = Uuid.random().toString(),
    val kind: LineKind,
    /** Display name of the line. */
    val name: String,
    /** Amount per piece. */
    val unitAmount: Int,
    val quantity: Int = 1,
    /** Discount on the whole line, subtracted in [lineTotal]. */
    val discountAmount: Int = 0,
    val bookingUuid: String? = null,
    val treatmentUuid: String? = null,
    val productUuid: String? = null,
    val employeeUuid: String? = null,
    val recipientEmail: String? = null,
) {
    fun lineTotal(): Int {
        // Discount applies to the whole line, not per piece: 3 × 500 − 200 = 1300.
        val value = unitAmount * quantity - discountAmount
        // An oversized discount never makes the line negative: 1 × 500 − 2000 returns 0.
        return if (value > 0) value else 0
    }

    /** Order line for this draft: the name is only sent for custom lines, the unit amount only for
     *  custom and gift card lines. */
    fun toOrderLineForm(): PosOrderLineForm = PosOrderLineForm(
        kind.rawValue,
        bookingUuid,
        treatmentUuid,
        productUuid,
        employeeUuid,
        if (kind == LineKind.Custom) name else null,
        if (listOf(LineKind.Custom, LineKind.GiftCard).contains(kind)) unitAmount else null,
        quantity,
        discountAmount,
        recipientEmail,
    )
}
