package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.Serializable

/**
 * Request-body voor het bijwerken van een terugkerende boekingsserie.
 *
 * [cancelBookings] wordt alleen meegestuurd als het niet `null` is.
 *
 * Gebundeld in [RecurringBookingSeriesUpdateFormSerializer].
 */
@Serializable(with = RecurringBookingSeriesUpdateFormSerializer::class)
data class RecurringBookingSeriesUpdateForm(
    val startTime: String,
    val interval: Int,
    val intervalPeriod: String,
    val endDate: String?,
    val addOnUuids: List<String>,
    val cancelBookings: Boolean?,
)
