/*
 * Reads run settings from system properties, then environment variables, then a default;
 * flagSetting turns the result into a boolean.
 */
package nl.zalrerix.dashboard.config

/**
 * Puts an underscore where a lowercase letter or digit meets a capital, so broadcastingAuthUrl
 * becomes BROADCASTING_AUTH_URL after uppercasing.
 */
private val wordBoundary = Regex("([a-z0-9])([A-Z])")

/**
 * Reads a run setting: system property `zalrerix.<name>`, else environment variable
 * `ZALRERIX_<NAME>` (camelCase becomes UPPER_SNAKE, e.g. apiUrl → ZALRERIX_API_URL), else [default].
 * Blank values count as unset.
 */
internal fun setting(name: String, default: String): String =
    System.getProperty("zalrerix.$name")?.takeIf { it.isNotBlank() }
        ?: System.getenv("ZALRERIX_" + name.replace(wordBoundary, "$1_$2").uppercase())
            ?.takeIf { it.isNotBlank() }
        ?: default

/** [setting] read as a boolean: "true", "1" and "yes" (any case) are true. */
internal fun flagSetting(name: String, default: Boolean): Boolean =
    setting(name, default.toString()).trim().lowercase() in setOf("true", "1", "yes")
