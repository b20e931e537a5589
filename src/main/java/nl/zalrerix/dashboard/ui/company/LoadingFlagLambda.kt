/*
 * Loads the company profile while a Compose loading flag is held true. The flag is cleared in
 * finally, so an exception or cancellation never leaves it set.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CompanyManager

internal class LoadingFlagLambda(
    val manager: CompanyManager,
    val flag: MutableState<Boolean>
) {
    suspend operator fun CoroutineScope.invoke() {
        flag.value = true
        try {
            manager.loadProfile()
        } finally {
            flag.value = false
        }
    }
}
