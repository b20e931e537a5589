package nl.zalrerix.dashboard.ui.analytics

import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import nl.zalrerix.dashboard.models.api.AnalyticsYearlyResource

/** Maps yearly API response to normalized revenue points (cents to euros, future months left out). */
object RevenueDataMapper {

    /** A single revenue data point for the yearly chart. */
    data class Point(val year: Int, val month: Int, val revenue: Double)

    fun toPoints(
        years: List<AnalyticsYearlyResource.YearSeries>,
        today: LocalDate,
    ): List<Point> {
        val currentYear = today.year
        val currentMonth = today.month.number
        /**
         * With today 2024-03-15, 2025 rows are dropped, 2024 months 4 to 12 are dropped, and 2023
         * is kept in full. 12345 cents becomes 123.45.
         */
        return years.flatMap { yearSeries ->
            yearSeries.months.mapNotNull { month ->
                when {
                    yearSeries.year > currentYear -> null
                    yearSeries.year == currentYear && month.month > currentMonth -> null
                    else -> Point(yearSeries.year, month.month, month.revenueCents / 100.0)
                }
            }
        }
    }

    /**
     * An empty list, or zero in every month, counts as no revenue.
     */
    fun hasRevenue(years: List<AnalyticsYearlyResource.YearSeries>): Boolean =
        years.any { series -> series.months.any { it.revenueCents != 0 } }

    /** Extracts a 12-element list of monthly revenue values for one year (null = no point, e.g. a future month). */
    fun monthlyRevenue(points: List<Point>, year: Int): List<Double?> {
        // If a year has duplicate month entries, associate keeps the last one.
        val byMonth = points.filter { it.year == year }.associate { it.month to it.revenue }
        return (1..12).map { month -> byMonth[month] }
    }
}
