/*
 * Holds the customer and booking source that a rebooking starts from, as built by
 * RebookingTargetFactory.
 */
package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.ui.calendar.components.BookingSource

data class KassaRebookingTarget(
    val customerUuid: String,
    val customerName: String,
    val source: BookingSource,
)
