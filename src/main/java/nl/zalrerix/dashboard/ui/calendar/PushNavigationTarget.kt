/*
 * Holds a date-time together with a boolean employeeSwitched flag.
 */
package nl.zalrerix.dashboard.ui.calendar

import kotlinx.datetime.LocalDateTime

data class PushNavigationTarget(
    val date: LocalDateTime,
    val employeeSwitched: Boolean,
)
