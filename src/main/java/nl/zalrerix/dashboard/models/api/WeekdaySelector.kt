/*
 * Counts and validates weekday selections over an inclusive date range of at most 62 days.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus

object WeekdaySelector {
    val allDays: Set<Int> = (0..6).toSet()

    /**
     * The count is inclusive, so the same date gives 1 and a reversed range gives null.
     */
    fun daysBetween(fromDate: LocalDate, toDate: LocalDate): Int? {
        if (toDate.compareTo(fromDate) < 0) return null
        return fromDate.daysUntil(toDate) + 1
    }

    fun isValidSelection(fromDate: LocalDate, toDate: LocalDate, selectedDays: Set<Int>): Boolean {
        val totalDays = daysBetween(fromDate, toDate) ?: return false
        return totalDays in 1..62 && selectedDays.isNotEmpty() && allDays.containsAll(selectedDays)
    }

    fun countSelectedDays(fromDate: LocalDate, toDate: LocalDate, selectedDays: Set<Int>): Int {
        val totalDays = daysBetween(fromDate, toDate) ?: return 0
        // A range over 62 days counts as zero, matching the limit in isValidSelection.
        if (totalDays > 62) return 0

        return (0 until totalDays).count { offset ->
            val day = fromDate.plus(offset, DateTimeUnit.DAY)
            // Maps Monday-first ordinals to 0 = Sunday through 6 = Saturday. Monday, ordinal 0,
            // becomes 1, and Sunday, ordinal 6, becomes 0.
            val weekdayIndex = (day.dayOfWeek.ordinal + 1) % 7
            selectedDays.contains(weekdayIndex)
        }
    }
}
