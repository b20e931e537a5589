/*
 * Pairs a generation number with a customer UUID; a match needs both to be equal, so a new
 * generation for the same customer does not match.
 */
package nl.zalrerix.dashboard.ui.calendar.components

data class BookingCustomerPrefillIdentity(val generation: Int, val customerUuid: String) {
    fun matches(otherGeneration: Int, otherCustomerUuid: String): Boolean =
        generation == otherGeneration && customerUuid == otherCustomerUuid
}
