/*
 * Runs an action at once, or, while running is true, parks it until complete() is called, and
 * dismissed blocks every request. Without an explicit action, the fallback is used, then the
 * default. running, dismissed and deferred are Compose state, so UI reading them recomposes.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class DeferredActionState {
    var running by mutableStateOf(false)
    var dismissed by mutableStateOf(false)
    var deferred by mutableStateOf(false)
        private set
    private var pendingAction: (() -> Unit)? = null
    private var fallbackAction: (() -> Unit)? = null
    var payload: Any? = null
    private var defaultAction: (() -> Unit)? = null

    fun setFallbackAction(action: (() -> Unit)?) {
        fallbackAction = action
    }

    fun setDefaultAction(action: (() -> Unit)?) {
        defaultAction = action
    }

    fun request(action: (() -> Unit)? = null) {
        if (dismissed) return
        val resolved = action ?: fallbackAction ?: defaultAction ?: return
        // While running, the action waits until complete() is called
        if (running) {
            // Only the latest deferred action is kept, so an earlier pending one is dropped.
            pendingAction = resolved
            deferred = true
        } else {
            resolved()
        }
    }

    /**
     * While running, the fallback wins. Otherwise the default is tried first.
     */
    fun resume() {
        if (running) {
            request()
        } else {
            request(defaultAction)
        }
    }

    /**
     * State is cleared before invoking, so a request() made inside the action runs at once instead
     * of being deferred.
     */
    fun complete() {
        val action = pendingAction
        pendingAction = null
        deferred = false
        running = false
        action?.invoke()
    }

    fun cancel() {
        pendingAction = null
        deferred = false
    }
}
