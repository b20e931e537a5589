package nl.zalrerix.dashboard.bookings

import nl.zalrerix.dashboard.models.api.HolidayResource

/** A selected item: a booking, customer, holiday, recurring booking or treatment. */
internal sealed interface SelectionTarget {
    /** A selected booking. */
    data class Booking(val uuid: String) : SelectionTarget

    /** A selected customer. */
    data class Customer(val uuid: String, val name: String) : SelectionTarget

    /** A selected holiday. */
    data class Holiday(val holiday: HolidayResource) : SelectionTarget

    /** A selected recurring booking. */
    data class RecurringBooking(val uuid: String) : SelectionTarget

    /** A selected treatment. */
    data class Treatment(val uuid: String) : SelectionTarget
}
