package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.e.i.o

/**
 * As a data class, badges with equal text and color compare equal.
 */
data class EventDetailStatusBadge(val text: String, val color: o)
