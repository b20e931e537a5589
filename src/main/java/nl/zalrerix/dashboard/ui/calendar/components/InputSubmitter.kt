package nl.zalrerix.dashboard.ui.calendar.components

/** Turns a raw [value] into its trimmed-or-omitted submitted form. */
internal object InputSubmitter {

    /** Outcome of submitting one field: whether it was sent and, when so, its trimmed content (null = empty). */
    data class Submitted(val include: Boolean, val value: String?)

    /** Submits [value] when [include], trimming whitespace and mapping empty content to no value. */
    fun submit(value: String, include: Boolean): Submitted {
        if (!include) return Submitted(false, null)
        /**
         * Whitespace-only input maps to null, so "  " gives Submitted(true, null), unlike an
         * omitted field's Submitted(false, null).
         */
        val content = value.trim().ifEmpty { null }
        return Submitted(true, content)
    }
}
