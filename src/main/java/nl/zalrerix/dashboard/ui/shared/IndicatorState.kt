package nl.zalrerix.dashboard.ui.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** Snapshot state for a value and an offset, plus a ready flag and a map of item indices. */
internal class IndicatorState {
    var value by mutableStateOf<Any?>(null)
    var offset by mutableStateOf(0f)
    /**
     * This is a plain field, so changing it triggers no recomposition.
     */
    var ready: Boolean = false
    val itemIndices = mutableMapOf<Any, Int>()
}
