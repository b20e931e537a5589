/*
 * Immutable add-on details where, unlike the form snapshots, priceCents is non-null.
 */
package nl.zalrerix.dashboard.ui.treatments

internal data class AddOnDetailsSnapshot(
    val name: String,
    val description: String,
    val priceCents: Int,
    val duration: Int,
)
