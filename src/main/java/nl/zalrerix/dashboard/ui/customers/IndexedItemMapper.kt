/*
 * Applies a two-argument function to an index and the item stored there.
 */
package nl.zalrerix.dashboard.ui.customers

internal class IndexedItemMapper(
    private val function: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int) = function(p1, items[p1])
}
