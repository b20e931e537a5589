package nl.zalrerix.dashboard.ui.customers

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Internal, so usable within this module.
 */
internal data class StatCellData(
    val title: String,
    val value: String,
    val icon: ImageVector,
)
