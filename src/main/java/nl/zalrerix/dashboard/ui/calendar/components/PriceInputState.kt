/*
 * Turns free-text price input into a state that has either an amount in cents or a reason it was
 * rejected.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.calendar.DecimalNumbers

internal sealed interface PriceInputState {
    data object Empty : PriceInputState
    data object Invalid : PriceInputState
    data object ExceedsCalculatedPrice : PriceInputState
    data class Valid(val cents: Int) : PriceInputState
    /**
     * The empty state counts as acceptable, so an optional price field can pass without a value.
     */
    val isEmptyOrValid: Boolean get() = this is Empty || this is Valid

    companion object {
        /**
         * For example, with maxCents 1000, an input that parses to 1250 gives
         * ExceedsCalculatedPrice, and one that parses to 1000 gives Valid(1000).
         */
        fun parse(value: String, maxCents: Int): PriceInputState {
            val trimmed = value.trim()
            // Input made only of whitespace counts as Empty, not Invalid.
            if (trimmed.isEmpty()) return Empty
            val cents = DecimalNumbers.parseHundredths(trimmed) ?: return Invalid
            // Negative amounts are rejected here even though parsing succeeded.
            if (cents < 0) return Invalid
            return if (cents <= maxCents) Valid(cents) else ExceedsCalculatedPrice
        }
    }
}
