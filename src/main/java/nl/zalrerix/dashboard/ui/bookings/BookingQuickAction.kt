/*
 * Enumerates four booking quick actions: confirm, call, toggle no-show, cancel.
 */
package nl.zalrerix.dashboard.ui.bookings

enum class BookingQuickAction { Confirm, Call, ToggleNoShow, Cancel }
