/*
 * Turns a point-of-sale order into a rebooking target for its customer.
 */
package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.models.api.PosOrderResource
import nl.zalrerix.dashboard.ui.calendar.components.BookingSource

internal object RebookingTargetFactory {
    fun createTarget(resource: PosOrderResource?): KassaRebookingTarget? {
        // A null order, a missing customer or an empty customer uuid all yield no target.
        val customer = resource?.customer?.takeIf { it.uuid.isNotEmpty() } ?: return null
        // Takes the first non-null booking uuid across the lines, so lines with null then "b1"
        // give Booking("b1"), and lines with none fall back to LastVisit.
        val sourceBookingUuid =
            resource.lines.firstNotNullOfOrNull { it.bookingUuid }
        return KassaRebookingTarget(
            customerUuid = customer.uuid,
            customerName = customer.name,
            source = when {
                sourceBookingUuid != null -> BookingSource.Booking(uuid = sourceBookingUuid)
                else -> BookingSource.LastVisit
            }
        )
    }
}
