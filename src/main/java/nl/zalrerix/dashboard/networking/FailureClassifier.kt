/*
 * Reduces a throwable to a NetworkFailure by testing each exception in its cause chain, outermost
 * first, against timeout types, then classifyByType, then message text; the first level that
 * matches decides.
 */
package nl.zalrerix.dashboard.networking

import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.SocketTimeoutException

/** Walks up to eight levels of the cause chain and returns the first recognised failure. */
fun classify(e: Throwable): NetworkFailure {
    var current: Throwable? = e
    var depth = 0
    while (current != null && depth < 8) {
        classifyOne(current)?.let { return it }
        // Stopping on a cause that points back to itself avoids an endless loop; the depth cap
        // bounds longer cycles.
        current = current.cause?.takeIf { it !== current }
        depth += 1
    }
    return NetworkFailure.Other
}

private fun classifyOne(e: Throwable): NetworkFailure? {
    when (e) {
        is HttpRequestTimeoutException,
        is io.ktor.client.network.sockets.ConnectTimeoutException,
        is SocketTimeoutException,
            -> return NetworkFailure.TimedOut
    }

    classifyByType(e)?.let { return it }

    // A null message becomes empty and matches nothing, so classifyOne returns null and classify
    // moves on to the next cause.
    val message = e.message?.lowercase().orEmpty()
    return when {
        message.contains("unable to resolve host") ||
            message.contains("network is unreachable") -> NetworkFailure.Offline

        message.contains("connection reset") ||
            message.contains("broken pipe") ||
            message.contains("connection abort") ||
            message.contains("unexpected end of stream") ||
            message.contains("stream was reset") -> NetworkFailure.ConnectionLost

        else -> null
    }
}
