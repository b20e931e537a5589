/*
 * Checks how ErrorKind.fromThrowable classifies failures. HTTP 402 maps to AccountInactive, and an
 * ApiError.Network wrapping UnknownHostException maps to Offline. A refused connection, a server
 * error, a non-ApiError exception and null all fall back to Generic.
 */
package nl.zalrerix.dashboard.ui.root

import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import nl.zalrerix.dashboard.networking.ApiError
import kotlin.test.Test
import kotlin.test.assertEquals

class ErrorKindTest {
    @Test
    fun `402 is an inactive account, a lost network is offline, everything else is generic`() {
        assertEquals(ErrorKind.AccountInactive, ErrorKind.fromThrowable(ApiError.fromHttpStatus(402, "")))
        assertEquals(ErrorKind.Offline, ErrorKind.fromThrowable(ApiError.Network(UnknownHostException("api.example.test"))))
        // A server that refuses the connection is not the user being offline.
        assertEquals(ErrorKind.Generic, ErrorKind.fromThrowable(ApiError.Network(ConnectException("Connection refused"))))
        assertEquals(ErrorKind.Generic, ErrorKind.fromThrowable(ApiError.fromHttpStatus(500, "")))
        assertEquals(ErrorKind.Generic, ErrorKind.fromThrowable(IOException("not an ApiError")))
        assertEquals(ErrorKind.Generic, ErrorKind.fromThrowable(null))
    }
}
