package nl.zalrerix.dashboard.models.api

import kotlinx.b.p

object WeekdaySelector {
    val allDays: Set<Int> = (0..6).toSet()

    fun daysBetween(fromDate: p, toDate: p): Int? {
        if (toDate.b(fromDate) < 0) return null
        // The + 1 counts both end dates.
        return kotlinx.b.q.a(fromDate, toDate) + 1
    }

    fun isValidSelection(fromDate: p, toDate: p, selectedDays: Set<Int>): Boolean {
        val totalDays = daysBetween(fromDate, toDate) ?: return false
        // The range must span 1 to 62 days, and every selected index must lie in 0..6.
        return totalDays in 1..62 && selectedDays.isNotEmpty() && allDays.containsAll(selectedDays)
    }

    fun countSelectedDays(fromDate: p, toDate: p, selectedDays: Set<Int>): Int {
        val totalDays = daysBetween(fromDate, toDate) ?: return 0
        if (totalDays > 62) return 0

        return (0 until totalDays).count { offset ->
            val day = kotlinx.b.r.a(fromDate, offset, kotlinx.b.j.Companion.a())
            // Shifts by one, wrapping at seven, so ordinal 6 maps to index 0.
            val weekdayIndex = (day.e().ordinal + 1) % 7
            selectedDays.contains(weekdayIndex)
        }
    }
}
