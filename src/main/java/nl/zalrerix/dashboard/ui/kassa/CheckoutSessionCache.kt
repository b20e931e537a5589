/*
 * Keeps at most one CheckoutSession, tied to the SelectionTarget it was created for. Requesting a
 * different key replaces the session, and clearIfKeyChanged drops it when the selection moves
 * away.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PosOrderResource

class CheckoutSessionCache {
    var currentKey by mutableStateOf<SelectionTarget?>(null)
        private set
    var currentSession by mutableStateOf<CheckoutSession?>(null)
        private set

    /**
     * Returns null unless key equals the stored key, even when a session exists.
     */
    fun findSession(key: SelectionTarget): CheckoutSession? {
        return if (currentKey == key) currentSession else null
    }

    /**
     * Reuses the stored session only when the keys match. Otherwise it creates a new session and
     * replaces both the session and the key.
     */
    fun getOrCreateSession(
        key: SelectionTarget,
        candidate: PosCheckoutCandidateResource? = null,
        order: PosOrderResource? = null,
    ): CheckoutSession {
        val existing = currentSession
        val session = if (existing != null && currentKey == key) {
            existing
        } else {
            CheckoutSession().also {
                currentSession = it
                currentKey = key
            }
        }
        // Null arguments leave any earlier candidate or order on the session untouched.
        if (candidate != null) session.candidate = candidate
        if (order != null) session.order = order
        return session
    }

    /**
     * Does nothing while the cache is empty; a null key clears a filled cache.
     */
    fun clearIfKeyChanged(key: SelectionTarget?) {
        if (currentKey != null && currentKey != key) {
            clear()
        }
    }

    fun clear() {
        currentKey = null
        currentSession = null
    }
}
