/*
 * Holds a customer's uuid and name together as one route value.
 */
package nl.zalrerix.dashboard.ui.customers

data class CustomerStatsRoute(
    val customerUuid: String,
    val customerName: String,
)
