package nl.zalrerix.dashboard.managers

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.config.LocaleDates

internal fun currentYear(): Int = LocaleDates.today().year

internal fun shiftDate(date: LocalDate): LocalDate = date.plus(1, DateTimeUnit.MONTH).minus(1, DateTimeUnit.DAY)
