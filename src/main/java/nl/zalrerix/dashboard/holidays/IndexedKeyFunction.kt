package nl.zalrerix.dashboard.holidays

// Maps an item index to the key of the item at that index.
class IndexedKeyFunction<T : Any>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    /**
     * Gives the key both the index and the item. An index outside `items` throws instead of
     * producing a key.
     */
    override fun invoke(p1: Int): Any =
        key(p1, items[p1])
}
