package nl.zalrerix.dashboard.ui.calendar.components

/** Actions available on an appointment. */
enum class AppointmentAction {
    /**
     * Declaration order sets ordinal and entries; reordering changes both.
     */
    CancelBooking,
    ToggleNoShow,
    ConfirmGuest,
    CancelRecurringOccurrence,
    CancelRecurringSeries,
    DeletePrivateAppointment,
    DeleteHoliday,
    CancelBreakForDate,
    DeleteRecurringBreak,
    BlacklistCustomer;

    /** True for every action except [ToggleNoShow] and [ConfirmGuest]. */
    val isCancelable: Boolean
        get() = when (this) {
            // Only these two are not cancellations; any new entry counts as cancelable unless
            // added here.
            ConfirmGuest, ToggleNoShow -> false
            else -> true
        }

    /** True for recurring cancellations, break actions and blacklisting. */
    val isSeriesScoped: Boolean
        get() = this == CancelRecurringSeries || this == CancelRecurringOccurrence
            || this == CancelBreakForDate || this == DeleteRecurringBreak || this == BlacklistCustomer

    /** False only when the action is [isSeriesScoped] and [seriesAllowed] is not set. */
    fun isPermittedFor(seriesAllowed: Boolean): Boolean = !isSeriesScoped || seriesAllowed
}
