/*
 * Maps an index to transform applied to the item at that index; an index outside items throws.
 */
package nl.zalrerix.dashboard.ui.calendar.components

class IndexedListMapper<T, R>(private val transform: (T) -> R, private val items: List<T>) : (kotlin.Int) -> R {
    fun getItem(index: Int): R {
        return transform(items[index])
    }
    override fun invoke(index: kotlin.Int): R {
        return getItem(index)
    }
}
