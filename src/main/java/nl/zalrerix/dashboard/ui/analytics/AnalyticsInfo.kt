package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.analyticsInfoAverageTicket
import nl.zalrerix.dashboard.strings.analyticsInfoBookingSource
import nl.zalrerix.dashboard.strings.analyticsInfoBookingStatus
import nl.zalrerix.dashboard.strings.analyticsInfoCancellationRate
import nl.zalrerix.dashboard.strings.analyticsInfoCustomerTrend
import nl.zalrerix.dashboard.strings.analyticsInfoHeatmap
import nl.zalrerix.dashboard.strings.analyticsInfoNewCustomers
import nl.zalrerix.dashboard.strings.analyticsInfoNoShowRate
import nl.zalrerix.dashboard.strings.analyticsInfoOccupancyRate
import nl.zalrerix.dashboard.strings.analyticsInfoRealizedBookings
import nl.zalrerix.dashboard.strings.analyticsInfoRealizedRevenue
import nl.zalrerix.dashboard.strings.analyticsInfoReturningCustomers
import nl.zalrerix.dashboard.strings.analyticsInfoRevenueByEmployee
import nl.zalrerix.dashboard.strings.analyticsInfoRevenueTrend
import nl.zalrerix.dashboard.strings.analyticsInfoTopTreatments
import nl.zalrerix.dashboard.strings.analyticsInfoTotalBookings
import nl.zalrerix.dashboard.strings.analyticsInfoUtilizedHours
import nl.zalrerix.dashboard.strings.analyticsInfoWeekdayDistribution
import nl.zalrerix.dashboard.strings.analyticsInfoYearlyBookings
import nl.zalrerix.dashboard.strings.analyticsInfoYearlyRevenue
import org.jetbrains.compose.resources.stringResource

/**
 * Explanatory texts for the analytics info buttons, one per card and chart.
 */
object AnalyticsInfo {

    // KPI cards.
    val realizedRevenue: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoRealizedRevenue)
    val realizedBookings: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoRealizedBookings)
    val averageTicket: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoAverageTicket)
    val newCustomers: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoNewCustomers)
    val cancellationRate: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoCancellationRate)
    val noShowRate: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoNoShowRate)
    val totalBookings: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoTotalBookings)
    val returningCustomers: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoReturningCustomers)
    val utilizedHours: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoUtilizedHours)
    val occupancyRate: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoOccupancyRate)

    // Charts.
    val revenueTrend: String
        /**
         * Chart texts follow the same pattern as the KPI cards: one getter per chart, each bound
         * to its own DashboardStrings entry. A new chart needs both a string resource and a
         * matching getter here.
         */
        @Composable get() = stringResource(DashboardStrings.analyticsInfoRevenueTrend)
    val bookingStatus: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoBookingStatus)
    val customerTrend: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoCustomerTrend)
    val weekdayDistribution: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoWeekdayDistribution)
    val revenueByEmployee: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoRevenueByEmployee)
    val bookingSource: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoBookingSource)
    val topTreatments: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoTopTreatments)
    val heatmap: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoHeatmap)
    val yearlyRevenue: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoYearlyRevenue)
    val yearlyBookings: String
        @Composable get() = stringResource(DashboardStrings.analyticsInfoYearlyBookings)
}
