/*
 * Turns an (index, item) block into an index-only function over a fixed list.
 */
package nl.zalrerix.dashboard.ui.customers

class IndexedItemMapper(
    private val block: (Int, Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws before block runs.
        return block(index, list[index])
    }
}
