/*
 * Why an order is blocked: another checkout is open, it is already paid, or it is not queued.
 */
package nl.zalrerix.dashboard.ui.kassa

enum class OrderBlockReason {
    FinishCurrentCheckoutFirst,
    AlreadyPaid,
    NotInQueue,
}
