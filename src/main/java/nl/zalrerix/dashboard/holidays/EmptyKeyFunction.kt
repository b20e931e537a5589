package nl.zalrerix.dashboard.holidays

// Content type for each item index; always null.
class EmptyKeyFunction(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? =
        null.also {
            // Reading the item makes an out-of-range index throw rather than quietly return null.
            items[p1]
        }
}
