package nl.zalrerix.dashboard.ui.analytics

/**
 * The analytics screen's two tabs: the selected period and the year comparison.
 */
internal enum class ComparisonMode {
    Periode,
    Jaarvergelijking,
}
