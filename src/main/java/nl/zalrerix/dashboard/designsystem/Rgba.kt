package nl.zalrerix.dashboard.designsystem

/**
 * A color's red, green, blue and alpha channels.
 */
internal data class Rgba(val r: Double, val g: Double, val b: Double, val a: Double)
