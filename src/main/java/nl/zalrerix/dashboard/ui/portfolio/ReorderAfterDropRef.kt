/*
 * Adapts the six-argument reorderAfterDrop into a two-index function value by capturing the
 * manager, scope, busy flag and message state when constructed.
 */
package nl.zalrerix.dashboard.ui.portfolio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.OnboardingManager

/**
 * Function reference to the portfolio management screen's `reorderAfterDrop`.
 */
class ReorderAfterDropRef(
    private val manager: OnboardingManager,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val message: MutableState<String?>,
) : (Int, Int) -> Unit {
    fun reorderAfterDrop(i: Int, i1: Int) {
        // The six-argument call resolves to the top-level overload, so this member does not call
        // itself.
        reorderAfterDrop(manager, scope, busy, message, i, i1)
    }

    override fun invoke(p1: Int, p2: Int) {
        reorderAfterDrop(p1, p2)
    }
}
