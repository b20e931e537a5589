/*
 * Resolves selected treatment uuids against the metadata treatments, then derives the offered
 * add-ons, duration and price totals, per-treatment price lines and the pruned add-on selection.
 * treatmentsById keeps the order of the uuid list and silently drops uuids with no matching
 * treatment. addOnsFor and retainedAddOnIds both build on it, so a selection kept by
 * retainedAddOnIds is one that addOnsFor would offer.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.calendar.PriceRuleCalculator
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource

object TreatmentAddOns {
    fun treatmentsById(
        treatments: List<CalendarBookingEditMetadataResource.Treatment>,
        treatmentUuids: List<String>,
    ): List<CalendarBookingEditMetadataResource.Treatment> =
        treatmentUuids.mapNotNull { uuid -> treatments.find { it.uuid == uuid } }

    fun addOnsFor(
        treatments: List<CalendarBookingEditMetadataResource.Treatment>,
        treatmentUuids: List<String>,
    ): List<CalendarBookingEditMetadataResource.AddOn> {
        val merged = treatmentsById(treatments, treatmentUuids)
            .fold(mutableListOf<CalendarBookingEditMetadataResource.AddOn>()) { acc, treatment ->
                acc.addAll(treatment.addOns.orEmpty())
                acc
            }
        val seen = mutableSetOf<String>()
        // seen.add returns false for a repeat uuid, so the first occurrence wins in treatment
        // order; add-ons [A, B] and [B, C] give A, B, C.
        return merged.filter { seen.add(it.uuid) }
    }

    fun totalDuration(
        chips: List<CalendarBookingEditMetadataResource.Treatment>,
        addOnChips: List<CalendarBookingEditMetadataResource.AddOn>,
    ): Int =
        chips.sumOf { it.duration } + addOnChips.sumOf { it.duration }

    fun totalPrice(
        chips: List<CalendarBookingEditMetadataResource.Treatment>,
        addOnChips: List<CalendarBookingEditMetadataResource.AddOn>,
    ): Int =
        chips.sumOf { it.price } + addOnChips.sumOf { it.price }

    /** One line per treatment; each selected add-on is counted only once, on the first treatment offering it. */
    fun summarizeCategories(
        chips: List<CalendarBookingEditMetadataResource.Treatment>,
        selectedAddOnIds: Set<String>,
    ): List<PriceRuleCalculator.Line> {
        val selected = mutableSetOf<String>()
        return chips.map { chip ->
            PriceRuleCalculator.Line(
                chip.uuid,
                chip.price +
                    chip.addOns.orEmpty()
                        .filter { addOn -> addOn.uuid in selectedAddOnIds && selected.add(addOn.uuid) }
                        .sumOf { it.price },
            )
        }
    }

    fun removeAt(
        uuids: List<String>,
        index: Int,
    ): List<String> {
        // A single-slot list is never emptied, and an out-of-range index returns the list
        // unchanged.
        if (uuids.size <= 1 || index !in uuids.indices) return uuids
        return uuids.filterIndexed { i, _ -> i != index }
    }

    fun retainedAddOnIds(
        selectedAddOnIds: Set<String>,
        treatments: List<CalendarBookingEditMetadataResource.Treatment>,
        chipUuids: List<String>,
    ): Set<String> {
        // Drops selected add-ons that no remaining treatment offers, such as after removeAt takes
        // out the only treatment that carried one.
        val allowed = addOnsFor(treatments, chipUuids).map { it.uuid }.toSet()
        return selectedAddOnIds.intersect(allowed)
    }
}
