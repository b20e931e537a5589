package nl.zalrerix.dashboard.ui.customers

/** A booking picked from the customer's history, with its position in the list. */
data class AppointmentSelection(val appointmentUuid: String, val index: Int)
