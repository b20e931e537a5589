/*
 * Function object that ignores its argument and always returns null.
 */
package nl.zalrerix.dashboard.ui.reviews

object NullFunction : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
