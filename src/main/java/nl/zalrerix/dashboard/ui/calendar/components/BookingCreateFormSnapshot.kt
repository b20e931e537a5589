package nl.zalrerix.dashboard.ui.calendar.components

// Values of the booking create form taken together.
internal data class BookingCreateFormSnapshot(
    val employeeUuid: String,
    val customerUuid: String,
    val treatmentUuids: List<String>,
    val addOnUuids: List<String>,
    val startAt: kotlinx.datetime.LocalDateTime,
    val customDurationText: String,
    val customPriceText: String,
    val commentText: String,
    val photoCount: Int,
)
