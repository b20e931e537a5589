/*
 * Abstracts a WebSocket connection: a channel of incoming frames, sending text, awaiting the close
 * reason, and closing.
 */
package nl.zalrerix.dashboard.networking

import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import kotlinx.coroutines.channels.ReceiveChannel

interface ReverbConnection {
    fun incomingFrames(): ReceiveChannel<Frame>
    suspend fun sendText(text: String)
    suspend fun receiveEvent(): CloseReason?
    suspend fun close()
}
