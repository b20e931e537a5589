/*
 * Works out which server pages must be fetched again after rows removed locally have shifted a
 * paged list.
 */
package nl.zalrerix.dashboard.managers

/** Page numbers to fetch after rows were removed locally from a paged list. */
object OffsetPaging {
    /**
     * With [offset] rows removed since [page] pages of [pageSize] were loaded, the first row not
     * yet shown now sits [offset] places earlier on the server. Returns the pages from the one
     * holding that row through page + 1, or an empty list when nothing was removed.
     */
    fun pagesToFetch(offset: Int, page: Int, pageSize: Int): List<Int> {
        if (offset <= 0) return emptyList()
        // Example: offset 3, page 2, pageSize 10 gives firstMissing 17 and start 2, so pages 2 and
        // 3 are fetched.
        val firstMissing = maxOf(0, page * pageSize - offset)
        val start = firstMissing / pageSize + 1
        return (start..page + 1).toList()
    }
}
