package nl.zalrerix.dashboard.ui.root

import androidx.compose.b.f.ay
import androidx.compose.d.n

/**
 * Holds a flag and a three-argument content function, with no logic of its own.
 */
class ShellSection(
    val isGrouped: Boolean,
    val content: Function3<ay, n, Int, Unit>,
)
