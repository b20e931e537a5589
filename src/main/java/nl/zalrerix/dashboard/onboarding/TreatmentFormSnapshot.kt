/*
 * Immutable copy of treatment form fields, where priceCents may be null.
 */
package nl.zalrerix.dashboard.onboarding

internal data class TreatmentFormSnapshot(
    val name: String,
    val description: String,
    val priceCents: Int?,
    val duration: Int,
)
