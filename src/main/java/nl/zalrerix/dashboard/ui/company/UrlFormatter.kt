/*
 * Strips profile URLs and @-prefixed text down to the bare handle using plain string operations,
 * with no URL parsing.
 */
package nl.zalrerix.dashboard.ui.company

/** Turns what a user typed or pasted for a social profile into the bare handle. */
object UrlFormatter {
    /**
     * "https://www.instagram.com/salon/?hl=nl" and "@salon" both give "salon": the scheme, host,
     * query, a leading "@" and slashes are dropped; plain handles are returned trimmed.
     */
    fun getHandleFromUrl(input: String): String {
        var text = input.trim()
        text = text.substringBefore('?').substringBefore('#')
        val schemeless = text.substringAfter("://")
        // The first segment counts as a host only if it contains a dot. So "salon/posts" keeps its
        // path, while "instagram.com/salon" drops the host and becomes "salon".
        text = if (schemeless.contains('/') && schemeless.substringBefore('/').contains('.')) {
            schemeless.substringAfter('/')
        } else {
            schemeless
        }
        return text.trim('/').removePrefix("@").trim('/')
    }
}
