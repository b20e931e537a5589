/*
 * Pairs each analytics card and chart with a localized explanation by exposing one composable
 * getter per text, and each getter resolves its string resource on every read, so the singleton
 * stores no state.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.analytics_info_averageticket
import nl.zalrerix.dashboard.strings.analytics_info_bookingsource
import nl.zalrerix.dashboard.strings.analytics_info_bookingstatus
import nl.zalrerix.dashboard.strings.analytics_info_cancellationrate
import nl.zalrerix.dashboard.strings.analytics_info_customertrend
import nl.zalrerix.dashboard.strings.analytics_info_heatmap
import nl.zalrerix.dashboard.strings.analytics_info_newcustomers
import nl.zalrerix.dashboard.strings.analytics_info_noshowrate
import nl.zalrerix.dashboard.strings.analytics_info_occupancyrate
import nl.zalrerix.dashboard.strings.analytics_info_realizedbookings
import nl.zalrerix.dashboard.strings.analytics_info_realizedrevenue
import nl.zalrerix.dashboard.strings.analytics_info_returningcustomers
import nl.zalrerix.dashboard.strings.analytics_info_revenuebyemployee
import nl.zalrerix.dashboard.strings.analytics_info_revenuetrend
import nl.zalrerix.dashboard.strings.analytics_info_toptreatments
import nl.zalrerix.dashboard.strings.analytics_info_totalbookings
import nl.zalrerix.dashboard.strings.analytics_info_utilizedhours
import nl.zalrerix.dashboard.strings.analytics_info_weekdaydistribution
import nl.zalrerix.dashboard.strings.analytics_info_yearlybookings
import nl.zalrerix.dashboard.strings.analytics_info_yearlyrevenue
import org.jetbrains.compose.resources.stringResource

/**
 * Explanatory texts for the analytics info buttons, one per card and chart.
 */
object AnalyticsInfo {

    // KPI cards.
    val realizedRevenue: String
        /**
         * This is a composable getter rather than a stored value, so it can only be read inside a
         * composable function. The text comes from the resource environment of the current
         * composition, so a change there yields the matching translation on the next
         * recomposition.
         */
        @Composable get() = stringResource(Res.string.analytics_info_realizedrevenue)
    /**
     * Every property below follows the same pattern: one property maps to one resource key, and no
     * format arguments are passed to stringResource.
     */
    val realizedBookings: String
        @Composable get() = stringResource(Res.string.analytics_info_realizedbookings)
    val averageTicket: String
        @Composable get() = stringResource(Res.string.analytics_info_averageticket)
    val newCustomers: String
        @Composable get() = stringResource(Res.string.analytics_info_newcustomers)
    val cancellationRate: String
        @Composable get() = stringResource(Res.string.analytics_info_cancellationrate)
    val noShowRate: String
        @Composable get() = stringResource(Res.string.analytics_info_noshowrate)
    val totalBookings: String
        @Composable get() = stringResource(Res.string.analytics_info_totalbookings)
    val returningCustomers: String
        @Composable get() = stringResource(Res.string.analytics_info_returningcustomers)
    val utilizedHours: String
        @Composable get() = stringResource(Res.string.analytics_info_utilizedhours)
    val occupancyRate: String
        @Composable get() = stringResource(Res.string.analytics_info_occupancyrate)

    // Charts.
    val revenueTrend: String
        /**
         * Chart texts use the same pattern as the card texts. Adding a chart means adding its key
         * to the string resources and a getter here, because the generated Res.string accessor
         * must exist for this to compile.
         */
        @Composable get() = stringResource(Res.string.analytics_info_revenuetrend)
    val bookingStatus: String
        @Composable get() = stringResource(Res.string.analytics_info_bookingstatus)
    val customerTrend: String
        @Composable get() = stringResource(Res.string.analytics_info_customertrend)
    val weekdayDistribution: String
        @Composable get() = stringResource(Res.string.analytics_info_weekdaydistribution)
    val revenueByEmployee: String
        @Composable get() = stringResource(Res.string.analytics_info_revenuebyemployee)
    val bookingSource: String
        @Composable get() = stringResource(Res.string.analytics_info_bookingsource)
    val topTreatments: String
        @Composable get() = stringResource(Res.string.analytics_info_toptreatments)
    val heatmap: String
        @Composable get() = stringResource(Res.string.analytics_info_heatmap)
    val yearlyRevenue: String
        @Composable get() = stringResource(Res.string.analytics_info_yearlyrevenue)
    val yearlyBookings: String
        /**
         * Callers choose the property for their card or chart by name, and the object offers no
         * lookup by key, so each new info button needs its own property.
         */
        @Composable get() = stringResource(Res.string.analytics_info_yearlybookings)
}
