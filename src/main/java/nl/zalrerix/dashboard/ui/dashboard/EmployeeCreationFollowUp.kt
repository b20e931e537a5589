/*
 * Holds a newly created employee with two follow-up offers that can each be turned off;
 * hasAnyOffer becomes false once both are dropped.
 */
package nl.zalrerix.dashboard.ui.dashboard

import nl.zalrerix.dashboard.models.api.EmployeeResource

internal data class EmployeeCreationFollowUp(
    val employee: EmployeeResource,
    val offersTreatments: Boolean = true,
    val offersSchedule: Boolean = true
) {
    val hasAnyOffer: Boolean
        get() = offersTreatments || offersSchedule

    fun withoutTreatments(): EmployeeCreationFollowUp = copy(offersTreatments = false)

    fun withoutSchedule(): EmployeeCreationFollowUp = copy(offersSchedule = false)
}
