/*
 * A selection is a candidate or order by uuid, or walk-in.
 */
package nl.zalrerix.dashboard.ui.kassa

sealed interface SelectionTarget {
    data class Candidate(val uuid: String) : SelectionTarget
    data class Order(val uuid: String) : SelectionTarget
    data object WalkIn : SelectionTarget
}
