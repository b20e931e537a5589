/*
 * Implements ReverbConnection by passing each call straight to a Ktor client WebSocket session.
 */
package nl.zalrerix.dashboard.networking

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import kotlinx.coroutines.channels.ReceiveChannel

internal class ReverbSessionAdapter(
    private val session: DefaultClientWebSocketSession,
) : ReverbConnection {
    override fun incomingFrames(): ReceiveChannel<Frame> = session.incoming

    override suspend fun sendText(text: String) {
        session.send(Frame.Text(text))
    }

    /**
     * Suspends until the session closes, then returns its close reason, or null when none was
     * received.
     */
    override suspend fun receiveEvent(): CloseReason? = session.closeReason.await()

    override suspend fun close() {
        // Closes with the normal code and an empty message.
        session.close(CloseReason(CloseReason.Codes.NORMAL, ""))
    }
}
