/*
 * Two choices, used as the selection in TreatmentVisibilityCollector.
 */
package nl.zalrerix.dashboard.ui.treatments

internal enum class TreatmentType {
    Treatments,
    AddOns,
}
