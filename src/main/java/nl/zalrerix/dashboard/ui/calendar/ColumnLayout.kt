package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.ui.geometry.Offset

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
    position: Offset,
    index: Int,
    columnWidth: Float,
    columnGap: Float,
  ): Offset = Offset(columnCenterX(index, columnWidth, columnGap), position.y)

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
}
