package nl.zalrerix.dashboard.calendar

import kotlinx.b.p

/**
 * Picks the boundary value to adopt.
 *
 * @return [after] when it differs from [current] and [before] equals [current];
 * otherwise `null`
 */
object BoundaryPicker {

    fun pickBoundary(before: p, current: p, after: p): p? = when {
        // Checked first, so an unchanged value yields null even when the earlier value matched.
        after == current -> null
        before == current -> after
        else -> null
    }
}
