package nl.zalrerix.dashboard.ui.company

/** Whether the rule repeats every day or only on chosen weekdays. */
enum class RepeatMode {
    EveryDay,
    /**
     * Only this mode sends weekdays, and an empty set blocks saving.
     */
    Weekdays,
}
