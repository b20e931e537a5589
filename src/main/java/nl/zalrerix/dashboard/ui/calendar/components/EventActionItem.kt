package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One row in an event's action list.
 */
data class EventActionItem(
    val id: String,
    val title: String,
    /** Optional secondary detail. */
    val subtitle: String?,
    val icon: ImageVector,
    val tint: Color,
    val kind: ActionVariant,
    /** Optional accessibility label. */
    val accessibilityTitle: String? = null,
    /** `true` for status transitions. */
    val isStatus: Boolean = false,
    /** `true` while the action can't run, e.g. during another one. */
    val disabled: Boolean = false,
    val action: () -> Unit,
)
