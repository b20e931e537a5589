package nl.zalrerix.dashboard.bookings

import androidx.compose.e.g.B

/** Calls [B.a] with its default argument as a coroutine body. */
internal suspend fun runSuspend(target: B) {
    // Any exception thrown here propagates to the calling coroutine.
    target.a()
}
