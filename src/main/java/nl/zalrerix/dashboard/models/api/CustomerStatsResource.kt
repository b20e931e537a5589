package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * Resource voor klant statistieken van een specifieke klant.
 */
@Serializable
data class CustomerStatsResource(
    val totalBookings: Int,
    val upcomingCount: Int,
    val completedCount: Int,
    val totalRevenueCents: Int,
    val averagePerVisitCents: Int,
    val noShowCount: Int,
    val noShowRate: Double,
    val cancellationRate: Double,
    val customerSince: String? = null,
    val lastVisit: String? = null,
    val averageVisitFrequencyDays: Double? = null,
    val favoriteTreatment: String? = null,
    val favoriteEmployee: String? = null,
    val monthlyHistory: List<MonthEntry>,
    val treatmentDistribution: List<TreatmentEntry>,
    val lastBooking: LastBooking? = null
) {
    @Serializable
    data class MonthEntry(
        val month: String,
        val visits: Int,
        val revenueCents: Int
    )

    @Serializable
    data class TreatmentEntry(
        val treatmentName: String,
        val bookings: Int
    )

    /** Het laatste boekingsobject van de klant. */
    @Serializable
    data class LastBooking(
        /** UUID van de medewerker */
        val employeeUuid: String? = null,
        /** UUID van de behandeling */
        val treatmentUuid: String? = null,
        /** UUID's van add-on behandelingen */
        val addOnUuids: List<String>,
        /** UUID's van de behandelingen */
        val treatmentUuids: List<String>? = null,
    ) {
        /** Geeft treatmentUuids terug, met fallback op treatmentUuid. */
        fun resolveTreatmentUuids(): List<String> {
            // A non-empty treatmentUuids always wins; an empty list is treated the same as null
            // and falls through to the single treatmentUuid.
            if (!treatmentUuids.isNullOrEmpty()) return treatmentUuids
            // With neither field set this yields an empty list, never null, so callers can iterate
            // without a null check.
            return listOfNotNull(treatmentUuid)
        }
    }
}
