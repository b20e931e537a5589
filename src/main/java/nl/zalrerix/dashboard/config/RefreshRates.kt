package nl.zalrerix.dashboard.config

/** Name of [HourHeightScale] used by the agenda preferences and zoom gesture. */
typealias RefreshRates = HourHeightScale
