/*
 * Pairs a text with a Color in an immutable data class.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.ui.graphics.Color

data class EventDetailStatusBadge(val text: String, val color: Color)
