/*
 * Returns true when any of three strings is non-empty, and whitespace-only text counts as present.
 */
package nl.zalrerix.dashboard.ui.company

object TextPresence {
    fun anyNotEmpty(first: String, second: String, third: String): Boolean =
        first.isNotEmpty() || second.isNotEmpty() || third.isNotEmpty()
}
