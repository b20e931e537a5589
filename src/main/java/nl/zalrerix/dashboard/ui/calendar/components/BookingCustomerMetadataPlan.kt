/*
 * Holds the employee UUID and an optional search text, which may be null, as one immutable value.
 */
package nl.zalrerix.dashboard.ui.calendar.components

internal data class BookingCustomerMetadataPlan(
    val employeeUuid: String,
    val search: String?,
)
