package nl.zalrerix.dashboard.ui.customers

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Private at top level, so usable only inside its own source file.
 */
private data class StatCellData(
    val title: String,
    val value: String,
    val icon: ImageVector,
)
