/*
 * Holds the title, message, confirm caption and cancel caption shown for a confirmation.
 */
package nl.zalrerix.dashboard.ui.calendar.components

internal data class ConfirmationCopy(
    val title: DetailText,
    val message: DetailText,
    val confirmTitle: DetailText,
    val cancelTitle: DetailText,
)
