/*
 * Holds today's four dashboard counts, each defaulting to zero.
 */
package nl.zalrerix.dashboard.calendar

data class TodayMetrics(
    val bookingsCount: Int = 0,
    val expectedRevenueCents: Int = 0,
    val unconfirmedCount: Int = 0,
    val canceledCount: Int = 0,
)
