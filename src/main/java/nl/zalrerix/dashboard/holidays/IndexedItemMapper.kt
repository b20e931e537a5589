/*
 * Maps an index to itemContent(index, items[index]); an index outside items fails at the list
 * lookup before itemContent runs.
 */
package nl.zalrerix.dashboard.holidays

class IndexedItemMapper(
    private val itemContent: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    fun mapItem(index: Int): Any? {
        return itemContent(index, items[index])
    }

    override fun invoke(p1: Int): Any? {
        return mapItem(p1)
    }
}
