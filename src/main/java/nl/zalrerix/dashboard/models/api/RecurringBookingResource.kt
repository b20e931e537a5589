/*
 * Holds a serializable recurring booking: its schedule (interval, period, start time and dates),
 * its per-date overrides, and nested types for the linked customer, employee, treatment and
 * add-ons. The date strings are parsed once, when the object is built, into transient LocalDate
 * fields that are null when unparseable. The start time for a given date comes from a matching
 * rescheduled override, or falls back to the base start time.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.datetime.LocalDate
import kotlinx.datetime.isoDayNumber
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Transient
import nl.zalrerix.dashboard.calendar.CalendarLayout

@Serializable
data class RecurringBookingResource(
    val uuid: String,
    val customer: Customer? = null,
    val employee: Employee? = null,
    val treatment: Treatment? = null,
    val addOns: List<AddOn> = emptyList(),
    val interval: Int,
    val intervalPeriod: RecurringBookingIntervalPeriod,
    val startTime: String,
    val startDate: String,
    val endDate: String? = null,
    val nextOccurrence: String? = null,
    val overrides: List<Override> = emptyList(),
) {
    /**
     * Transient fields are left out of serialization and recomputed by these initializers, so a
     * malformed date string yields null rather than failing decoding.
     */
    @Transient
    val parsedStartDate: LocalDate? = parseDate(startDate)
    @Transient
    val parsedEndDate: LocalDate? = endDate?.let(::parseDate)
    @Transient
    val parsedNextOccurrence: LocalDate? = nextOccurrence?.let(::parseDate)

    /** Start time for an occurrence on [date], honoring any `rescheduled` override. */
    fun getStartTimeForDate(date: String): String {
        // Matching uses effectiveDate, so an override moved from date A to newDate B is found when
        // asked for B, not A. The first match in list order wins, and cancelled overrides are
        // ignored.
        val override = overrides.find { it.type == OverrideType.Rescheduled && it.effectiveDate == date }
        return override?.startTime ?: startTime
    }

    /**
     * runCatching turns any parse exception into null.
     */
    private fun parseDate(date: String): LocalDate? = runCatching { LocalDate.parse(date) }.getOrNull()

    /**
     * Weekday of [parsedStartDate] as its ISO day number modulo 7 (Sunday becomes 0), mapped through
     * [CalendarLayout.previousDayIndex]; 0 when the start date could not be parsed.
     */
    fun dayOfWeek(): Int = parsedStartDate?.dayOfWeek?.isoDayNumber?.let { CalendarLayout.previousDayIndex(it % 7) } ?: 0

    @Serializable
    data class AddOn(val uuid: String, val name: String)

    @Serializable
    data class Customer(val uuid: String? = null, val name: String? = null)

    @Serializable
    data class Employee(val uuid: String? = null, val fullName: String? = null)

    @Serializable
    data class Override(
        val type: OverrideType,
        val date: String,
        val newDate: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
    ) {
        /** The date this override applies to: [newDate] when set, otherwise [date]. */
        val effectiveDate: String get() = newDate ?: date
    }

    @Serializable
    enum class OverrideType(val rawValue: String) {
        /**
         * The SerialName values fix the wire strings, and rawValue repeats them for use in code.
         */
        @SerialName("cancelled") Cancelled("cancelled"),

        @SerialName("rescheduled") Rescheduled("rescheduled"),
    }

    @Serializable
    data class Treatment(val uuid: String? = null, val name: String? = null)
}
