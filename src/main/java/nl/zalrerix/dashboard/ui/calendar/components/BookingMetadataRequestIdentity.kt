/*
 * Identifies one metadata request by its generation, employee and expected customer, and checks a
 * request against these.
 */
package nl.zalrerix.dashboard.ui.calendar.components

/** Immutable identity of a metadata request. */
data class BookingMetadataRequestIdentity(
    val generation: Int,
    val employeeUuid: String,
    val expectedCustomerUuid: String?,
) {
    /**
     * A null expected customer matches any customer UUID.
     */
    fun matches(requestGeneration: Int, requestEmployeeUuid: String, requestCustomerUuid: String): Boolean =
        generation == requestGeneration &&
            employeeUuid == requestEmployeeUuid &&
            expectedCustomerUuid?.let { it == requestCustomerUuid } ?: true
}
