/*
 * Holds the name, email and phone number for creating a calendar customer, all required.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class CalendarCustomerCreateForm(
    val name: String,
    val email: String,
    val phoneNumber: String
)
