package nl.zalrerix.dashboard.ui.customers

class PlaceholderItemFunction(
    private val list: List<Any?>,
) : (Int) -> Any? {
    /**
     * Returns null for every index, yet an out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is assigned to it
        list[index]
        return null
    }
}
