package nl.zalrerix.dashboard.networking

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

internal class DuplicateGuard(
    private val window: Duration = DEFAULT_WINDOW,
) {
    private val entries = mutableMapOf<String, Pair<String, Instant>>()

    /**
     * Returns false while [key] is held by a different token that was claimed
     * within [window]; otherwise records [token] for [key] and returns true.
     */
    fun claim(
        key: String,
        token: String,
        now: Instant = Clock.System.now(),
    ): Boolean {
        // Expiry uses a strict comparison: with a 5s window, a key claimed at t=0 still blocks
        // other tokens at exactly t=5s.
        val expiredKeys = entries
            .filter { (_, entry) -> now - entry.second > window }
            .keys

        expiredKeys.forEach(entries::remove)

        val existing = entries[key]
        // The same token may re-claim freely.
        if (existing != null && existing.first != token) {
            return false
        }

        // A re-claim refreshes the timestamp and so extends the hold.
        entries[key] = token to now
        return true
    }

    companion object {
        private val DEFAULT_WINDOW = 5.seconds
    }
}
