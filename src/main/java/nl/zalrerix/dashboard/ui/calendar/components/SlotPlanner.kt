package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.config.LocaleDates
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.ui.calendar.addSeconds
import nl.zalrerix.dashboard.ui.calendar.secondsBetween

/**
 * Slot and booking-type planning for the calendar quick picks.
 */
object SlotPlanner {

    /**
     * Booking types offered: always [AppointmentKind.Booking]; [AppointmentKind.PrivateAppointment]
     * unless restricted without admin rights; [AppointmentKind.RecurringBooking] only when not restricted.
     */
    fun bookingTypesFor(isRestricted: Boolean, isAdmin: Boolean): List<AppointmentKind> {
        // Booking always comes first; the other kinds follow in the order they are added.
        return buildList {
            add(AppointmentKind.Booking)
            if (!isRestricted || isAdmin) add(AppointmentKind.PrivateAppointment)
            if (!isRestricted) add(AppointmentKind.RecurringBooking)
        }
    }

    /**
     * Suggests a slot after [clickedTime]: the first busy time after it when that lies within
     * the next 30 minutes and at least max([signpost], 5) minutes away, otherwise
     * [clickedTime] plus 30 minutes.
     */
    fun findNextSlot(clickedTime: LocalDateTime, busyEvents: List<LocalDateTime>, signpost: Int): LocalDateTime {
        // Thirty minutes after the click: both the fallback result and the upper bound for a busy
        // time.
        val step = addSeconds(clickedTime, 1_800L)
        // Minimum distance in seconds, never less than 5 minutes.
        val signpostHorizon = kotlin.math.max(signpost, 5) * 60L
        var nearest: LocalDateTime? = null
        // Only the nearest busy time is tried. Example: click 10:00, signpost 10, busy 10:05 and
        // 10:20 gives 10:30, because 10:05 is too close and 10:20 is never considered.
        for (busy in busyEvents) {
            // Only busy times strictly after the clicked instant count.
            if (busy > clickedTime && (nearest == null || busy < nearest)) nearest = busy
        }

        // A busy time exactly 30 minutes after the click fails this check, and step, the same
        // instant, is returned.
        return if (nearest != null && nearest < step && secondsBetween(clickedTime, nearest) >= signpostHorizon) {
            nearest
        } else {
            step
        }
    }

    /**
     * Why a slot is unusable.
     */
    enum class SlotStatus {
        Past,
        OutsideWorkingHours
    }

    /**
     * Slot validation: a slot that ends at or before [nowHome] is [SlotStatus.Past]; a slot
     * starting outside the working interval, or when that interval is empty, is
     * [SlotStatus.OutsideWorkingHours]; otherwise null.
     */
    fun validateSlot(start: LocalDateTime, durationMinutes: Int, workCalendarMax: CalendarLayout.WorkInterval, nowHome: LocalDateTime = LocaleDates.now()): SlotStatus? {
        // A slot ending exactly at nowHome already counts as past; with zero duration the start
        // itself is compared.
        if (addSeconds(start, durationMinutes.toLong() * 60L)<= nowHome) return SlotStatus.Past
        // Example: g() 9 and h() 30 give 570.
        val minuteOfDay = start.hour * 60 + start.minute
        // startMinute is inclusive and endMinute exclusive, so a slot starting at endMinute is
        // outside working hours.
        if (!workCalendarMax.isEmpty && minuteOfDay >= workCalendarMax.startMinute && minuteOfDay < workCalendarMax.endMinute) return null
        return SlotStatus.OutsideWorkingHours
    }
}
