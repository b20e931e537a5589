package nl.zalrerix.dashboard.ui.calendar.components

/**
 * Entries keep declaration order, which fixes their ordinals.
 */
enum class CustomerPickerMode {
    NoShow,
    UnconfirmedGuest,
    Paid,
}
