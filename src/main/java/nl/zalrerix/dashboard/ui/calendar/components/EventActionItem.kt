package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.e.i.f.d_2
import androidx.compose.ui.graphics.Color

/**
 * One row in an event's action list.
 */
data class EventActionItem(
    val id: String,
    val title: String,
    /** Optional secondary detail. */
    val subtitle: String?,
    val icon: d_2,
    val tint: Color,
    val kind: ActionVariant,
    /** Optional accessibility label. */
    val accessibilityTitle: String? = null,
    /** `true` for status transitions. */
    val isStatus: Boolean = false,
    val action: () -> Unit,
)
