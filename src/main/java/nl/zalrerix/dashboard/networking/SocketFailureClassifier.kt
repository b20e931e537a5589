/*
 * Maps JDK networking and TLS exception types to NetworkFailure and returns null for types it does
 * not recognise, so callers can fall back to other checks.
 */
package nl.zalrerix.dashboard.networking

import java.io.EOFException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException

fun classifyByType(e: Throwable): NetworkFailure? =
    when {
        e is UnknownHostException || e is NoRouteToHostException ->
            NetworkFailure.Offline

        e is SocketTimeoutException -> NetworkFailure.TimedOut

        e is ConnectException ->
            if (e.message?.contains("unreachable", ignoreCase = true) == true) {
                NetworkFailure.Offline
            } else {
                NetworkFailure.CannotReachHost
            }

        e is SSLException || e is CertificateException ->
            NetworkFailure.SecureConnectionFailed

        // ConnectException and NoRouteToHostException are SocketException subclasses, so this
        // branch must stay after theirs.
        e is SocketException || e is EOFException ->
            NetworkFailure.ConnectionLost

        else -> null
    }
