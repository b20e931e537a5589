package nl.zalrerix.dashboard.onboarding

import java.util.concurrent.atomic.AtomicLong
import nl.zalrerix.dashboard.calendar.SlotClassifier

/**
 * Defaults give 09:00 to 17:00; the id default is evaluated anew for each construction.
 */
data class OnboardingTimeSlot(
    val id: Long = currentSequence(),
    val openHour: Int = 9,
    val openMinute: Int = 0,
    val closeHour: Int = 17,
    val closeMinute: Int = 0,
) {
    /**
     * Rebuilt on every read from the four hour and minute fields.
     */
    val toTimeRange: SlotClassifier.Slot
        get() = SlotClassifier.Slot(
            start = formatTime(openHour, openMinute),
            end = formatTime(closeHour, closeMinute),
        )
}

private val slotSequence = AtomicLong()

/** The next id of a process-wide sequence, so every slot gets its own. */
private fun currentSequence(): Long = slotSequence.incrementAndGet()
