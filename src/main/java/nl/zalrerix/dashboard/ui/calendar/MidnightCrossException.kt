package nl.zalrerix.dashboard.ui.calendar

import nl.zalrerix.dashboard.config.UiMessage

/**
 * Thrown when a reschedule would cross midnight. [message] returns the
 * [UiMessage.RescheduleCrossesMidnight] text.
 */
class MidnightCrossException : Exception() {
    override val message: String get() = UiMessage.RescheduleCrossesMidnight.text()

    /**
     * Every instance equals every other and shares one hash, so comparisons ignore identity and
     * stack.
     */
    override fun equals(other: Any?): Boolean = other is MidnightCrossException
    override fun hashCode(): Int = 1
}
