package nl.zalrerix.dashboard.calendar

import kotlinx.datetime.LocalTime

/**
 * Checks one day's time slots for problems and copies slots between days.
 */
object SlotClassifier {

    /** A time range within a day, with start and end as `HH:MM` text. */
    data class Slot(val start: String, val end: String) {
        constructor(start: LocalTime, end: LocalTime) : this(formatTime(start), formatTime(end))
    }

    /** A slot's issues. */
    enum class SlotIssue {
        EndNotAfterStart,
        OverlapsOtherSlot,
    }

    /** All day indices, 0 through 6. */
    val dayIndices: List<Int> = (0..6).toList()
    /** The first five day indices (0-4). */
    val weekdayIndices: List<Int> = (0..4).toList()

    /**
     * Classifies stored slots for one day.
     *
     * A slot whose end is not after its start gets [SlotIssue.EndNotAfterStart]; a slot
     * that overlaps another valid slot of the same day gets [SlotIssue.OverlapsOtherSlot];
     * any other slot gets `null`.
     */
    fun classifySlots(slots: List<Slot>): List<SlotIssue?> = slots.mapIndexed { index, slot ->
        when {
            // Checked first, so a slot with a bad range is never also reported as overlapping.
            !TimeParser.isEndAfterStart(slot.start, slot.end) -> SlotIssue.EndNotAfterStart
            // Strict comparison on both sides, and other slots with a bad range are skipped so
            // they cannot flag their neighbours. Every pair of slots is compared, so the cost
            // grows with the square of the slot count.
            slots.withIndex().any { (otherIndex, other) ->
                otherIndex != index && TimeParser.isEndAfterStart(other.start, other.end) &&
                    TimeParser.parseMinutes(slot.start) < TimeParser.parseEndMinutes(other.end) &&
                    TimeParser.parseMinutes(other.start) < TimeParser.parseEndMinutes(slot.end)
            } -> SlotIssue.OverlapsOtherSlot
            else -> null
        }
    }

    /**
     * False for an empty list or when every day is free of issues.
     */
    fun hasAnyIssue(days: List<List<Slot>>): Boolean =
        days.any { day -> classifySlots(day).any { it != null } }

    /**
     * Copies the slots of [dayIndex], each passed through [transform], to every other
     * day in [targetDays], and removes those days from [flagged].
     */
    fun <T : Any> rebalanceSlots(
        dayIndex: Int,
        targetDays: List<Int>,
        slotsByDay: Map<Int, List<T>>,
        flagged: Set<Int>,
        transform: (T) -> T,
    ): Pair<Map<Int, List<T>>, Set<Int>> {
        // A missing source day copies an empty list, which clears every target day.
        val source = slotsByDay[dayIndex].orEmpty()
        val newMap = slotsByDay.toMutableMap()
        val newFlagged = flagged.toMutableSet()

        // The inputs are left unchanged and copies are returned. The source day keeps its slots
        // and its flag.
        for (dayIdx in targetDays) {
            if (dayIdx == dayIndex) continue
            // The transform runs again for each target day, so no two days share the results of
            // one call.
            val supplement = source.map { slot -> transform(slot) }
            newMap[dayIdx] = supplement
            newFlagged.remove(dayIdx)
        }

        return newMap to newFlagged
    }

    /**
     * Formats a [LocalTime] as `HH:MM` with zero-padded parts.
     */
    fun formatTime(time: LocalTime): String {
        val h = time.hour.toString().padStart(2, '0')
        val m = time.minute.toString().padStart(2, '0')
        return "$h:$m"
    }
}
