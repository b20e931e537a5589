/*
 * Keeps one nested stack's headers and sections in snapshot lists and exposes the most recently
 * pushed of each as its top. Pushing a header also resets this stack's notifier, while pushing a
 * section does not. Removals drop only the first equal entry and reset nothing, so the previous
 * header becomes top again with the notifier left as it was.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class ShellStackState {
    val topSection: ShellSection?
        get() = sections.lastOrNull()

    val topHeader: ShellHeaderState?
        get() = headers.lastOrNull()

    val notifier: ScrollOffsetState = ScrollOffsetState()
    private val headers: SnapshotStateList<ShellHeaderState> = mutableStateListOf()
    private val sections: SnapshotStateList<ShellSection> = mutableStateListOf()

    fun pushHeader(header: ShellHeaderState) {
        headers.add(header)
        notifier.reset()
    }

    fun removeHeader(header: ShellHeaderState) {
        headers.remove(header)
    }

    fun pushSection(section: ShellSection) {
        sections.add(section)
    }

    fun removeSection(section: ShellSection) {
        sections.remove(section)
    }
}
