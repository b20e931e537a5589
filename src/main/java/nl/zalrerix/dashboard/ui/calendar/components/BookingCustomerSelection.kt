/*
 * Holds a customer's UUID and name together as one immutable value with value equality.
 */
package nl.zalrerix.dashboard.ui.calendar.components

data class BookingCustomerSelection(val uuid: String, val name: String)
