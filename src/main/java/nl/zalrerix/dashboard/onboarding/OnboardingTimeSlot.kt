package nl.zalrerix.dashboard.onboarding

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
            openTime = formatTime(openHour, openMinute),
            closeTime = formatTime(closeHour, closeMinute),
        )
}
