/*
 * Keeps at most one pending request, each a completion callback plus an isStillNeeded check. A new
 * request cancels the previous one with false. A request that is not needed when made completes
 * with true at once and is never stored. pendingRequest is Compose state.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class RequestGate {
    class Request(
        completion: (Boolean) -> Unit,
        val isStillNeeded: () -> Boolean
    ) {
        /**
         * Nulling this field marks the request inactive.
         */
        private var completion: ((Boolean) -> Unit)? = completion

        val isActive: Boolean get() = completion != null

        // The completion runs at most once
        fun complete(value: Boolean) {
            val callback = completion ?: return
            // Cleared before the call, so a complete() made from inside the callback does nothing.
            completion = null
            callback(value)
        }
    }

    var pendingRequest by mutableStateOf<Request?>(null)
        private set

    /**
     * False when no request is stored, and also when the stored one was already completed.
     */
    fun hasPendingRequest(): Boolean = pendingRequest?.isActive == true

    fun request(
        isStillNeeded: () -> Boolean,
        completion: (Boolean) -> Unit
    ): Request {
        // A new request replaces the pending one
        pendingRequest?.let { cancel(it, false) }

        val request = Request(completion, isStillNeeded)
        if (!isStillNeeded()) {
            request.complete(true)
            return request
        }

        pendingRequest = request
        return request
    }

    fun cancel(request: Request, completeValue: Boolean) {
        // The identity check keeps a stale request from clearing a newer one, yet its completion
        // still runs if not yet done.
        if (pendingRequest === request) {
            pendingRequest = null
        }
        request.complete(completeValue)
    }

    companion object {
        val timeout: Duration = 12.seconds
    }
}
