/*
 * Holds two independent flags, for cancelling the current request and for a full reload, plus
 * optional search text.
 */
package nl.zalrerix.dashboard.ui.calendar.components

internal data class BookingCustomerPickerDismissalPlan(
    val shouldCancelCurrentRequest: Boolean,
    val shouldStartFullReload: Boolean,
    val search: String?,
)
