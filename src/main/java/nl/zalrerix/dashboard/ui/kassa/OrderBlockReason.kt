package nl.zalrerix.dashboard.ui.kassa

/**
 * Reasons an order is blocked; the entries hold no extra data.
 */
internal enum class OrderBlockReason {
    FinishCurrentCheckoutFirst,
    AlreadyPaid,
    NotInQueue,
}
