/*
 * Holds an employee's link flag, raw price text and duration; both derived price values parse the
 * text again on every read.
 */
package nl.zalrerix.dashboard.ui.treatments

import nl.zalrerix.dashboard.calendar.DecimalNumbers

data class EmployeeAssignmentDraft(
    val isLinked: Boolean,
    val priceText: String,
    val duration: Int,
) {
    val parsedPriceCents: Int
        get() = DecimalNumbers.parseOrZero(priceText)

    val isPriceValid: Boolean
        get() = DecimalNumbers.isNonNegative(priceText)
}
