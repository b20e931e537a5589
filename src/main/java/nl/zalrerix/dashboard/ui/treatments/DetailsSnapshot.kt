/*
 * Groups a treatment's detail fields into one immutable value whose data-class equality compares
 * every field.
 */
package nl.zalrerix.dashboard.ui.treatments

import nl.zalrerix.dashboard.models.api.TreatmentPaymentPolicy

internal data class DetailsSnapshot(
    val name: String,
    val description: String,
    val priceCents: Int,
    val duration: Int,
    val categoryUuid: String?,
    val paymentPolicy: TreatmentPaymentPolicy?,
    val depositPercentage: Int?,
)
