/*
 * Serializable yearly analytics payload: a meta header plus per-year series, each split into month
 * buckets of revenue and booking counts.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsYearlyResource(
    val meta: Meta,
    val years: List<YearSeries>,
) {
    @Serializable
    data class Meta(val year: Int, val timezone: String, val generatedAt: String)

    @Serializable
    data class YearSeries(val year: Int, val months: List<MonthBucket>)

    /**
     * Revenue is kept as whole cents in an Int, so no fractional amounts are carried.
     */
    @Serializable
    data class MonthBucket(val month: Int, val revenueCents: Int, val bookings: Int)
}
