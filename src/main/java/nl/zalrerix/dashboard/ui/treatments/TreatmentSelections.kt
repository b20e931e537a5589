package nl.zalrerix.dashboard.ui.treatments

import nl.zalrerix.dashboard.calendar.DecimalNumbers

/**
 * Helpers voor de map met medewerker-koppelingen (key → EmployeeAssignmentDraft).
 */
object TreatmentSelections {

    /** Keys van gekoppelde items waarvan prijs of duur afwijkt van de opgegeven standaardwaarden. */
    internal fun selectKeys(
        assignments: Map<String, EmployeeAssignmentDraft>,
        priceHundredths: Int,
        duration: Int,
    ): Set<String> =
        assignments.mapNotNullTo(LinkedHashSet()) { (key, value) ->
            when {
                // An unlinked assignment is never selected, whatever its price or duration.
                !value.isLinked -> null
                // A linked assignment without a valid price is always selected, even when its
                // duration matches. The `LinkedHashSet` keeps the map's iteration order.
                value.isPriceValid && value.parsedPriceCents == priceHundredths && value.duration == duration -> null
                else -> key
            }
        }

    /** Zet prijs en duur van alle gekoppelde items op de opgegeven waarden. */
    internal fun adjustAll(
        priceHundredths: Int,
        duration: Int,
        assignments: Map<String, EmployeeAssignmentDraft>,
    ): Map<String, EmployeeAssignmentDraft> =
        assignments.mapValues { (_, value) ->
            if (value.isLinked) value.copy(priceText = DecimalNumbers.formatHundredths(priceHundredths), duration = duration) else value
        }
}
