/*
 * A single function object that takes any argument, ignores it and always returns null.
 */
package nl.zalrerix.dashboard.ui.calendar.components

object DiscardingFunction : (Any?) -> Nothing? {
    fun returnNull(_unused_var: Any?): Nothing? {
        return null
    }
    override fun invoke(p1: Any?): Nothing? {
        return returnNull(p1)
    }
}
