package nl.zalrerix.dashboard.ui.kassa

/**
 * Kassa-status bij het afrekenen. Elke [CheckoutState.Checkout] draagt zijn
 * [SelectionTarget] mee.
 */
internal sealed interface CheckoutState {
    /** Niet in de wachtrij. */
    data object NotInQueue : CheckoutState

    /** Al betaald. */
    data object AlreadyPaid : CheckoutState

    /** Afrekenen voor [target]. */
    data class Checkout(val target: SelectionTarget) : CheckoutState
}
