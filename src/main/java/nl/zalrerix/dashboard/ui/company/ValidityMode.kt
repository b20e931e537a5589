package nl.zalrerix.dashboard.ui.company

/** The validity period's two modes. */
enum class ValidityMode {
    Always,
    /**
     * Only Dates sends dateFrom and dateTo; Always sends neither.
     */
    Dates,
}
