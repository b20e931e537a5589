/*
 * Clears a selected date after a 600 ms pause, unless the selection changed in the meantime.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.datetime.LocalDateTime

private class ClearSelectionDelayed(
    private val date: LocalDateTime,
    private val selectedDate: MutableState<LocalDateTime?>,
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        delay(600)
        // The equality check keeps a newer selection, made during the delay, from being wiped.
        if (selectedDate.value == date) selectedDate.value = null
    }
}
