package nl.zalrerix.dashboard.ui.today

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toInstant
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bekijk_en_bevestig_de_gastboekingen
import nl.zalrerix.dashboard.strings.keur_goed_of_wijs_af
import nl.zalrerix.dashboard.strings.lld_afspraken_nog_niet_afgerekend
import nl.zalrerix.dashboard.strings.lld_afspraken_wachten_op_bevestiging
import nl.zalrerix.dashboard.strings.lld_verlofaanvragen_wachten_op_antwoord
import nl.zalrerix.dashboard.strings.open_de_kassa_om_af_te_rekenen
import nl.zalrerix.dashboard.strings.s_1_afspraak_nog_niet_afgerekend
import nl.zalrerix.dashboard.strings.s_1_afspraak_wacht_op_bevestiging
import nl.zalrerix.dashboard.strings.s_1_verlofaanvraag_wacht_op_antwoord
import org.jetbrains.compose.resources.StringResource

/** A pending action of a given [kind] with its [count]. */
internal data class TodayActionItem(val kind: Kind, val count: Int) {

    /** The kind of pending action. */
    enum class Kind { OpenCheckouts, Unconfirmed, HolidayRequests }

    /** Singular title when [count] is 1, plural title otherwise. */
    val title: StringResource get() = when (kind) {
        Kind.OpenCheckouts -> if (count == 1) Res.string.s_1_afspraak_nog_niet_afgerekend else Res.string.lld_afspraken_nog_niet_afgerekend
        Kind.Unconfirmed -> if (count == 1) Res.string.s_1_afspraak_wacht_op_bevestiging else Res.string.lld_afspraken_wachten_op_bevestiging
        Kind.HolidayRequests -> if (count == 1) Res.string.s_1_verlofaanvraag_wacht_op_antwoord else Res.string.lld_verlofaanvragen_wachten_op_antwoord
    }

    /** Format arguments for [title]; empty for the singular title. */
    val titleArgs: List<Int> get() = if (count == 1) emptyList() else listOf(count)

    /** Secondary string resource for [kind]. */
    val subtitle: StringResource get() = when (kind) {
        Kind.OpenCheckouts -> Res.string.open_de_kassa_om_af_te_rekenen
        Kind.Unconfirmed -> Res.string.bekijk_en_bevestig_de_gastboekingen
        Kind.HolidayRequests -> Res.string.keur_goed_of_wijs_af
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
