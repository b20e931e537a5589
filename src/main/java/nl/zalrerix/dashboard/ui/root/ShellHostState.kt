/*
 * Holds the shell's hosted composable content and two snapshot-backed lists, registered sections
 * and nested ShellStackState instances, so readers recompose when either changes. topSection reads
 * from the last added stack whenever one exists, and falls back to the host's own section list
 * only when no stack is registered.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

class ShellHostState(
) {
    var content: (@Composable () -> Unit)? by mutableStateOf(null)

    /** The newest stack decides, even when it holds no section yet. */
    val topSection: ShellSection?
        get() {
            val stack = topStack
            return if (stack != null) stack.topSection else sections.lastOrNull()
        }

    /**
     * Belongs to the host itself; each ShellStackState owns a separate one.
     */
    val notifier: ScrollOffsetState = ScrollOffsetState()
    private val sections: SnapshotStateList<ShellSection> = mutableStateListOf()

    val topStack: ShellStackState?
        get() = stacks.lastOrNull()

    private val stacks: SnapshotStateList<ShellStackState> = mutableStateListOf()

    fun addSection(section: ShellSection) {
        sections.add(section)
    }

    /**
     * Removes only the first equal entry, so a section added twice leaves a copy behind.
     */
    fun removeSection(section: ShellSection) {
        sections.remove(section)
    }

    fun addStack(stack: ShellStackState) {
        stacks.add(stack)
    }

    fun removeStack(stack: ShellStackState) {
        stacks.remove(stack)
    }
}
