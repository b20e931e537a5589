package nl.zalrerix.dashboard.ui.kassa

/** Navigation destinations within Kassa. */
sealed interface Route {
    /** Detail view for a single order by UUID. */
    data class OrderDetail(val uuid: String) : Route

    /**
     * Argument-free destinations are data objects, so each has a single instance and compares
     * equal wherever used.
     */
    data object TapToPay : Route

    data object WalkIn : Route

    data object DayClose : Route

    data object Products : Route

    /** Detail view for a handled candidate by UUID. */
    data class HandledCandidate(val uuid: String) : Route

    /** Checkout for a candidate or an existing order. */
    data class Checkout(val candidateUuid: String?, val orderUuid: String?) : Route
}
