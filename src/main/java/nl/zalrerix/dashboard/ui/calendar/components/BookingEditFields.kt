/*
 * Holds a booking's editable field values and derives the slot part, which leaves out the customer
 * and price.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.LocalDateTime

data class BookingEditFields(
    val customerUuid: String,
    val treatmentUuids: List<String>,
    val addOnUuids: List<String>,
    val startAt: LocalDateTime,
    val customDurationText: String,
    val customPriceText: String,
) {
    /**
     * Built anew on each read, so two bookings that differ only in customer or price text give
     * equal slots.
     */
    val slot: Slot
        get() = Slot(
            startAt = startAt,
            treatmentUuids = treatmentUuids,
            addOnUuids = addOnUuids,
            customDurationText = customDurationText,
        )

    data class Slot(
        val startAt: LocalDateTime,
        val treatmentUuids: List<String>,
        val addOnUuids: List<String>,
        val customDurationText: String,
    )
}
