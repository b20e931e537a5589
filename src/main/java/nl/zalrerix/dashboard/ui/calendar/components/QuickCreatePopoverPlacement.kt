/*
 * Holds one resolved popover placement: the popup offset, its side and an arrow position.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.ui.unit.IntOffset

data class QuickCreatePopoverPlacement(
    val offset: IntOffset,
    val side: PopoverSide,
    val arrowPosition: Int,
)
