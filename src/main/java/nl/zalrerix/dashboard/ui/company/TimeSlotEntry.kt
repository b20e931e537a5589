/*
 * Holds an id along with open and close values, which default to y(9, 0) and y(17, 0), and
 * converts them into a SlotClassifier.Slot.
 */
package nl.zalrerix.dashboard.ui.company

import kotlinx.b.y
import nl.zalrerix.dashboard.calendar.SlotClassifier

data class TimeSlotEntry(
    val id: Long,
    val openTime: y = y(9, 0),
    val closeTime: y = y(17, 0),
) {
    fun toTimeRange() = SlotClassifier.Slot(openTime = openTime, closeTime = closeTime)
}
