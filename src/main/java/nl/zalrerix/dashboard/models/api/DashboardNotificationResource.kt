/*
 * Holds one dashboard notification, whose JSON form is read and written by a custom serializer,
 * and turns booking notifications into navigation requests.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.models.BookingPushNavigationRequest

@Serializable(with = DashboardNotificationResourceSerializer::class)
data class DashboardNotificationResource(
    val id: String,
    val kind: NotificationKind,
    val title: String,
    val body: String,
    val icon: String?,
    val iconColor: String?,
    val bookingUuid: String?,
    val employeeUuid: String?,
    val startAt: String?,
    val isCanceled: Boolean,
    val readAt: String?,
    val createdAt: String?
) {
    /**
     * A notification counts as unread for as long as it has no read timestamp.
     */
    val isUnread: Boolean get() = readAt == null

    /** Builds a navigation request for the booking, or null when there is no booking uuid. */
    fun toBookingNotification(): BookingPushNavigationRequest? {
        // An empty uuid is handled like a missing one, so both "" and null yield a null request.
        val uid = bookingUuid?.ifEmpty { null } ?: return null
        return BookingPushNavigationRequest(uid, employeeUuid, startAt, isCanceled)
    }
    enum class NotificationKind(val rawValue: String) {
        BookingCreated("booking_created"),
        BookingCanceled("booking_canceled"),
        Unknown("");

        companion object {
            /**
             * Null, empty and unrecognised strings all map to Unknown. The search skips Unknown,
             * so its empty raw value is reached only through the fallback.
             */
            fun fromRawValue(rawValue: String?): NotificationKind =
                entries.find { it != Unknown && it.rawValue == rawValue } ?: Unknown
        }
    }
}
