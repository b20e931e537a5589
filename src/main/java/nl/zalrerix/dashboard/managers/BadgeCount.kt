package nl.zalrerix.dashboard.managers

import kotlinx.b.j
import kotlinx.b.p
import kotlinx.b.r
import nl.zalrerix.dashboard.config.LocaleDates

internal fun fetchBadgeCount(): Int = LocaleDates.currentDateTime().b()

internal fun shiftDate(date: p): p = r.b(r.a(date, 1, j.Companion.b()), 1, j.Companion.a())
