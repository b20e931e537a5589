/*
 * An exception that carries a FailureReason and optional detail text, with the detail stored in
 * its own field rather than in the message.
 */
package nl.zalrerix.dashboard.ui.company

class ScheduleFailureException(
    val reason: FailureReason,
    val detail: String? = null,
) : Exception() {
    enum class FailureReason { Unreadable, Unprepared }
}
