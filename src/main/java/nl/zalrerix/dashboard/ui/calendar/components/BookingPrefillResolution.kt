/*
 * Holds the resolved treatment uuids plus flags for an unavailable employee, unavailable
 * treatments, and a required manual choice.
 */
package nl.zalrerix.dashboard.ui.calendar.components

internal data class BookingPrefillResolution(
    val treatmentUuids: List<String>,
    val employeeUnavailable: Boolean,
    val treatmentsUnavailable: Boolean,
    val requiresManualTreatmentChoice: Boolean,
) {
    val isUnavailable: Boolean
        get() = employeeUnavailable || treatmentsUnavailable
}
