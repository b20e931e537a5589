package nl.zalrerix.dashboard.ui.shared

/**
 * Position of a list item within a list group.
 */
enum class ListItemPosition {
  /** Single item in the list. */
  Single,

  /** First item of a multi-item list. */
  First,

  /** Middle item. */
  Middle,

  /** Last item of a multi-item list. */
  Last;

  /** True if the item is at the start of the list (Single or First). */
  val isStart: Boolean get() = this == Single || this == First

  /** True if the item is at the end of the list (Single or Last). */
  val isEnd: Boolean get() = this == Single || this == Last

  companion object {
    /** Computes the position for an item at [index] in a list of [count] items. */
    fun positionOf(index: Int, count: Int): ListItemPosition = when {
      // Count 0 or 1 always gives Single, whatever the index.
      count <= 1 -> Single
      // Negative indexes give First, and indexes past the end give Last.
      index <= 0 -> First
      index >= count - 1 -> Last
      else -> Middle
    }
  }
}
