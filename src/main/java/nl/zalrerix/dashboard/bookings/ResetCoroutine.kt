package nl.zalrerix.dashboard.bookings

import androidx.compose.ui.focus.FocusManager

/** Calls [FocusManager.clearFocus] with its default argument as a coroutine body. */
internal suspend fun runSuspend(target: FocusManager) {
    // Any exception thrown here propagates to the calling coroutine.
    target.clearFocus()
}
