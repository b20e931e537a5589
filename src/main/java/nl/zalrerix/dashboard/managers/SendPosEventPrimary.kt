package nl.zalrerix.dashboard.managers

import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.networking.ReverbClient

/**
 * Passes the payload's order uuid, if any, to the order manager when there is one.
 */
internal class SendPosEventPrimary(
    private val manager: AgendaManager,
    private val payload: ReverbClient.PosEventPayload?
) {

    suspend fun CoroutineScope.invokeSend() {
        // Nothing is sent when no order manager is set.
        val orderManager = manager.orderManager ?: return
        // A null payload still calls queueOrderSync, passing null as the uuid.
        orderManager.queueOrderSync(payload?.orderUuid)
    }
}
