package nl.zalrerix.dashboard.calendar

import kotlinx.datetime.LocalDate

/**
 * Picks the boundary value to adopt.
 *
 * @return [after] when it differs from [current] and [before] equals [current];
 * otherwise `null`
 */
object BoundaryPicker {

    fun pickBoundary(before: LocalDate, current: LocalDate, after: LocalDate): LocalDate? = when {
        // Checked first, so an unchanged value yields null even when the earlier value matched.
        after == current -> null
        before == current -> after
        else -> null
    }
}
