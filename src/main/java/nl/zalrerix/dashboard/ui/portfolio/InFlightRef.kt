package nl.zalrerix.dashboard.ui.portfolio

/**
 * Function reference to [PortfolioLoader.isUploading] (true while the id's upload runs).
 */
class InFlightRef(private val receiver: PortfolioLoader) : (String) -> Boolean {
    fun isInFlight(id: String) = receiver.isUploading(id)

    /**
     * Lets the loader's check be passed where a (String) -> Boolean is expected.
     */
    override fun invoke(p1: String): Boolean {
        return isInFlight(p1)
    }
}
