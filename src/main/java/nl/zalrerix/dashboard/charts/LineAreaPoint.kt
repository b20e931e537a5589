/*
 * Holds one labeled chart value with annotation text and an optional slot, which defaults to null.
 */
package nl.zalrerix.dashboard.charts

data class LineAreaPoint(val label: String, val value: Double, val annotation: String, val slot: Int? = null)
