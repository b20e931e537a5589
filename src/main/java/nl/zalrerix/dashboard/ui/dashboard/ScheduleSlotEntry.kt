package nl.zalrerix.dashboard.ui.dashboard

import kotlin.random.Random
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.calendar.SlotClassifier

/**
 * The default id is a random 64-bit value in unsigned hex, at most 16 characters. The default
 * times are 09:00 and 17:00 before rounding.
 */
internal data class ScheduleSlotEntry(
	val id: String = Random.nextLong().toULong().toString(16),
	val startTime: LocalTime = roundToFiveMinutes(LocalTime(9, 0)),
	val endTime: LocalTime = roundToFiveMinutes(LocalTime(17, 0))
) {

	fun toRange(): SlotClassifier.Slot {
		return SlotClassifier.Slot(startTime, endTime)
	}
}

/** Rounds down to a multiple of five minutes, as the time pickers step. */
private fun roundToFiveMinutes(time: LocalTime): LocalTime = LocalTime(time.hour, time.minute / 5 * 5)
