/*
 * Produces the OkHttp engine, adding one local certificate authority to the platform's trusted
 * roots in debug builds that are not staging. A missing file or any failure while building trust
 * yields a stock engine instead.
 */
package nl.zalrerix.dashboard.networking

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import nl.zalrerix.dashboard.config.BuildInfo
import java.io.File
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Builds an OkHttp engine that trusts the local development CA on top of the
 * platform trust store, falling back to a plain engine when it cannot be used.
 */
fun createSslClient(): HttpClientEngine {
    if (!shouldUseLocalCa(BuildInfo.isDebug, BuildInfo.isStaging)) {
        return OkHttp.create()
    }

    val caFile = findLocalCaFile() ?: return OkHttp.create()

    return runCatching {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificate = caFile.inputStream().use { input ->
            certificateFactory.generateCertificate(input)
        }
        val defaultTrustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm(),
        ).apply {
            // A null keystore makes the factory load the platform's default trust anchors, whose
            // issuers are copied below.
            init(null as? KeyStore)
        }
        val defaultTrustManager = defaultTrustManagerFactory.trustManagers
            .first() as X509TrustManager

        // Initialising a factory with a custom keystore replaces the defaults, so the default
        // issuers and the local CA are merged into one in-memory store; indexed aliases keep each
        // entry distinct.
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            defaultTrustManager.acceptedIssuers.forEachIndexed { index, ca ->
                setCertificateEntry("default-$index", ca)
            }
            setCertificateEntry("herd-ca", certificate)
        }

        val trustManagerFactory = TrustManagerFactory.getInstance(
            TrustManagerFactory.getDefaultAlgorithm(),
        ).apply {
            init(keyStore)
        }
        val trustManager = trustManagerFactory.trustManagers
            .first() as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<TrustManager>(trustManager), null)
        }

        OkHttp.create {
            config {
                // OkHttp takes the trust manager alongside the socket factory so both agree on the
                // trusted roots.
                sslSocketFactory(sslContext.socketFactory, trustManager)
            }
        }
    }.getOrElse {
        OkHttp.create()
    }
}

/**
 * Only debug=true with staging=false yields true; every other combination keeps the platform trust
 * only.
 */
fun shouldUseLocalCa(debug: Boolean, staging: Boolean): Boolean =
    debug && !staging

private fun findLocalCaFile(): File? {
    val userHome = System.getProperty("user.home")
    val candidates = listOf(
        File(userHome, "Library/Application Support/Herd/config/valet/CA/LaravelValetCASelfSigned.pem"),
        File(userHome, ".config/valet/CA/LaravelValetCASelfSigned.pem"),
    )

    // The first path that exists wins, so the earlier candidate takes priority.
    return candidates.firstOrNull { it.exists() }
}
