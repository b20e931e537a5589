package nl.zalrerix.dashboard.ui.bookings

import org.jetbrains.compose.resources.StringResource

/**
 * One export column: a key, a label and a locked flag (a locked column is always exported).
 */
internal data class BookingExportColumn(
    val key: String,
    val label: StringResource,
    val locked: Boolean
)
