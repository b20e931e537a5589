package nl.zalrerix.dashboard.ui.analytics

/**
 * Being private, this enum is visible only inside this file.
 */
private enum class ComparisonMode {
    Periode,
    Jaarvergelijking,
}
