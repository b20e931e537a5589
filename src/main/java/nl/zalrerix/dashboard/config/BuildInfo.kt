/*
 * Exposes build flags and the app version from run settings, read again on each access, plus a
 * fixed platform name.
 */
package nl.zalrerix.dashboard.config

/** Build flavour flags; see [setting] for where they come from. */
object BuildInfo {
    /** Debug build (`zalrerix.debug`, default false). */
    @get:JvmName("debugEnabled")
    val isDebug: Boolean
        get() = flagSetting("debug", false)

    /**
     * The property's JVM getter is renamed to debugEnabled, because its default name isDebug would
     * clash with this function.
     */
    fun isDebug(): Boolean = isDebug

    /** Build against the staging backend (`zalrerix.staging`, default false). */
    val isStaging: Boolean
        get() = flagSetting("staging", false)

    /** Platform this build runs on. */
    val platform: String = "desktop"
}

/** Platform name sent with the app-version check. */
val currentPlatform: String
    get() = BuildInfo.platform

/** Version of this app (`zalrerix.appVersion`, default "1.0.0"). */
val currentAppVersion: String
    get() = setting("appVersion", "1.0.0")
