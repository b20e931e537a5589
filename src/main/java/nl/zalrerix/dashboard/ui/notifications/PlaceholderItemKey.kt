package nl.zalrerix.dashboard.ui.notifications

/**
 * Reads the element at the given index and always returns null.
 */
internal class PlaceholderItemKey(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // The discarded read still makes an out-of-range p1 throw.
        items[p1]
        return null
    }
}
