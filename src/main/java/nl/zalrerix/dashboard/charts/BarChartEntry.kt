package nl.zalrerix.dashboard.charts

/** One bar: category [label], numeric [value], and an optional [annotation] drawn above the bar (null → formatted value in the description). */
public data class BarChartEntry(val label: String, val value: Double, val annotation: String?)
