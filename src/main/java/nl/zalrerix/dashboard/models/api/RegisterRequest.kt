/*
 * Holds the company, contact, password, confirmation and address fields of a registration as a
 * serializable data class.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * When decoding, addition and category may be absent and then stay null; every other property must
 * be present.
 */
@Serializable
data class RegisterRequest(
    val companyName: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val passwordConfirmation: String,
    val phoneNumber: String,
    val placeId: String,
    val sessionToken: String,
    val street: String,
    val postalCode: String,
    val houseNumber: String,
    val addition: String? = null,
    val city: String,
    val countryCode: String,
    val language: String,
    val category: String? = null
)
