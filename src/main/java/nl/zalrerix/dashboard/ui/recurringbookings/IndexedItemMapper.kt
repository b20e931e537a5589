package nl.zalrerix.dashboard.ui.recurringbookings

import nl.zalrerix.dashboard.models.api.RecurringBookingResource

/**
 * Maps an index to the result of [itemContent] for the booking at that index.
 */
class IndexedItemMapper(
    private val itemContent: (Int, RecurringBookingResource) -> Any?,
    private val items: List<RecurringBookingResource>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        // Throws IndexOutOfBoundsException when i is outside items, so callers must pass a valid
        // index.
        return itemContent(i, items[i])
    }
}
