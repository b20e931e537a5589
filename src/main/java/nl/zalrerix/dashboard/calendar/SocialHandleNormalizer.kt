package nl.zalrerix.dashboard.calendar

/**
 * Normalizes a raw social-handle entry to a bare handle: a link is reduced to the first
 * non-empty path segment after its host, a bare known social host becomes an empty string,
 * and leading "@" characters and all whitespace are removed.
 */
object SocialHandleNormalizer {

    fun normalize(handle: String): String {
        var s = handle.trim()
        // The scheme match ignores case, and only one scheme is removed.
        for (prefix in listOf("https://", "http://")) {
            if (s.lowercase().startsWith(prefix)) {
                s = s.substring(prefix.length)
                break
            }
        }
        // Drop any query string or fragment.
        val stop = s.indexOfAny(charArrayOf('?', '#'))
        if (stop >= 0) s = s.substring(0, stop)
        s = s.trimEnd('/')

        val slash = s.indexOf('/')
        if (slash >= 0) {
            // host/path -> first non-empty path segment.
            if (s.substring(0, slash).contains('.')) {
                // "instagram.com//@name" becomes "@name", which the final step reduces to "name".
                s = s.substring(slash + 1).split('/').firstOrNull { it.isNotEmpty() } ?: ""
            }
        } else if (isSocialHost(s)) {
            s = ""
        }

        return s.trimStart('@').filterNot { it.isWhitespace() }
    }

    private val socialHosts = setOf("instagram.com", "facebook.com", "fb.com", "tiktok.com")

    private fun isSocialHost(host: String): Boolean {
        var normalized = host.lowercase()
        for (prefix in listOf("www.", "m.")) {
            if (normalized.startsWith(prefix)) normalized = normalized.substring(prefix.length)
        }
        return normalized in socialHosts
    }
}
