package nl.zalrerix.dashboard.ui.today

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toInstant
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.strings.ResourceReader.StringKeys
import nl.zalrerix.dashboard.strings.StringResources4
import nl.zalrerix.dashboard.strings.StringResources5
import nl.zalrerix.dashboard.strings.StringResources10
import nl.zalrerix.dashboard.strings.StringResources14
import nl.zalrerix.dashboard.strings.StringResources15
import org.jetbrains.compose.resources.StringResource

/** A pending action of a given [kind] with its [count]. */
internal data class TodayActionItem(val kind: Kind, val count: Int) {

    /** The kind of pending action. */
    enum class Kind { OpenCheckouts, Unconfirmed, HolidayRequests }

    /** Singular title when [count] is 1, plural title otherwise. */
    fun getRoute(): StringResource = when (kind) {
        Kind.OpenCheckouts -> if (count == 1) StringResources5.getS1Afspraak(StringKeys) else StringResources15.getLldAfsprakenNogNietAfgerekend(StringKeys)
        Kind.Unconfirmed -> if (count == 1) StringResources5.getS1AfspraakNogNietAfgerekend(StringKeys) else StringResources15.getLldAfsprakenWachtenOpBevestiging(StringKeys)
        Kind.HolidayRequests -> if (count == 1) StringResources5.getS1VerlofaanvraagWachtOpAntwoord(StringKeys) else StringResources15.getLldVerlofaanvragenWachtenOpAntwoord(StringKeys)
    }

    /** Format arguments for [getRoute]; empty for the singular title. */
    fun getCountList(): List<Int> = if (count == 1) emptyList() else listOf(count)

    /** Secondary string resource for [kind]. */
    fun getIcon(): StringResource = when (kind) {
        Kind.OpenCheckouts -> StringResources4.getOpenDeKassaOmAfTeRekenen(StringKeys)
        Kind.Unconfirmed -> StringResources10.bekijkBevestigGastboekingen(StringKeys)
        Kind.HolidayRequests -> StringResources14.getKeurGoedOfWijsAf(StringKeys)
    }

    /**
     * Items keep Kind order; null, zero and negative counts give no item, so an empty list means
     * nothing pending.
     */
    companion object {
        /** Builds one item per kind whose count is present and positive. */
        fun fromCounts(openCheckouts: Int?, unconfirmed: Int?, holidayRequests: Int?): List<TodayActionItem> =
            listOf(
                Kind.OpenCheckouts to openCheckouts,
                Kind.Unconfirmed to unconfirmed,
                Kind.HolidayRequests to holidayRequests,
            ).mapNotNull { (kind, count) ->
                if (count != null && count > 0) TodayActionItem(kind, count) else null
            }

        /**
         * Counts candidates that need payment and whose start plus duration (in minutes)
         * is not after [now].
         */
        fun countPastDue(candidates: List<PosCheckoutCandidateResource>, now: LocalDateTime): Int {
            val timeZone = LocaleDates.getTimeZone()
            // Now and start use the same zone, so the comparison cannot shift by an offset.
            val nowInstant = now.toInstant(timeZone)
            return candidates.count { candidate ->
                if (!candidate.needsPayment) return@count false
                // An unparseable start is not counted and does not fail the whole count.
                val startedAt = LocaleDates.parseDate(candidate.startAt) ?: return@count false
                // Inclusive: start 10:00 with duration 30 is past due from exactly 10:30.
                startedAt.toInstant(timeZone) + candidate.duration.toDuration(DurationUnit.MINUTES) <= nowInstant
            }
        }
    }
}
