/*
 * Compares string lists while ignoring whitespace and letter case.
 */
package nl.zalrerix.dashboard.ui.company

internal object TextListComparator {
    /**
     * Lists compare element by element, so ["A b"] against ["ab"] gives false, but a reordering or
     * an extra entry gives true.
     */
    fun differs(
        previous: List<String>,
        current: List<String>,
    ): Boolean =
        normalized(
            previous,
        ) !=
            normalized(current)

    // Drops every whitespace character and lowercases the rest.
    private fun normalized(
        values: List<String>,
    ): List<String> =
        values.map { value -> value.filterNot { it.isWhitespace() }.lowercase() }
}
