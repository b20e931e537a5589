package nl.zalrerix.dashboard.ui.customers

/** A sheet opened from the customer detail view. */
sealed interface CustomerSheet {
    /** The customer's statistics. */
    data class Stats(val route: CustomerStatsRoute) : CustomerSheet
}
