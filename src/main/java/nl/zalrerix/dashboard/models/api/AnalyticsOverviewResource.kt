/*
 * Models one analytics overview payload as nested immutable data classes that
 * kotlinx.serialization encodes and decodes. The top-level resource requires six sections, each a
 * nested class built from the JSON key of the same property name. Dates, grouping and timestamps
 * stay plain strings, and no value is parsed or validated here.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsOverviewResource(
    val meta: Meta,
    val kpis: Kpis,
    val timeseries: TimeSeries,
    val breakdowns: Breakdowns,
    val distribution: Distribution,
    val heatmap: Heatmap,
) {
    /**
     * Only timezone has a default, so decoding accepts a payload without that key, while a missing
     * key for any other property raises a serialization exception.
     */
    @Serializable
    data class Meta(
        val startDate: String,
        val endDate: String,
        val groupBy: String,
        val timezone: String? = null,
        val generatedAt: String,
    )

    /**
     * Money values are whole cents in Int. The two rates are Doubles with no range check, and the
     * null defaults let availableMinutes and occupancyRate be absent.
     */
    @Serializable
    data class Kpis(
        val totalBookings: Int,
        val realizedBookingsCount: Int,
        val realizedRevenueCents: Int,
        val averageTicketCents: Int,
        val utilizedMinutes: Int,
        val cancellationRate: Double,
        val noShowRate: Double,
        val newCustomersCount: Int,
        val returningCustomersCount: Int,
        val availableMinutes: Int? = null,
        val occupancyRate: Double? = null,
    )

    @Serializable
    data class TimeSeries(
        val revenue: List<RevenuePoint>,
        val bookings: List<BookingPoint>,
        val customers: List<CustomerPoint>,
    ) {
        @Serializable
        data class RevenuePoint(
            val date: String,
            val valueCents: Int,
        )

        /**
         * No check ties total to the sum of realized, cancelled and noShow.
         */
        @Serializable
        data class BookingPoint(
            val date: String,
            val total: Int,
            val realized: Int,
            val cancelled: Int,
            val noShow: Int,
        )

        @Serializable
        data class CustomerPoint(
            val date: String,
            val newCustomers: Int,
            val returningCustomers: Int,
        )
    }

    @Serializable
    data class Breakdowns(
        val revenueByEmployee: List<EmployeeRevenue>,
        val bookingsBySource: List<SourceBreakdown>,
        val topTreatments: List<TopTreatment>,
    ) {
        /**
         * The UUID may be absent, so employeeName is the only label each entry always has.
         */
        @Serializable
        data class EmployeeRevenue(
            val employeeUuid: String? = null,
            val employeeName: String,
            val revenueCents: Int,
            val realizedBookings: Int,
        )

        @Serializable
        data class SourceBreakdown(
            val source: String,
            val count: Int,
            val percentage: Double,
        )

        @Serializable
        data class TopTreatment(
            val treatmentName: String,
            val bookings: Int,
            val revenueCents: Int,
            val avgDurationMin: Int,
        )
    }

    @Serializable
    data class Distribution(
        val weekday: List<Weekday>,
    ) {
        @Serializable
        data class Weekday(
            val weekday: Int,
            val bookings: Int,
            val revenueCents: Int,
        )
    }

    @Serializable
    data class Heatmap(
        val hourlyBookingsMatrix: List<HourlyCell>,
    ) {
        /**
         * weekday and hour are plain Ints, with no range check in this class.
         */
        @Serializable
        data class HourlyCell(
            val weekday: Int,
            val hour: Int,
            val count: Int,
        )
    }
}
