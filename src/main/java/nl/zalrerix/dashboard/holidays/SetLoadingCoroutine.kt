/*
 * Suspending block that sets the loading flag to true, waits for manager.refresh(), then clears
 * the flag.
 */
package nl.zalrerix.dashboard.holidays

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.HolidayManager

internal class SetLoadingCoroutine(
    private val manager: HolidayManager,
    private val loading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        try {
            manager.refresh()
        } finally {
            loading.value = false
        }
    }
}
