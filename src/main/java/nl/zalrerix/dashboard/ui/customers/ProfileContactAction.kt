/*
 * Describes one contact action: its label, icon, tint, optional accessibility text and click
 * callback.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class ProfileContactAction(
    val title: String,
    val icon: ImageVector,
    val tint: Color,
    val accessibilityLabel: String?,
    val action: () -> Unit
)
