/*
 * Describes a serializable price rule: a surcharge or discount with a fixed or percentage amount,
 * a start and end time, and optional weekdays, date range and treatment uuids.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceRuleResource(
    val uuid: String,
    val name: String? = null,
    val type: PriceRuleKind,
    val amountType: AmountType,
    val amount: Int,
    val startTime: String,
    val endTime: String,
    val weekdays: List<Int>? = null,
    val dateFrom: String? = null,
    val dateTo: String? = null,
    val isActive: Boolean,
    val treatmentUuids: List<String>? = null,
) {
    /**
     * In serialized form these enums use the lowercase names, so "discount" decodes to DISCOUNT.
     */
    @Serializable
    enum class PriceRuleKind { @SerialName("surcharge") SURCHARGE, @SerialName("discount") DISCOUNT }

    @Serializable
    enum class AmountType { @SerialName("fixed") FIXED, @SerialName("percentage") PERCENTAGE }

    /**
     * True both when treatmentUuids is null, its default, and when it is an empty list.
     */
    val isTreatmentUuidsEmpty: Boolean get() = treatmentUuids.isNullOrEmpty()
}
