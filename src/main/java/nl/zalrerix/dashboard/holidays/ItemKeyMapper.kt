package nl.zalrerix.dashboard.holidays

class ItemKeyMapper(
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Looks the item up (bounds check) but gives no value for it
    fun keyAt(index: Int): Any? {
        // An out-of-range index throws here; every valid index maps to null.
        val item: Any? = items[index]
        return null
    }

    override fun invoke(p1: Int): Any? {
        return keyAt(p1)
    }
}
