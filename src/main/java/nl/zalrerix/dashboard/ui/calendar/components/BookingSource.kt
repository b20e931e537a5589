package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.LocalDateTime

/**
 * Only Booking carries a uuid. LastVisit goes straight to customer stats.
 */
sealed interface BookingSource {
    /** Gebruik de laatste boeking van de klant. */
    data object LastVisit : BookingSource

    /** Vul het formulier voor met behandelingen uit een bestaande boeking. */
    data class Booking(
        val uuid: String,
        val start: LocalDateTime? = null,
    ) : BookingSource
}
