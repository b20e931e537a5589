package nl.zalrerix.dashboard.ui.analytics

import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.models.api.AnalyticsOverviewResource

/** Derived revenue display data. */
class RevenueSeries(points: List<AnalyticsOverviewResource.TimeSeries.RevenuePoint>, date: LocalDate) {
    /** Rows with unparseable dates dropped; [Item.slot] holds each row's position. */
    val items = fromPoints(points)

    /** The items for the chart, without those [ValueFormatter.isAfter] flags against [date]. */
    val filteredItems = withoutDate(items, date)

    /**
     * For example, 1250 cents gives 12.5.
     */
    data class Item(val date: LocalDate, val cents: Int, val slot: Int) {
        val dollars: Double get() = cents / 100.0
    }

    /**
     * Slots count only kept rows: with three rows and the middle one unparseable, the slots are 0
     * and 1.
     */
    companion object {
        /** Maps API rows to chart items, dropping unparseable dates; each item keeps its position as [Item.slot]. */
        fun fromPoints(points: List<AnalyticsOverviewResource.TimeSeries.RevenuePoint>): List<Item> = points
            .mapNotNull { point -> ValueFormatter.parseOrNull(point.date)?.let { it to point.valueCents } }
            .mapIndexed { index, (date, cents) -> Item(date, cents, index) }

        fun withoutDate(items: List<Item>, date: LocalDate) = items.filterNot { ValueFormatter.isAfter(it.date, date) }
    }

    /**
     * False when empty, with one item, or when the first and last dates are equal.
     */
    val isAscending: Boolean get() = items.let { it.firstOrNull()?.date != null && it.lastOrNull()?.date != null && it.first().date < it.last().date }
    /**
     * Includes items left out of filteredItems.
     */
    val totalCents: Int = items.sumOf { it.cents }
}
