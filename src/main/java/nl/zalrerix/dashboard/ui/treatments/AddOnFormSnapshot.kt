/*
 * Immutable form values; priceCents may be null, unlike AddOnDetailsSnapshot.
 */
package nl.zalrerix.dashboard.ui.treatments

internal data class AddOnFormSnapshot(
    val name: String,
    val priceCents: Int?,
    val duration: Int,
)
