/*
 * Serializable per-date counts of bookings, unconfirmed and canceled entries, plus expected
 * revenue.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Revenue is whole cents in an Int, and date stays an unparsed string.
 */
@Serializable
data class TodayMetricsResource(
    val date: String,
    val bookingsCount: Int,
    val expectedRevenueCents: Int,
    val unconfirmedCount: Int,
    val canceledCount: Int,
)
