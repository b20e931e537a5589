/*
 * Maps appointment type strings to enum constants.
 */
package nl.zalrerix.dashboard.models.api

// MARK: - Enums

enum class AppointmentType(val rawValue: String) {
    Booking("booking"),
    PrivateAppointment("private_appointment"),
    Holiday("holiday"),
    Break("break"),
    RecurringBooking("recurring_booking");

    companion object {
        /**
         * Returns null for a null or unmatched string, so callers must handle an unknown type
         * themselves.
         */
        fun fromRawValue(rawValue: String?): AppointmentType? =
            entries.find { it.rawValue == rawValue }
    }
}
