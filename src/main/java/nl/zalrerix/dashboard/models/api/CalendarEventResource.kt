/*
 * Describes one calendar event decoded with kotlinx.serialization, with custom serializers for the
 * two times and for treatments, and with most fields optional and defaulting to null. The raw type
 * string is mapped to an AppointmentType, which both decides whether the event is allowed and
 * feeds the key fallback.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.models.serializers.StringOrListSerializer
import nl.zalrerix.dashboard.models.serializers.WallClockDateTimeSerializer

/**
 * Calendar event resource.
 * [start]/[end] are wall-clock times; [resolveEventKey] reads them as UTC.
 */
@Serializable
data class CalendarEventResource(
    val type: String,
    val title: String,
    @Serializable(with = WallClockDateTimeSerializer::class)
    val start: LocalDateTime,
    @Serializable(with = WallClockDateTimeSerializer::class)
    val end: LocalDateTime,
    val backgroundColor: String,
    val textColor: String,
    val eventKey: String? = null,
    val entityType: String? = null,
    val entityUuid: String? = null,
    val entityId: Int? = null,
    val uuid: String? = null,
    val customer: String? = null,
    val customerUuid: String? = null,
    val customerPhone: String? = null,
    val customerEmail: String? = null,
    @Serializable(with = StringOrListSerializer::class)
    val treatments: List<String>? = null,
    val duration: Int? = null,
    val prettyPrice: String? = null,
    val isNoShow: Boolean? = null,
    val posCheckedOutAt: String? = null,
    val source: String? = null,
    val date: String? = null,
    val occurrenceDate: String? = null,
    val originalOccurrenceDate: String? = null,
    val hasOverride: Boolean? = null,
    val recurringBookingUuid: String? = null,
    val recurringBreakId: Int? = null,
    val capabilities: CalendarEventCapabilities? = null,
    val employeeUuid: String? = null,
    val employeeName: String? = null,
) {
    /**
     * Recomputed on each read from the raw type string; isAllowed treats a null result as not
     * allowed.
     */
    val eventType: AppointmentType?
        get() = AppointmentType.fromRawValue(type)

    /** Key for this event; falls back to [uuid], then to one built from type, start and title. */
    fun resolveEventKey(): String =
        eventKey
            ?: uuid
            ?: "$type-${start.toInstant(TimeZone.UTC).epochSeconds}.0-$title"

    /**
     * Gives a yes/no answer from the event's type, using its capabilities for some types and the
     * forecast flag for others.
     */
    fun isAllowed(isForecastMode: Boolean): Boolean {
        // The when has no else branch, so each new AppointmentType value needs a branch here or
        // the code won't compile.
        return when (eventType) {
            // Missing capabilities, or a null canEdit, counts as allowed.
            AppointmentType.Booking, AppointmentType.PrivateAppointment, AppointmentType.Holiday ->
                capabilities?.canEdit ?: true
            // These types ignore capabilities: for example, a Break is allowed when isForecastMode
            // is false and refused when it is true.
            AppointmentType.RecurringBooking, AppointmentType.Break ->
                !isForecastMode
            // A type string that gives no AppointmentType is always refused, whatever the
            // capabilities say.
            null -> false
        }
    }
}
