package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OnboardingManager

/**
 * Calls [OnboardingManager.loadPortfolio] with [busy] set to true until it finishes or fails.
 */
class ProcessingFlagLambda(
    private val manager: OnboardingManager,
    private val busy: MutableState<Boolean>,
) {
    suspend fun run(s: CoroutineScope) {
        // The finally block clears busy even when loadPortfolio throws or the coroutine is
        // cancelled.
        setTertiaryFlag(busy, true)
        try {
            manager.loadPortfolio()
        } finally {
            setTertiaryFlag(busy, false)
        }
    }
}
