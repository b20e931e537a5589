package nl.zalrerix.dashboard.ui.calendar.components

/** Maps an index to the value [transform] computes for the list item at that index. */
class IndexedListGetter<T, R>(private val transform: (T) -> R, private val items: List<T>) : (kotlin.Int) -> R {
    /**
     * An index outside items throws before transform runs; transform runs again on every call.
     */
    fun getItem(index: Int): R {
        return transform(items[index])
    }
    override fun invoke(index: kotlin.Int): R {
        return getItem(index)
    }
}
