package nl.zalrerix.dashboard.ui.bookings

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class CallbackAdapter(
    private val owner: LifecycleResumePauseEffectScope,
) : LifecyclePauseOrDisposeEffectResult {
    /**
     * Throws ClassCastException when the owner is not a LifecycleOwner.
     */
    override fun runPauseOrOnDisposeEffect() {
        // Only checks that the owner is a LifecycleOwner; nothing else is done with it
        owner as LifecycleOwner
    }
}
