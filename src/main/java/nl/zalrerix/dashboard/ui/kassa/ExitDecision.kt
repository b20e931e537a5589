/*
 * Outcomes of an exit check: proceed, ask to confirm discarding, or block.
 */
package nl.zalrerix.dashboard.ui.kassa

internal enum class ExitDecision {
    Proceed,
    ConfirmDiscard,
    Blocked,
}
