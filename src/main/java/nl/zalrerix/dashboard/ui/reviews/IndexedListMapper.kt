package nl.zalrerix.dashboard.ui.reviews

// Maps a list index to the mapper's result for the item at that index.
class IndexedListMapper(
    private val mapper: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {
    /**
     * An index outside list throws IndexOutOfBoundsException before mapper runs.
     */
    override fun invoke(index: Int): Any? = mapper(list[index])
}
