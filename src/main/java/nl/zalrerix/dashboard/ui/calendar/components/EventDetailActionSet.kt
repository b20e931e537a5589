package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toLocalDateTime
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import kotlin.time.Clock

/** Which detail actions an event offers, and how each one is carried out through the manager. */
object EventDetailActionSet {
    /**
     * The server's capabilities decide for bookings. Without them, cancel is offered, and no-show
     * only once the booking has ended (the server marks only completed bookings) or to undo it.
     */
    fun actionsFor(
        event: CalendarEventResource,
        now: LocalDateTime = Clock.System.now().toLocalDateTime(LocaleDates.timeZone),
    ): List<AppointmentAction> = when (event.eventType) {
        AppointmentType.Booking -> buildList {
            val can = event.capabilities
            if (can?.canConfirmGuest == true) add(AppointmentAction.ConfirmGuest)
            if (can?.canNoShowToggle ?: (event.isNoShow == true || event.end <= now)) add(AppointmentAction.ToggleNoShow)
            if (can?.canCancel ?: true) add(AppointmentAction.CancelBooking)
        }
        AppointmentType.RecurringBooking -> listOf(AppointmentAction.CancelRecurringOccurrence, AppointmentAction.CancelRecurringSeries)
        AppointmentType.PrivateAppointment -> listOf(AppointmentAction.DeletePrivateAppointment)
        AppointmentType.Holiday -> listOf(AppointmentAction.DeleteHoliday)
        AppointmentType.Break -> listOf(AppointmentAction.CancelBreakForDate, AppointmentAction.DeleteRecurringBreak)
        null -> emptyList()
    }

    /** The date of the occurrence an action on a series applies to. */
    private fun occurrenceDate(event: CalendarEventResource): String =
        event.originalOccurrenceDate ?: event.occurrenceDate ?: event.date ?: event.start.date.toString()

    suspend fun perform(manager: AgendaManager, event: CalendarEventResource, action: AppointmentAction) {
        val uuid = event.entityUuid ?: event.uuid
        when (action) {
            AppointmentAction.CancelBooking -> manager.cancelBooking(checkNotNull(uuid))
            AppointmentAction.ConfirmGuest -> manager.confirmGuest(checkNotNull(uuid))
            AppointmentAction.ToggleNoShow -> { manager.toggleNoShow(checkNotNull(uuid)) }
            AppointmentAction.CancelRecurringOccurrence -> manager.cancelRecurringOccurrence(
                checkNotNull(event.recurringBookingUuid ?: uuid), occurrenceDate(event), event.start.time.toString().take(5),
            )
            AppointmentAction.CancelRecurringSeries -> manager.deleteRecurringBooking(checkNotNull(event.recurringBookingUuid ?: uuid))
            AppointmentAction.DeletePrivateAppointment -> manager.removeEvent(checkNotNull(uuid))
            AppointmentAction.DeleteHoliday -> manager.removeCalendarEvent(checkNotNull(event.entityId))
            AppointmentAction.CancelBreakForDate -> manager.cancelRecurringBreakForDate(
                checkNotNull(event.recurringBreakId ?: event.entityId), occurrenceDate(event),
            )
            AppointmentAction.DeleteRecurringBreak -> manager.deleteRecurringBreak(checkNotNull(event.recurringBreakId ?: event.entityId))
            // No manager call exists for this one in the agenda.
            AppointmentAction.BlacklistCustomer -> Unit
        }
    }
}
