/*
 * Serializable record pairing a UUID with an integer price and duration.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

@Serializable
data class TreatmentAssignment(
    val uuid: String,
    val price: Int,
    val duration: Int
)
