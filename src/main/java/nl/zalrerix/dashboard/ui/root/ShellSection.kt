package nl.zalrerix.dashboard.ui.root

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holds a flag and a row-scoped content function, with no logic of its own.
 */
class ShellSection(
    val isGrouped: Boolean,
    val content: @Composable RowScope.() -> Unit,
)
