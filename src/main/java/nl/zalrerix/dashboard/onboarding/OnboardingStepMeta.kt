/*
 * Immutable id, title and icon describing one onboarding step.
 */
package nl.zalrerix.dashboard.onboarding

import androidx.compose.ui.graphics.vector.ImageVector

internal data class OnboardingStepMeta(val id: Int, val title: String, val icon: ImageVector)
