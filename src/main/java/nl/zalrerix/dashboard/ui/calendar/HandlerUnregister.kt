package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.d.DisposableEffectResult

internal class HandlerUnregister(
    private val lifecycleOwner: androidx.b.l,
    private val observer: androidx.b.j,
    private val handler: ActionDispatcher.ActionHandler
) : DisposableEffectResult {
    /**
     * The handler is cleared only if it is still the registered one.
     */
    override fun dispose() {
        lifecycleOwner.d().b(observer)
        ActionDispatcher.clearHandler(handler)
    }
}
