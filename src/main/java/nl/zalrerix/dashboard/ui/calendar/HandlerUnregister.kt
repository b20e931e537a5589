/*
 * Disposable effect result that removes the given observer from the owner's lifecycle, then
 * unregisters the handler from ActionDispatcher, which only takes effect if it is still the
 * current one.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class HandlerUnregister(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
    private val handler: ActionDispatcher.ActionHandler
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
        ActionDispatcher.clearHandler(handler)
    }
}
