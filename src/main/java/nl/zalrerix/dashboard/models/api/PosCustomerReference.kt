/*
 * Holds the customer identity for a checkout candidate, with optional email and phone.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Email and phone default to null, so serialized input may leave them out.
 */
@Serializable
data class PosCustomerReference(
    val uuid: String,
    val name: String,
    val email: String? = null,
    val phoneNumber: String? = null
)
