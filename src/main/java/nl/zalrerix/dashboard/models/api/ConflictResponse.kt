/*
 * Serializable conflict payload where only message is required and the other fields default to
 * null.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ConflictResponse(
    val message: String,
    val conflictsCount: Int? = null,
    val conflictingBookingsCount: Int? = null,
    val conflicts: List<BookingConflict>? = null,
    val canOverride: Boolean? = null
) {
    /**
     * Returns conflictsCount when present, otherwise conflictingBookingsCount, and null when both
     * are missing.
     */
    fun resolveConflictCount(): Int? = conflictsCount ?: conflictingBookingsCount
}
