package nl.zalrerix.dashboard.networking

import java.net.NetworkInterface
import java.util.Collections

fun startMonitor(callback: (Boolean) -> Unit) {
    // Polls every 3 s on a daemon thread.
    val thread =
        Thread({ pollConnectivity(callback) }, "zalrerix-connectivity")
            .apply { isDaemon = true }
    thread.start()
}

fun isNetworkAvailable(): Boolean =
    try {
        // An interface counts when it is up, not loopback, and has an address
        // that is not loopback, link-local or wildcard. Errors fail open.
        val interfaces = NetworkInterface.getNetworkInterfaces()?.let { Collections.list(it) } ?: emptyList()
        interfaces.any { networkInterface ->
            networkInterface.isUp && !networkInterface.isLoopback &&
                Collections.list(networkInterface.inetAddresses).any { address ->
                    !address.isLoopbackAddress && !address.isLinkLocalAddress && !address.isAnyLocalAddress
                }
        }
    } catch (_: Throwable) {
        // Failing open keeps reporting connected when interfaces cannot be read.
        true
    }

private fun pollConnectivity(callback: (Boolean) -> Unit) {
    var last: Boolean? = null
    while (true) {
        val now = isNetworkAvailable()
        // The callback fires only on change. The null start forces a report on the first poll.
        if (now != last) {
            last = now
            callback(now)
        }
        try {
            Thread.sleep(3_000)
        } catch (_: InterruptedException) {
            // Interruption ends the poller, and nothing here restarts it.
            return
        }
    }
}
