package nl.zalrerix.dashboard.ui.customers

/** Router entry: booking detail scherm. */
data class BookingHistoryDetailRoute(
    val bookingUuid: String,
    val finalPriceCents: Int?,
)
