/*
 * Holds one locally recorded move of an event to a new start and end, with an optional commit
 * instant.
 */
package nl.zalrerix.dashboard.managers

import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime

data class AgendaLocalEventMove(
        val id: String,
        val eventId: String,
        val newStart: LocalDateTime,
        val newEnd: LocalDateTime,
        val committedAt: Instant?,
)
