/*
 * Reverting every field to its first value counts as no change.
 */
package nl.zalrerix.dashboard.ui.common

/** A form's values as first shown; [hasChanges] tells whether the user has edited them since. */
class FormSnapshot<T>(private val initial: T) {
    fun hasChanges(current: T): Boolean = current != initial
}
