/*
 * Builds the consent page links from run settings, and each getter rereads its setting on every
 * access.
 */
package nl.zalrerix.dashboard.config

/**
 * Public web pages linked from the app (register consent). The site root is `zalrerix.siteUrl`,
 * by default the API base without its "/api" suffix; each page can also be set on its own.
 */
object AppLinks {
    /**
     * removeSuffix strips only a trailing "/api"; any other base is used whole.
     */
    private val siteUrl: String
        get() = setting("siteUrl", ApiEndpoints.baseUrl.removeSuffix("/api")).trimEnd('/')

    val termsUrl: String
        get() = setting("termsUrl", "$siteUrl/terms")

    val privacyUrl: String
        get() = setting("privacyUrl", "$siteUrl/privacy")

    val dataProcessingUrl: String
        get() = setting("dataProcessingUrl", "$siteUrl/data-processing")
}
