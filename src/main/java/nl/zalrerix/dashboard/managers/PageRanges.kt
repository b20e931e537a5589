/*
 * Lists the trailing page numbers needed to show the last visibleRangeSize items of totalPages
 * pages holding pageSize items each.
 */
package nl.zalrerix.dashboard.managers

object PageRanges {
    fun pageNumbers(visibleRangeSize: Int, totalPages: Int, pageSize: Int): List<Int> {
        if (visibleRangeSize <= 0 || totalPages < 1 || pageSize <= 0) return emptyList()
        // This is the offset of the first visible item, clamped at zero. For example, showing 25
        // items of 10 pages of 10 gives offset 75, first page 8, and the result 8..10.
        val firstOffset = maxOf(0, totalPages * pageSize - visibleRangeSize)
        val firstPage = firstOffset / pageSize + 1
        return (firstPage..totalPages).toList()
    }
}
