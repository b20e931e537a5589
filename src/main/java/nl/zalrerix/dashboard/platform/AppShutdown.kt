package nl.zalrerix.dashboard.platform

import bridge.BridgeKeys
import bridge.resolveBridge
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Stops the cached client's realtime connection and, on a background coroutine, the
 * service behind the bridge. Failures are swallowed.
 */
fun shutdown() {
    try {
        // A failure resolving the bridge skips both steps, since the outer catch swallows it.
        val holder = resolveBridge(BridgeKeys.AUTH)
        val cached = holder.cachedClient()
        // No cached client means there is no realtime connection to stop.
        if (cached != null) {
            cached.stopRealtimeConnection()
        }
        // Stop the service on its own coroutine so this call does not wait for it.
        GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            try {
                val svc = holder.service()
                if (svc != null) {
                    svc.stopZalrerix()
                }
            } catch (_: Throwable) {
            }
        }
    } catch (_: Throwable) {
    }
}
