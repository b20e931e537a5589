/*
 * Holds Compose-observable state: a set of tracked ids and a count of running operations, so the
 * UI recomposes when either changes.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ActionTracker {
    var ids by mutableStateOf(emptySet<String>())
        private set
    private var count by mutableStateOf(0)

    val hasIds: Boolean get() = ids.isNotEmpty()
    val isBusy: Boolean get() = count > 0

    fun track(
        id: String,
        add: Boolean,
    ) {
        if (add) {
            // Skips duplicates so the set is not reassigned for no change.
            if (id in ids) return
            ids = ids + id
        } else {
            untrack(id)
        }
    }

    fun untrack(id: String) {
        if (id !in ids) return
        ids = ids - id
    }

    fun increment() {
        count++
    }

    fun decrement() {
        // Stops at zero so extra decrements cannot make the count negative.
        if (count > 0) count--
    }
}
