/*
 * Holds an export's file name, raw bytes and MIME type together.
 */
package nl.zalrerix.dashboard.ui.bookings

internal class BookingExportFile(
    val fileName: String,
    val bytes: ByteArray,
    val mimeType: String
)
