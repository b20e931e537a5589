/*
 * Serializable POS order request: discount and lines are required, while the other four fields
 * default to null when omitted.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CreatePosOrderForm(
    val idempotencyKey: String? = null,
    val employeeUuid: String? = null,
    val customerUuid: String? = null,
    val discount: Int,
    val receiptEmail: String? = null,
    val lines: List<PosOrderLineForm>,
)
