/*
 * Gates an action to at most once per interval, measured with time marks.
 */
package nl.zalrerix.dashboard.ui.shared

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource

/** Interval used when the caller gives none. */
private val DefaultMinInterval: Duration = 30.seconds

class RateLimiter(
    private val minInterval: Duration = DefaultMinInterval,
    private val timeSource: TimeSource = TimeSource.Monotonic,
) {
    /**
     * The mark is set at construction, so even the first tryAcquire fails until minInterval has
     * passed. Only successful calls reset the mark.
     */
    private var lastMark = timeSource.markNow()

    fun tryAcquire(): Boolean {
        if (lastMark.elapsedNow() < minInterval) return false
        lastMark = timeSource.markNow()
        return true
    }
}
