package nl.zalrerix.dashboard.charts

/** One bar: a [label], numeric [value], and [trailing] text. */
public data class HorizontalBarEntry(val label: String, val value: Double, val trailing: String)
