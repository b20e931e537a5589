/*
 * Lists search result categories with their wire names, and fromRawValue maps a name back,
 * returning null for an unknown name.
 */
package nl.zalrerix.dashboard.models.api

enum class GlobalSearchType(val rawValue: String) {
    Customers("customers"),
    Bookings("bookings"),
    Employees("employees"),
    Treatments("treatments"),
    Holidays("holidays"),
    RecurringBookings("recurring_bookings"),
    ;

    companion object {
        fun fromRawValue(raw: String): GlobalSearchType? =
            entries.firstOrNull { it.rawValue == raw }
    }
}
