package nl.zalrerix.dashboard.bookings

import nl.zalrerix.dashboard.managers.SearchManager

/** Runs the manager's search as a coroutine body. */
internal suspend fun runSuspend(manager: SearchManager) {
    // Any exception thrown by search propagates to the calling coroutine.
    manager.search()
}
