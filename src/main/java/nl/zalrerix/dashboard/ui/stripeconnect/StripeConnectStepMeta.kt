/*
 * Holds the id, title and icon that the step indicator shows for each step.
 */
package nl.zalrerix.dashboard.ui.stripeconnect

import androidx.compose.ui.graphics.vector.ImageVector

internal data class StripeConnectStepMeta(
    val id: Int,
    val title: String,
    val icon: ImageVector,
)
