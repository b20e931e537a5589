/*
 * Records a single instant, taken by default from an injectable clock that falls back to the
 * system clock, so callers can supply fixed times.
 */
package nl.zalrerix.dashboard.calendar

import kotlin.time.Clock
import kotlin.time.Instant
import kotlin.time.Duration.Companion.seconds

class BookingTimestamps(
    private val now: () -> Instant = { Clock.System.now() }
) {
    // Volatile, so that a write from touch on one thread is visible to reads on other threads.
    @Volatile
    private var storedInstant: Instant? = null

    /** Stores [instant], by default the current time. */
    fun touch(instant: Instant = now()) {
        storedInstant = instant
    }

    companion object {
        private val TIMEOUT = 10.seconds

        private val EVENT_TYPES = setOf("booking_created", "booking_canceled")
    }
}
