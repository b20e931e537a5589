/*
 * Resolves where a booking push notification should navigate, and commits calendar drag or resize
 * results to the matching backend write through the shared AgendaManager. resolveEmployee fills a
 * missing employee or date from the booking detail, then selects that employee, reloading the
 * employee list once if the uuid is unknown. syncEvent branches on event type and picks each
 * identifier from a chain of fallbacks. It throws MidnightCrossException for recurring bookings
 * and breaks whose start and end fall on different dates.
 */
@file:JvmName("EventSynchronizer")

package nl.zalrerix.dashboard.ui.calendar

import java.util.concurrent.CancellationException
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.BookingPushNavigationRequest
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarBookingDetailResource
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.models.api.EmployeeResource

/**
 * Resolve which date/employee a push notification points to. The payload
 * carries a booking uuid; fetch booking detail only when the payload omits
 * employee or date. Employees are loaded first when none are known yet.
 */
suspend fun resolveEmployee(
    request: BookingPushNavigationRequest,
    agendaManager: AgendaManager,
): PushNavigationTarget? {
    // The employee list is loaded up front so the uuid lookup below has something to search.
    if (agendaManager.employees.value.isEmpty()) {
        agendaManager.loadEmployees()
    }

    var employeeUuid = request.employeeUuid
    var target = request.startAt?.let { LocaleDates.parseDate(it) }

    // Booking detail is fetched only when the payload lacks a field, and only the missing fields
    // are taken from it; payload values are kept.
    if (employeeUuid == null || target == null) {
        try {
            val booking: CalendarBookingDetailResource = agendaManager.fetchBooking(request.bookingUuid)
            if (employeeUuid == null) employeeUuid = booking.employee?.uuid
            if (target == null) target = LocaleDates.parseDate(booking.startAt)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            // Fall back to the payload.
        }
    }

    // Without a date there is nothing to open, so the result is null; a missing or unmatched
    // employee still yields a target with matched false.
    val resolvedTarget = target ?: return null

    var matched = false
    if (employeeUuid != null) {
        val existing = agendaManager.employees.value
        var employee: EmployeeResource? = existing.firstOrNull { it.uuid == employeeUuid }
        // An unknown uuid causes one reload of employees; if it is still absent, no employee is
        // selected.
        if (employee == null) {
            agendaManager.loadEmployees()
            employee = agendaManager.employees.value
                .firstOrNull { it.uuid == employeeUuid }
        }
        if (employee != null) {
            agendaManager.selectEmployee(employee)
            matched = true
        }
    }

    return PushNavigationTarget(resolvedTarget, matched)
}

/**
 * Dispatch a drag/resize commit to the appropriate backend write based on
 * the dragged event's type.
 */
suspend fun syncEvent(
    manager: AgendaManager,
    event: CalendarEventResource,
    newStart: LocalDateTime,
    newEnd: LocalDateTime,
    durationChanged: Boolean,
) {
    when (event.eventType) {
        AppointmentType.Booking -> {
            // A booking without uuid returns without any write; each branch below likewise skips
            // the backend call when its identifier is missing.
            val bookingUuid = event.uuid ?: return
            manager.rescheduleBooking(
                bookingId = bookingUuid,
                newStart = newStart,
                isUpdating = false,
                overlap = durationChanged,
            )
        }
        AppointmentType.PrivateAppointment -> {
            val appointmentUuid = event.uuid ?: event.entityUuid ?: return
            manager.updatePrivateAppointment(
                appointmentUuid,
                newStart,
                newEnd,
                false,
                null,
                false,
            )
        }
        AppointmentType.Holiday -> {
            val holidayId = event.entityId ?: return
            manager.updateHoliday(
                pid = holidayId,
                startAt = newStart,
                endAt = newEnd,
                saveSnapshot = false,
            )
        }
        AppointmentType.RecurringBooking -> {
            // This repeats the midnight check from EventRescheduler.checkOverlap, so a direct call
            // still refuses a move such as 23:00 to 00:30 on the next day.
            if (newStart.date != newEnd.date) {
                throw MidnightCrossException()
            }
            val uuid = event.recurringBookingUuid ?: event.entityUuid ?: return
            // The original occurrence date is preferred, then the occurrence date, then the event
            // date, and last the formatted event start.
            val originalDate = event.originalOccurrenceDate
                ?: event.occurrenceDate
                ?: event.date
                ?: CalendarLayout.formatIsoDate(event.start)
            // Only the first ten characters are kept, so a date-time string is cut to its date
            // part before it is compared with newDateStr.
            val originalDateStr = originalDate.take(10)
            val newDateStr = CalendarLayout.formatIsoDate(newStart)
            manager.rescheduleRecurringBooking(
                recurrenceUuid = uuid,
                sourceDate = originalDateStr,
                bookingStart = CalendarLayout.formatTime24(newStart),
                bookingEnd = CalendarLayout.formatTime24(newEnd),
                // Send newDate only when the date actually moved — i.e. the
                // drag landed on a different day than the occurrence was on.
                newDate = if (originalDateStr != newDateStr) newDateStr else null,
                isUpdating = false,
            )
        }
        AppointmentType.Break -> {
            if (newStart.date != newEnd.date) {
                throw MidnightCrossException()
            }
            val breakId = event.recurringBreakId ?: event.entityId ?: return
            // Breaks send no new date; the source date falls back from occurrence date to event
            // date to the event start.
            val occurrenceDate = event.occurrenceDate
                ?: event.date
                ?: CalendarLayout.formatIsoDate(event.start)
            manager.rescheduleRecurringBreak(
                breakUuid = breakId,
                sourceDate = occurrenceDate.take(10),
                breakStart = CalendarLayout.formatTime24(newStart),
                breakEnd = CalendarLayout.formatTime24(newEnd),
                isUpdating = false,
            )
        }
        // Events with no type are ignored without a backend call.
        null -> {}
    }
}
