package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.e.g.n
import kotlinx.coroutines.CoroutineScope

/** Effect body: when [enabled], calls [host]'s `a` with its default argument. */
internal class ConditionalHideEffect(
    private val enabled: Boolean,
    private val host: n,
) {
    /**
     * Does nothing when enabled is false; the scope argument is never read.
     */
    suspend fun launch(scope: CoroutineScope) {
        if (enabled) host.a()
    }
}
