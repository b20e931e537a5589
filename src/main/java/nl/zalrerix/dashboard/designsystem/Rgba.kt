package nl.zalrerix.dashboard.designsystem

/**
 * A color's red, green, blue and alpha channels.
 */
internal data class Rgba(val red: Double, val green: Double, val blue: Double, val alpha: Double)
