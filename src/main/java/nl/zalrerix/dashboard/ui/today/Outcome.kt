package nl.zalrerix.dashboard.ui.today

/** The outcome of a fetch: a loaded [Success] value, or a [Failure]. */
internal sealed interface Outcome<out T> {
    /**
     * Carries no detail; Nothing with `out T` makes it fit any Outcome<T>.
     */
    data object Failure : Outcome<Nothing>

    data class Success<T>(val value: T) : Outcome<T>
}
