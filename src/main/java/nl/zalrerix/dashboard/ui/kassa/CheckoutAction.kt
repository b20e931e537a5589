/*
 * Names the checkout actions; isNotRefresh is true for all but Refresh.
 */
package nl.zalrerix.dashboard.ui.kassa

internal enum class CheckoutAction {
    Refresh,
    Products,
    DayClose,
    TapToPay;

    val isNotRefresh: Boolean get() = this != Refresh
}
