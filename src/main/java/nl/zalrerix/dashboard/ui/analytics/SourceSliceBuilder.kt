/*
 * Merges source breakdowns into one slice per source key for the pie chart. The two
 * recurring-booking keys fold into "recurring", and counts and percentages are summed per key.
 * Output lists the known keys in a fixed order, followed by any other keys sorted alphabetically.
 */
package nl.zalrerix.dashboard.ui.analytics

import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource

object SourceSliceBuilder {
    data class Slice(val source: String, val count: Int, val percentage: Double)

    private val sourceOrder = listOf("panel", "app", "site", "recurring")
    /**
     * Both of these keys are reported under the single "recurring" slice.
     */
    private val recurringSourceKeys = setOf("panel_recurring_booking", "computed_booking")

    fun buildSlices(breakdowns: List<AnalyticsOverviewResource.Breakdowns.SourceBreakdown>): List<Slice> {
        val countsBySource = mutableMapOf<String, Int>()
        val percentageBySource = mutableMapOf<String, Double>()

        for (item in breakdowns) {
            // Example: panel_recurring_booking (3, 40.0) plus computed_booking (2, 10.0) merge
            // into recurring (5, 50.0).
            val key = if (item.source in recurringSourceKeys) "recurring" else item.source
            countsBySource[key] = (countsBySource[key] ?: 0) + item.count
            percentageBySource[key] = (percentageBySource[key] ?: 0.0) + item.percentage
        }

        /**
         * Only known sources present in the input are emitted. A missing source gets no zero
         * slice.
         */
        val known = sourceOrder
            .filter { it in countsBySource }
            .map { source -> Slice(source, countsBySource[source] ?: 0, percentageBySource[source] ?: 0.0) }

        /**
         * Sorting keeps the order of unknown slices independent of input order.
         */
        val unknown = countsBySource.keys
            .filter { it !in sourceOrder }
            .sorted()
            .map { source ->
                Slice(
                    source = source,
                    count = countsBySource[source] ?: 0,
                    percentage = percentageBySource[source] ?: 0.0,
                )
            }

        return known + unknown
    }

    /**
     * Returns true for an empty list.
     */
    fun allCountsZero(slices: List<Slice>): Boolean = slices.all { it.count == 0 }
}
