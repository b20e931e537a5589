package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.CustomerStatsResource

/**
 * Pre-fill data voor het boekingsformulier.
 * Aangemaakt vanuit een bestaande boeking of de laatste klantboeking.
 */
data class BookingPrefill(
    val customerUuid: String,
    val customerName: String,
    val employeeUuid: String? = null,
    val treatmentUuids: List<String> = emptyList(),
    val addOnUuids: List<String> = emptyList(),
    val visitStart: LocalDateTime? = null,
) {
    /**
     * The loader keeps a booking-based prefill only when this is true. Otherwise it uses the
     * customer's last booking.
     */
    val hasTreatmentUuids: Boolean get() = treatmentUuids.isNotEmpty()

    companion object {

        /** Pre-fill vanuit een bestaande boeking. */
        fun fromCalendarBooking(
            booking: CalendarBookingDetailResource,
            fallbackCustomer: Pair<String, String>,
        ): BookingPrefill {
            // A null treatment list counts as no lines. Main treatment uuids are deduplicated,
            // while add-ons keep duplicates and order.
            val lines = booking.treatments.orEmpty()
            val mainUuids = lines
                .filter { !it.isAddOn }
                .mapNotNull { it.uuid }
                .distinct()

            // Customer fields missing on the booking come from fallbackCustomer: first is the
            // uuid, second the name.
            return BookingPrefill(
                customerUuid = booking.customer?.uuid ?: fallbackCustomer.first,
                customerName = booking.customer?.name ?: fallbackCustomer.second,
                employeeUuid = booking.employee?.uuid,
                treatmentUuids = mainUuids.ifEmpty {
                    // If no main line has a uuid, the booking's single treatment is used. If that
                    // is null, the list stays empty.
                    listOfNotNull(booking.treatment?.uuid)
                },
                addOnUuids = lines
                    .filter { it.isAddOn }
                    .mapNotNull { it.uuid },
                visitStart = LocaleDates.parseDateTime(booking.startAt),
            )
        }

        /** Pre-fill vanuit de laatste boeking van een klant. */
        fun fromLastBooking(
            customerUuid: String,
            customerName: String,
            lastBooking: CustomerStatsResource.LastBooking?,
        ): BookingPrefill = BookingPrefill(
            customerUuid = customerUuid,
            customerName = customerName,
            employeeUuid = lastBooking?.employeeUuid,
            treatmentUuids = lastBooking?.resolveTreatmentUuids().orEmpty(),
            addOnUuids = lastBooking?.addOnUuids.orEmpty(),
        )
    }
}
