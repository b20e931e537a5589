package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import nl.zalrerix.dashboard.managers.BookingListManager

/**
 * Holds the user's export options.
 * Columns that are not locked start out selected.
 */
internal class ExportSettings {
    /**
     * Compose state, so screens reading these options recompose when they change.
     */
    var format by mutableStateOf(BookingListManager.ExportFormat.Csv)
    var vatRate by mutableStateOf(21)
    /**
     * Locked columns get no entry here, so looking one up returns null, not false.
     */
    val columns = mutableStateMapOf<String, Boolean>().apply {
        // select every column that is not locked
        exportColumns.filter { !it.locked }.forEach { this[it.key] = true }
    }
}
