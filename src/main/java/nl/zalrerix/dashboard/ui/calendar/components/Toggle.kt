/*
 * Holds one mutable switch that starts enabled.
 */
package nl.zalrerix.dashboard.ui.calendar.components

private class Toggle {
    var enabled = true
}
