/*
 * Snapshot-backed header title, optional action and visibility; readers recompose on change,
 * starting empty, actionless and hidden.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ShellHeaderState {
    var title: String by mutableStateOf("")

    var action: (() -> Unit)? by mutableStateOf(null)

    var visible: Boolean by mutableStateOf(false)
}
