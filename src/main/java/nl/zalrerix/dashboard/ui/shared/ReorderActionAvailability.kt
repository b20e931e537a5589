package nl.zalrerix.dashboard.ui.shared

/** The entries directly before and after one entry of an ordered list, if any. */
data class ReorderActionAvailability(val previousIndex: Int?, val nextIndex: Int?) {
    companion object {
        /** Returns the neighbors of [id] in [order], or nulls when the id is absent. */
        fun availabilityFor(id: Int, order: List<Int>): ReorderActionAvailability {
            // With duplicate ids, indexOf uses the first occurrence.
            val index = order.indexOf(id)
            if (index < 0) return ReorderActionAvailability(null, null)
            // Returns neighbor ids, not positions. For [4, 7, 9] and id 7 this gives (4, 9). The
            // ends yield null.
            return ReorderActionAvailability(
                previousIndex = order.getOrNull(index - 1),
                nextIndex = order.getOrNull(index + 1),
            )
        }
    }
}
