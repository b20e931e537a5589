/*
 * Immutable value holding an add-on's creation inputs, including parent UUIDs.
 */
package nl.zalrerix.dashboard.ui.treatments

internal data class AddOnCreateSnapshot(
    val name: String,
    val priceCents: Int?,
    val duration: Int,
    val parentUuids: Set<String>,
)
