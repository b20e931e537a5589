package nl.zalrerix.dashboard.ui.reviews

// Maps a list index to the transform's result for the item at that index.
class IndexedListTransformer(
    private val transform: (Any?) -> Any?,
    private val list: List<Any?>,
) : (Int) -> Any? {
    /**
     * transform never runs for an index outside list; list[index] throws first.
     */
    override fun invoke(index: Int): Any? = transform(list[index])
}
