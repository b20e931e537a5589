/*
 * Enumerates two states, Open and Handled, carrying no data.
 */
package nl.zalrerix.dashboard.ui.kassa

internal enum class HandledState {
    Open,
    Handled,
}
