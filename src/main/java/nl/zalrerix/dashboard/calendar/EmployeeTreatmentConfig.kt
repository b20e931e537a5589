package nl.zalrerix.dashboard.calendar

/**
 * Treatment configuration for an employee: the entered price text and a duration.
 */
data class EmployeeTreatmentConfig(
    var priceText: String,
    var duration: Int,
) {
    /** The price parsed from [priceText], or zero when it cannot be parsed. */
    val priceCents: Int get() = DecimalNumbers.parseOrZero(priceText)

    /** Whether [priceText] holds a non-negative number. */
    val isPriceValid: Boolean get() = DecimalNumbers.isNonNegative(priceText)
}
