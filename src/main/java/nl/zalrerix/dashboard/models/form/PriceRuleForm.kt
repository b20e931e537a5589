package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.models.api.PriceRuleResource

/**
 * Request-body voor een prijsregel.
 *
 * Gebundeld in [PriceRuleFormSerializer], dat `snake_case` keys schrijft (`amount_type`,
 * `start_time`, `treatment_uuids`, …).
 */
@Serializable(with = PriceRuleFormSerializer::class)
data class PriceRuleForm(
    val name: String?,
    val type: PriceRuleResource.PriceRuleKind,
    val amountType: PriceRuleResource.AmountType,
    val amount: Int,
    val startTime: String,
    val endTime: String,
    val weekdays: List<Int>?,
    val dateFrom: String?,
    val dateTo: String?,
    val isActive: Boolean,
    val treatmentUuids: List<String>?,
)
