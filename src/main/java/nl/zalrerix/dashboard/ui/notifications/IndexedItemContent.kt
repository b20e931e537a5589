package nl.zalrerix.dashboard.ui.notifications

/**
 * Applies [content] to an index and the list element at that index.
 */
internal class IndexedItemContent(
    private val content: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        // An out-of-range p1 throws IndexOutOfBoundsException before content is called.
        return content.invoke(p1, items[p1])
    }
}
