package nl.zalrerix.dashboard.ui.calendar

import nl.zalrerix.dashboard.managers.EventChange
import nl.zalrerix.dashboard.models.api.CalendarEventResource

object ColumnLayout {
  /** Column under a horizontal position, with that position relative to the column's left edge. */
  data class ColumnHit(
    val index: Int,
    val xInColumn: Float,
  )

  /** Returns null left of the grid, in a gap, past the last column or for an empty layout. */
  fun columnAt(x: Float, columnWidth: Float, columnGap: Float, columnCount: Int): ColumnHit? {
    /**
     * With width 100 and gap 10, the stride is 110. At x = 215 the index is 1 and the offset is
     * 105, which falls in the gap. At x = 230 the index is 2 and the offset is 10.
     */
    val stride = columnWidth + columnGap
    /**
     * A non-positive stride is rejected before it is used as a divisor.
     */
    if (x < 0f || stride <= 0f || columnCount <= 0) return null
    val index = (x / stride).toInt()
    /**
     * Past the last column.
     */
    if (index >= columnCount) return null
    val xInColumn = x - index * stride
    if (xInColumn > columnWidth) return null
    return ColumnHit(index, xInColumn)
  }

  /**
   * With index 2, width 100 and gap 10, the center is 220 + 50 = 270.
   */
  fun columnCenterX(index: Int, columnWidth: Float, columnGap: Float): Float =
    index * (columnWidth + columnGap) + columnWidth / 2.0f

  /** Moves [position] horizontally to the center of column [index], keeping its y. */
  fun columnCenter(
    position: androidx.compose.e.h.e,
    index: Int,
    columnWidth: Float,
    columnGap: Float,
  ): androidx.compose.e.h.e {
    val x = columnCenterX(index, columnWidth, columnGap)
    val y = Float.fromBits((position.a() and 0xffffffffL).toInt())
    // Without the mask, a y with its sign bit set would sign-extend over x in the high 32 bits.
    return androidx.compose.e.h.e((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
  }

  fun isFilteredView(hasEmployeeFilter: Boolean, selectedEmployeeUuid: String?): Boolean =
    hasEmployeeFilter || selectedEmployeeUuid != null

  /**
   * True only when enabled and no employee filter or selection applies.
   */
  fun appliesToUnfilteredView(enabled: Boolean, hasEmployeeFilter: Boolean, selectedEmployeeUuid: String?): Boolean =
    enabled && !isFilteredView(hasEmployeeFilter, selectedEmployeeUuid)

  /** True when [x] lies beyond column [index] widened by one gap on either side. */
  fun isOutsideColumn(x: Float, index: Int, columnWidth: Float, columnGap: Float): Boolean {
    val stride = columnWidth + columnGap
    // With index 1, width 100 and gap 10, the column spans 110 to 210. It counts as outside only
    // below 100 or above 220.
    return x < index * stride - columnGap || x > index * stride + columnWidth + columnGap
  }

  /**
   * Copies start and end of every change in [snap] that has an outcome, unless its counterpart in
   * [drag] already had one, onto the matching event. Returns [dayEvents] itself when nothing changed.
   */
  fun applyChanges(
    dayEvents: List<CalendarEventResource>,
    drag: List<EventChange>,
    snap: List<EventChange>,
  ): List<CalendarEventResource> {
    // The copy is made on the first real change, so dayEvents itself is never mutated.
    var changed: MutableList<CalendarEventResource>? = null
    for (d in snap) {
      if (d.outcome == null) continue
      val released = drag.firstOrNull { it.id == d.id }
      // A change whose drag counterpart already has an outcome is skipped.
      if (released?.outcome != null) continue
      val list = changed ?: dayEvents
      // Searching the copy lets a later change to the same event build on an earlier one. Indices
      // match because entries are only replaced.
      val index = list.indexOfFirst { it.uuid == d.eventUuid }
      if (index < 0) continue
      val updated = list[index].copy(start = d.start, end = d.end)
      // Equal copies are not stored, so a no-op pass returns the original list instance.
      if (updated != list[index]) {
        (changed ?: dayEvents.toMutableList().also { changed = it })[index] = updated
      }
    }
    return changed ?: dayEvents
  }
}
