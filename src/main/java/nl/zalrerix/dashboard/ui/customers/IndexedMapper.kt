/*
 * Adapts a two-argument transform to an index-only function by applying it to items[index].
 */
package nl.zalrerix.dashboard.ui.customers

class IndexedMapper(private val transform: (Int, Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return transform(index, items[index])
    }
}
