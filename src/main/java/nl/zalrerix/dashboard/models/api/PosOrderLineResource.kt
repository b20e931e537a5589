/*
 * Holds one point-of-sale order line as a serializable record, with amounts, quantity and optional
 * links to other records.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * The nullable links default to null, so input without those keys still decodes.
 */
@Serializable
data class PosOrderLineResource(
    val uuid: String,
    val type: String,
    val name: String,
    val unitAmount: Int,
    val quantity: Int,
    val discountAmount: Int,
    val totalAmount: Int,
    val bookingUuid: String? = null,
    val treatmentUuid: String? = null,
    val productUuid: String? = null,
    val giftCardUuid: String? = null,
    val employee: PosEmployeeReference? = null,
)
