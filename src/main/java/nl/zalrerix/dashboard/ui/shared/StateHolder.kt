/*
 * Holds an optional value as Compose state. isDifferent returns false while no value is set, so
 * only a change from an existing value counts.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class StateHolder<T : Any>(initial: T? = null) {
    var value by mutableStateOf(initial)
        private set

    fun isDifferent(from: T): Boolean {
        val current = value ?: return false
        return current != from
    }

    fun value(newValue: T) {
        value = newValue
    }
}
