/*
 * Disposal handler that detaches the given observer from the owner's lifecycle, so it stops
 * getting lifecycle events once the effect leaves composition.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

private class RemoveObserverOnDispose(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
