package nl.zalrerix.dashboard.ui.customers

internal class ListItemNullKey(
    private val items: List<Any?>
) : (Int) -> Any? {

    // The item is still read, but every item reports no content type.
    override fun invoke(p1: Int): Any? {
        // Reading keeps the bounds check, so an out-of-range p1 still throws.
        items[p1]
        return null
    }
}
