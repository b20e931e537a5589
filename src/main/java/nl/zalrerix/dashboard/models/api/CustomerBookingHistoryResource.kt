package nl.zalrerix.dashboard.models.api

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nl.zalrerix.dashboard.config.LocaleDates

@Serializable
data class CustomerBookingHistoryResource(
    val uuid: String,
    val startAt: String,
    val status: String,
    val employee: Employee? = null,
    val treatments: List<TreatmentLine>,
    val price: Int,
    val finalPrice: Int,
    val commentCount: Int,
    val imageCount: Int,
) {
    @Serializable
    data class Employee(val uuid: String, val fullName: String)

    @Serializable
    data class TreatmentLine(val name: String? = null, val isAddOn: Boolean)

    // Parsed from startAt; not part of the serialized form.
    @Transient
    private val dateTime: LocalDateTime? = LocaleDates.parseDate(startAt)
    val id get() = uuid

    fun dateTime() = dateTime

    companion object {
        // The earliest upcoming or unconfirmed booking after `today`. Returns null when
        // `alwaysNext` is set and no dated booking lies at or before `today`.
        fun nextBooking(list: List<CustomerBookingHistoryResource>, alwaysNext: Boolean, today: LocalDateTime = LocaleDates.now()): CustomerBookingHistoryResource? {
            // Bookings whose startAt does not parse are left out of both the past check and the
            // result.
            val dated = list.mapNotNull { booking -> booking.dateTime()?.let { booking to it } }
            // A booking dated exactly today counts as past here.
            val hasPast = dated.any { it.second <= today }
            if (!hasPast && alwaysNext) {
                return null
            }
            // Only dates strictly after today qualify, so a booking dated today is never returned;
            // on equal dates minByOrNull keeps the one earlier in the list.
            return dated.filter { (booking, date) -> date > today && (booking.status == "upcoming" || booking.status == "unconfirmed") }
                .minByOrNull { it.second }
                ?.first
        }
    }
}
