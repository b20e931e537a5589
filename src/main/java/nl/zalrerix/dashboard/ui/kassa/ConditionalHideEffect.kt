package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/** Effect body: when [enabled], calls [host]'s `clearFocus` with its default argument. */
internal class ConditionalHideEffect(
    private val enabled: Boolean,
    private val host: FocusManager,
) {
    /**
     * Does nothing when enabled is false; the scope argument is never read.
     */
    suspend fun launch(scope: CoroutineScope) {
        if (enabled) host.clearFocus()
    }
}
