/*
 * Builds the preferences store, falling back to an in-memory one if construction throws.
 */
package nl.zalrerix.dashboard.calendar

fun createStore(): KeyValueStore = try {
    PreferencesReviewStore()
} catch (e: Throwable) {
    InMemoryKeyValueStore()
}

fun requestPlatformAppReview() = Unit
