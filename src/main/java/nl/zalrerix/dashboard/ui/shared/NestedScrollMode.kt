/*
 * Names two nested scroll modes, Automatic and Nested, with no behaviour of their own.
 */
package nl.zalrerix.dashboard.ui.shared

enum class NestedScrollMode {
    Automatic,
    Nested,
}
