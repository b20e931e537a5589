package nl.zalrerix.dashboard.ui.calendar

import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import nl.zalrerix.dashboard.config.UiMessage
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource
import nl.zalrerix.dashboard.networking.ApiError

/**
 * Side-effect-free helpers for the event reschedule flow: move validation,
 * error mapping and the delayed refresh.
 *
 * Cross-midnight moves are rejected client-side for recurring bookings AND
 * recurring breaks — see [checkOverlap].
 */
object EventRescheduler {

    sealed interface ScheduleDecision {
        /** The move can be sent to the backend as-is. */
        data object Schedule : ScheduleDecision

        /** A booking moved with a changed duration; the overlap must be confirmed first. */
        data object ConfirmOverlap : ScheduleDecision

        /** A recurring booking or break would cross midnight. */
        data class Reject(val error: MidnightCrossException) : ScheduleDecision
    }

    /**
     * Validate [startAt]..[endAt] for [event] before sending the reschedule to
     * the backend.
     *
     * Cross-midnight is only forbidden for recurring bookings and breaks.
     */
    fun checkOverlap(
        event: CalendarEventResource,
        startAt: LocalDateTime,
        endAt: LocalDateTime,
        durationChanged: Boolean,
    ): ScheduleDecision {
        // A move counts as crossing midnight whenever the date differs between start and end. Only the
        // event types listed below are rejected for it.
        val crossesMidnight = startAt.date != endAt.date
        if (crossesMidnight) {
            when (event.eventType) {
                AppointmentType.RecurringBooking,
                AppointmentType.Break,
                -> return ScheduleDecision.Reject(MidnightCrossException())
                else -> {}
            }
        }

        // Only plain bookings with a changed duration need an overlap confirmation. Every other
        // type, or an unchanged duration, is scheduled directly.
        if (durationChanged && event.eventType == AppointmentType.Booking) {
            return ScheduleDecision.ConfirmOverlap
        }

        return ScheduleDecision.Schedule
    }

    /** Message to show when the backend rejects a reschedule. */
    fun toScheduleNotice(
        error: Throwable,
        eventType: AppointmentType?,
        durationChanged: Boolean,
    ): ScheduleNotice {
        if (error is ApiError.Conflict && eventType == AppointmentType.Booking) {
            val serverMessage = error.response.message.trim()
            // A null canOverride counts as allowed; only an explicit false withholds the
            // confirmation. A blank server message becomes a null confirmation message.
            if (!durationChanged && error.response.canOverride != false) {
                return ScheduleNotice.ConfirmOverlap(serverMessage.ifEmpty { null })
            }
            if (serverMessage.isNotEmpty()) {
                return ScheduleNotice.Message(serverMessage)
            }
        }

        // A MidnightCrossException with a null message also falls back to the generic text, so the
        // result is never null.
        return ScheduleNotice.Message(
            (error as? MidnightCrossException)?.message ?: UiMessage.RescheduleFailed.text(),
        )
    }

    sealed interface ScheduleNotice {
        data class ConfirmOverlap(val message: String?) : ScheduleNotice
        data class Message(val text: String) : ScheduleNotice
    }

    /**
     * Refresh the agenda [delayMillis] after a reschedule.
     */
    fun runDelayed(
        manager: AgendaManager,
        until: Instant,
        delayMillis: Long = 2_000L,
    ): Job {
        // The returned Job lets the caller cancel. Cancelling during the delay skips loadUntil
        // entirely.
        return manager.launchInScope {
            delay(delayMillis)
            manager.loadUntil(until)
        }
    }
}
