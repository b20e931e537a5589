/*
 * Helpers for the current year, taken from LocaleDates.today(), and a month's last day.
 */
package nl.zalrerix.dashboard.managers

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.config.LocaleDates

internal fun currentYear(): Int = LocaleDates.today().year

/**
 * From the first of February in a leap year, one month on is March 1 and one day back is February
 * 29.
 */
internal fun lastDayOfMonth(firstOfMonth: LocalDate): LocalDate = firstOfMonth.plus(1, DateTimeUnit.MONTH).minus(1, DateTimeUnit.DAY)
