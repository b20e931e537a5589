package nl.zalrerix.dashboard.ui.bookings

// Maps every item to null
object NullMapper : (Any?) -> Nothing? {
    /**
     * The argument is ignored, so one instance serves any item type.
     */
    override fun invoke(e: Any?): Nothing? =
        null
}
