package nl.zalrerix.dashboard.ui.calendar.components

/**
 * Entries keep declaration order, which fixes their ordinals.
 */
internal enum class CustomerPickerMode {
    NoShow,
    UnconfirmedGuest,
    Paid,
}
