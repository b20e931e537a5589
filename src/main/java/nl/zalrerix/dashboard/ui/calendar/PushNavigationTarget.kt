package nl.zalrerix.dashboard.ui.calendar

import kotlinx.b.v

/**
 * As a data class, two targets with equal date and flag compare equal.
 */
data class PushNavigationTarget(
    val date: v,
    val employeeSwitched: Boolean,
)
