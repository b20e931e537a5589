/*
 * Holds Compose-observed visibility and an optional suspend action; only visibility changes
 * trigger recomposition.
 */
package nl.zalrerix.dashboard.onboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class OnboardingController {
    var visible by mutableStateOf(false)
    var action: (suspend () -> Unit)? = null
}
