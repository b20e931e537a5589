package nl.zalrerix.dashboard.ui.company

/** Example computed for the open sheet's live block. */
data class PriceRuleExample(
    val treatmentName: String?,
    val basePrice: Int,
    val total: Int,
)
