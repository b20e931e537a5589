/*
 * Describes one overview row: an id, label, value, icon and tint, plus a secondary value that is
 * null unless given.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class EventOverviewItem(
    val id: String,
    val label: String,
    val value: String,
    val icon: ImageVector,
    val tint: Color,
    val secondaryValue: String? = null
)
