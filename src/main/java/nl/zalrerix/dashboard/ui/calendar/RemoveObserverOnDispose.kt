package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.DisposableEffectResult

/**
 * Compose calls this when the effect leaves composition or restarts with new keys.
 */
private class RemoveObserverOnDispose(
    private val owner: androidx.b.l,
    private val observer: androidx.b.j,
) : DisposableEffectResult {
    override fun dispose() {
        owner.d().b(observer)
    }
}
