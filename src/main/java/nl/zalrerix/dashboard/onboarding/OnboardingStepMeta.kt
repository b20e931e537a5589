package nl.zalrerix.dashboard.onboarding

import androidx.compose.e.i.f.d_2

/**
 * Per-step data: a numeric id plus the title and icon shown for it.
 */
internal data class OnboardingStepMeta(val id: Int, val title: String, val icon: d_2)
