/*
 * Decides when to ask for an app review by adding weighted events to a persisted score and
 * checking it against several gates. Constructing the class records the first launch. Each
 * recordEvent saves the new score; if shouldPrompt passes, it stamps the show time, raises the
 * count, resets the score and calls onRequested. recordLastError feeds a ten-minute cool-off. All
 * state lives in the store, so instances sharing a store share the score, count and timestamps.
 */
package nl.zalrerix.dashboard.calendar

import kotlin.time.Clock
import kotlin.time.Instant

class ReviewPrompt(
    private val store: KeyValueStore = createStore(),
    private val clock: () -> Instant = { Clock.System.now() },
    private val onRequested: () -> Unit = ::requestPlatformAppReview,
) {
    init {
        recordFirstLaunch()
    }

    private fun recordFirstLaunch() {
        // An existing value is kept, so the seven-day gate counts from the earliest recorded
        // launch.
        if (store.readLong(KEY_FIRST_LAUNCH_AT) != null) return
        store.writeLong(KEY_FIRST_LAUNCH_AT, clock().epochSeconds)
    }

    fun recordLastError() {
        store.writeLong(KEY_LAST_ERROR_AT, clock().epochSeconds)
    }

    fun recordEvent(event: ReviewEvent): Boolean {
        val score = getScore() + event.weight
        // The score is saved before the gates run, so it keeps growing even when no prompt
        // follows; e.g. four DayClosed events reach 12.
        store.writeInt(KEY_SCORE, score)
        if (!shouldPrompt(score)) return false

        store.writeLong(KEY_LAST_SHOWN_AT, clock().epochSeconds)
        store.writeInt(KEY_COUNT, getCount() + 1)
        // Resetting means the next prompt needs a fresh 12 points.
        store.writeInt(KEY_SCORE, 0)
        onRequested()
        return true
    }

    fun shouldPrompt(score: Int): Boolean {
        if (score < 12) return false
        if (getCount() >= 3) return false
        if (daysSinceFirstLaunch() < 7) return false

        val lastError = store.readLong(KEY_LAST_ERROR_AT)
        // Blocks prompting for 600 seconds after a recorded error.
        if (lastError != null && clock().epochSeconds - lastError < 10 * 60) return false

        val lastShown = store.readLong(KEY_LAST_SHOWN_AT)
        // Whole days, truncated by integer division: 119.9 days counts as 119 and still blocks.
        if (lastShown != null && ((clock().epochSeconds - lastShown) / 86_400) < 120) return false

        return true
    }

    fun getScore(): Int = store.readInt(KEY_SCORE)

    fun getCount(): Int = store.readInt(KEY_COUNT)

    private fun daysSinceFirstLaunch(): Long {
        // With no first-launch record this returns 0, which keeps shouldPrompt false.
        val firstLaunch = store.readLong(KEY_FIRST_LAUNCH_AT) ?: return 0
        return (clock().epochSeconds - firstLaunch) / 86_400
    }

    companion object {
        private const val KEY_SCORE = "review_prompt_score"
        private const val KEY_COUNT = "review_prompt_count"
        private const val KEY_FIRST_LAUNCH_AT = "review_prompt_first_launch_at"
        private const val KEY_LAST_SHOWN_AT = "review_prompt_last_shown_at"
        private const val KEY_LAST_ERROR_AT = "review_prompt_last_error_at"
    }
}
