/*
 * Turns server date texts into local date-times and instants in the app time zone, and names
 * months and weekdays from per-language tables. parseDate tries its formats in a fixed order and
 * the first that parses wins; parseInstant builds on it but honours offsets. The name lists are
 * indexed by enum ordinal, so each must keep January and Monday first.
 */
package nl.zalrerix.dashboard.config

import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.Month
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

/**
 * The app's time zone, clock and date texts in the current [LanguageSettings] language.
 * The zone is `zalrerix.timeZone` (an IANA id), else the system default; it is read once.
 */
object LocaleDates {
    /**
     * The getter is renamed timeZoneValue because its default name getTimeZone would clash with
     * the function below.
     */
    @get:JvmName("timeZoneValue")
    val timeZone: TimeZone by lazy {
        // A blank or unknown id falls back to the system default without error, and the lazy value
        // then stays fixed for the run.
        setting("timeZone", "").takeIf { it.isNotBlank() }
            ?.let { runCatching { TimeZone.of(it.trim()) }.getOrNull() }
            ?: TimeZone.currentSystemDefault()
    }

    fun timeZone(): TimeZone = timeZone

    fun getTimeZone(): TimeZone = timeZone

    /** The current date and time in [timeZone]. */
    fun now(): LocalDateTime = Clock.System.now().toLocalDateTime(timeZone)

    /** Today's date in [timeZone]. */
    fun today(): LocalDate = Clock.System.todayIn(timeZone)

    /**
     * Reads a server date or date-time: a local ISO date-time as is, one with a non-zero offset at
     * the wall-clock time it was written in (the salon's, as the agenda reads it), one with "Z" shifted
     * into [timeZone], a plain ISO date as its midnight. Anything else gives null.
     */
    fun parseDate(text: String?): LocalDateTime? {
        val value = text?.trim().orEmpty()
        if (value.isEmpty()) return null
        // A return inside runCatching leaves parseDate with the result; a failed parse just falls
        // through to the next format.
        runCatching { return LocalDateTime.parse(value) }
        // Text ending in a non-zero offset such as +02:00 or +0200 has the offset cut off and
        // keeps its wall-clock time, so T10:00+02:00 gives 10:00. An all-zero offset goes on to
        // the instant step.
        Regex("[+-](\\d{2}):?(\\d{2})$").find(value)?.takeIf { m -> m.groupValues.drop(1).any { it.toInt() != 0 } }
            ?.let { m -> runCatching { return LocalDateTime.parse(value.substring(0, m.range.first)) } }
        // Z or a zero offset is read as an instant and shifted into timeZone.
        parseInstantOrNull(value)?.let { return it.toLocalDateTime(timeZone) }
        // A plain date becomes midnight of that day.
        runCatching { return LocalDate.parse(value).atTime(0, 0) }
        return null
    }

    fun parseDateTime(text: String?): LocalDateTime? = parseDate(text)

    /** Reads an instant; a date-time without offset is taken in [timeZone]. */
    fun parseInstant(text: String?): Instant? {
        val value = text?.trim().orEmpty()
        if (value.isEmpty()) return null
        // Offset and Z texts are read as instants first, so a non-zero offset counts here, unlike
        // in parseDate. Only offset-free texts are placed in timeZone.
        return parseInstantOrNull(value) ?: parseDate(value)?.toInstant(timeZone)
    }

    /**
     * A trailing +0130 is rewritten to +01:30 and parsed again.
     */
    private fun parseInstantOrNull(value: String): Instant? =
        runCatching { Instant.parse(value) }.getOrNull()
            // "+0100" without colon
            ?: Regex("[+-]\\d{4}$").find(value)?.let { m ->
                runCatching { Instant.parse(value.substring(0, m.range.first + 3) + ":" + value.takeLast(2)) }.getOrNull()
            }

    private val monthFull = mapOf(
        "nl" to listOf("januari", "februari", "maart", "april", "mei", "juni", "juli", "augustus", "september", "oktober", "november", "december"),
        "en" to listOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"),
        "de" to listOf("Januar", "Februar", "März", "April", "Mai", "Juni", "Juli", "August", "September", "Oktober", "November", "Dezember"),
    )
    private val monthShort = mapOf(
        "nl" to listOf("jan", "feb", "mrt", "apr", "mei", "jun", "jul", "aug", "sep", "okt", "nov", "dec"),
        "en" to listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"),
        "de" to listOf("Jan", "Feb", "Mär", "Apr", "Mai", "Jun", "Jul", "Aug", "Sep", "Okt", "Nov", "Dez"),
    )
    private val weekdayFull = mapOf(
        "nl" to listOf("maandag", "dinsdag", "woensdag", "donderdag", "vrijdag", "zaterdag", "zondag"),
        "en" to listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"),
        "de" to listOf("Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag"),
    )
    private val weekdayShortNames = mapOf(
        "nl" to listOf("ma", "di", "wo", "do", "vr", "za", "zo"),
        "en" to listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"),
        "de" to listOf("Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"),
    )

    /**
     * A language without a table gets the Dutch one.
     */
    private fun <T> table(tables: Map<String, List<T>>): List<T> =
        tables[LanguageSettings.language] ?: tables.getValue("nl")

    /** Full month name, e.g. "maart" / "March" / "März". */
    fun monthFullName(month: Month): String = table(monthFull)[month.ordinal]

    /** Short month name, e.g. "mrt" / "Mar" / "Mär". */
    fun monthShortName(month: Month): String = table(monthShort)[month.ordinal]

    /** Full weekday name, e.g. "maandag" / "Monday" / "Montag". */
    fun weekdayFullName(day: DayOfWeek): String = table(weekdayFull)[day.ordinal]

    /**
     * Same as weekdayFullName; weekdayShort and weekdayAbbreviation below likewise mirror
     * weekdayShortName.
     */
    fun weekdayName(day: DayOfWeek): String = weekdayFullName(day)

    /** Short weekday name, e.g. "ma" / "Mon" / "Mo". */
    fun weekdayShortName(day: DayOfWeek): String = table(weekdayShortNames)[day.ordinal]

    fun weekdayShort(day: DayOfWeek): String = weekdayShortName(day)

    fun weekdayAbbreviation(day: DayOfWeek): String = weekdayShortName(day)

    /** First letter of the weekday, upper case, e.g. "M" for maandag. */
    fun weekdayInitial(day: DayOfWeek): String = weekdayFullName(day).take(1).uppercase()
}
