package nl.zalrerix.dashboard.ui.bookings

import org.jetbrains.a.a.A

/**
 * One export column: a key, a label of type A and a locked flag.
 */
private data class BookingExportColumn(
    val key: String,
    val label: A,
    val locked: Boolean
)
