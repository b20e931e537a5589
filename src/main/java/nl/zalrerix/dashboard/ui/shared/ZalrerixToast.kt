/*
 * Describes a short message with an optional action, and builds the fixed set of appointment
 * toasts in three languages. A toast that points at a booking carries a Booking, and toModel turns
 * it into a navigation request whose start time is written as an offset date-time string.
 * actionLabel is derived from the action, so a toast has a label only when it has an action.
 */
package nl.zalrerix.dashboard.ui.shared

import kotlin.time.ExperimentalTime
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.number
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toInstant
import nl.zalrerix.dashboard.models.BookingPushNavigationRequest
import nl.zalrerix.dashboard.config.LocaleDates

/**
 * The default id is a fresh random UUID for each instance, so two toasts with the same message and
 * action are still unequal, while copy keeps the id.
 */
@OptIn(ExperimentalUuidApi::class)
data class ZalrerixToast(
    val message: String,
    val action: ToastAction? = null,
    val id: String = Uuid.random().toString()
) {
    /**
     * The when is exhaustive over the sealed ToastAction, so adding an action type forces a label
     * to be chosen here.
     */
    val actionLabel: String?
        get() = when (action) {
            is ToastAction.ViewBooking -> localize(nl = "Bekijk", en = "View", de = "Ansehen")
            null -> null
        }

    sealed interface ToastAction {
        data class ViewBooking(val booking: Booking): ToastAction
    }

    data class Booking (
        val uuid: String,
        val employeeUuid: String?,
        val start: LocalDateTime,
    ) {
        fun toModel(): BookingPushNavigationRequest = BookingPushNavigationRequest(
            bookingUuid =  uuid,
            employeeUuid = employeeUuid,
            startAt = format(start)
        )

        companion object {
            // ISO-8601 local date-time followed by the offset of the app's time zone at that moment
            @OptIn(ExperimentalTime::class)
            fun format(v: LocalDateTime): String {
                val timeZone = LocaleDates.timeZone
                // The offset is looked up at the instant this local time maps to in the app zone,
                // so two bookings in the same zone can get different offsets when they fall on
                // either side of a zone offset change.
                val offset = timeZone.offsetAt(v.toInstant(timeZone))
                // Each field is zero-padded by hand, so year 987 prints as 0987 and a 9:05 start
                // prints as 09:05:00. Seconds are always included and fractions of a second are
                // dropped.
                return "${v.year.toString().padStart(4, '0')}-" +
                        "${v.month.number.toString().padStart(2, '0')}-" +
                        "${v.day.toString().padStart(2, '0')}T" +
                        "${v.hour.toString().padStart(2, '0')}:" +
                        "${v.minute.toString().padStart(2, '0')}:" +
                        "${v.second.toString().padStart(2, '0')}" +
                        offset
            }
        }
    }

    companion object {
        fun appointmentSavedToast(): ZalrerixToast = ZalrerixToast(
            message = localize(
                nl = "Afspraak opgeslagen",
                en = "Appointment saved",
                de = "Termin gespeichert"
            )
        )

        /**
         * The View action is attached only when showAction is true and viewport.matches(booking)
         * returns false. Otherwise the toast has no action and therefore no label.
         */
        fun appointmentCreatedToast(
            booking: Booking,
            viewport: ZalrerixAgendaViewport,
            showAction: Boolean
        ): ZalrerixToast = ZalrerixToast(
            message = localize(
                nl = "Afspraak aangemaakt",
                en = "Appointment created",
                de = "Termin erstellt"
            ),
            action = if (showAction && !viewport.matches(booking)) ToastAction.ViewBooking(booking = booking) else null
        )

        fun privateAppointmentToast(): ZalrerixToast = ZalrerixToast(
            message = localize(
                nl = "Privé afspraak aangemaakt",
                en = "Private appointment created",
                de = "Privater Termin erstellt"
            )
        )

        fun recurringAppointmentToast(): ZalrerixToast = ZalrerixToast(
            message = localize(
                nl = "Vaste afspraak aangemaakt",
                en = "Recurring appointment created",
                de = "Serientermin erstellt"
            )
        )

        fun holidayToast(): ZalrerixToast = ZalrerixToast(
            message = localize(
                nl = "Vakantie ingepland",
                en = "Holiday scheduled",
                de = "Urlaub eingeplant"
            )
        )

        fun recurringBreakToast(): ZalrerixToast = ZalrerixToast(
            message = localize(
                nl = "Vaste pauze toegevoegd",
                en = "Recurring break added",
                de = "Feste Pause hinzugefügt"
            )
        )
    }
}
