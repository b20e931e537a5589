/*
 * Disposal handler that empties the shell host's content slot by setting it back to null.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.DisposableEffectResult
import nl.zalrerix.dashboard.ui.root.ShellHostState

private class ClearHandlerOnDispose(
    private val host: ShellHostState,
) : DisposableEffectResult {
    override fun dispose() {
        host.content = null
    }
}
