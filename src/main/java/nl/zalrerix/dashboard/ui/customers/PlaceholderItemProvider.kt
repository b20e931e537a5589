/*
 * Returns null for each index, but reads items[index] first, so an out-of-range index still
 * throws.
 */
package nl.zalrerix.dashboard.ui.customers

class PlaceholderItemProvider(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
