/*
 * Serializable data shape pairing a profile's identity fields with counts and recent bookings, via
 * kotlinx.serialization.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Null-defaulted fields may be absent in input; stats and recentBookings have no default, so
 * decoding fails without them.
 */
@Serializable
data class CalendarCustomerProfileResource(
    val uuid: String,
    val name: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val avatar: String? = null,
    val stats: Stats,
    val recentBookings: List<RecentBooking>,
) {

    @Serializable
    data class Stats(
        val bookingsCount: Int,
        val noShowCount: Int,
        val cancelledCount: Int,
    )

    /**
     * startAt stays a raw string, and both flags are required even when status is null.
     */
    @Serializable
    data class RecentBooking(
        val uuid: String,
        val startAt: String? = null,
        val duration: Int? = null,
        val status: String? = null,
        val treatment: String? = null,
        val employee: String? = null,
        val isNoShow: Boolean,
        val isCancelled: Boolean,
    )
}
