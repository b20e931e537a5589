/*
 * Gives resource accessors a single receiver: the empty string object exists only to be extended,
 * and each alias, including the top-level Strings, names that same object.
 */
package nl.zalrerix.dashboard.strings

/**
 * Receiver of the resource accessors in this package (what the Compose resources plugin would
 * generate as `Res`). Every string accessor in strings/, whatever receiver spelling its file uses,
 * hangs off [Res.string], so callers write `Res.string.<name>` and import the accessor from this
 * package. Drawables hang off [Res.drawable] (= ResourceReader.StringKeys, see Drawables.kt).
 */
object Res {
    object string

    /**
     * Internal, so drawable accessors can be reached only from inside this module.
     */
    internal typealias drawable = ResourceReader.StringKeys

    /** Other spellings of the string receiver used by some accessor files. */
    typealias StringResources = string
    typealias ResourceEnvironment = string
}

/** Receiver spelling used by StringResources2.kt and StringResources15.kt. */
typealias Strings = Res.string
