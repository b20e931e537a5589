package nl.zalrerix.dashboard.config

/** Name of [GridInterval] used by the zoom step check. */
typealias Rate = GridInterval
