/*
 * Forwards this package's Res to nl.zalrerix.dashboard.strings: both getters return the same
 * singleton objects, so accessors declared on those receivers work whichever Res a caller imports.
 */
package nl.zalrerix.dashboard.resources

/**
 * The plugin-generated package name (and the .cvr path prefix) was nl.zalrerix.dashboard.resources.
 * Callers that still import this Res reach the same receivers as nl.zalrerix.dashboard.strings.Res;
 * the accessors themselves are imported from nl.zalrerix.dashboard.strings. (A typealias would not
 * do: Kotlin can't reach the nested objects through one.)
 */
object Res {
    val string: nl.zalrerix.dashboard.strings.Res.string
        get() = nl.zalrerix.dashboard.strings.Res.string

    /**
     * Internal, to match the internal alias it returns.
     */
    internal val drawable: nl.zalrerix.dashboard.strings.Res.drawable
        get() = nl.zalrerix.dashboard.strings.Res.drawable
}
