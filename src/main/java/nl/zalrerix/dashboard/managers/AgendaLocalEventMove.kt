package nl.zalrerix.dashboard.managers

import kotlin.time.Instant
import kotlinx.b.v

/**
 * Records a move of event eventId to newStart..newEnd; committedAt is nullable.
 */
data class AgendaLocalEventMove(
        val id: String,
        val eventId: String,
        val newStart: v,
        val newEnd: v,
        val committedAt: Instant?,
)
