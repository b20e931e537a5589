package nl.zalrerix.dashboard.config

/** Name of [GridInterval] used by the agenda controls and preferences. */
typealias RefreshInterval = GridInterval
