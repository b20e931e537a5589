/*
 * Any caller can send a Unit refresh signal that each current collector of refreshFlow receives.
 */
package nl.zalrerix.dashboard.ui.treatments

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Broadcasts requests to refresh the treatments. */
object TreatmentRefreshBus {
    /**
     * One spare slot lets tryEmit succeed without suspending; with no collectors the signal is
     * lost, as nothing is replayed.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    fun emitRefresh() { refreshEvents.tryEmit(Unit) }
}
