/*
 * Maps a list index to the transformed item at that index; an index outside the list throws from
 * items.get.
 */
package nl.zalrerix.dashboard.ui.bookings

class ListItemMapper<A, B>(
    private val transform: (A) -> B,
    private val items: List<A>,
) : (Int) -> B {
    override fun invoke(p1: Int) =
        transform(items.get(p1))
}
