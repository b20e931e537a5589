package nl.zalrerix.dashboard.ui.recurringbookings

import nl.zalrerix.dashboard.models.api.RecurringBookingResource

/**
 * Looks up the booking at the given index and maps every index to `null`.
 */
class ItemKeyMapper(
    private val items: List<RecurringBookingResource>,
) : Function1<Int, Any?> {
    override fun invoke(i: Int): Any? {
        // Indexing still throws for an out-of-range i, even though the result is discarded.
        items[i]
        return null
    }
}
