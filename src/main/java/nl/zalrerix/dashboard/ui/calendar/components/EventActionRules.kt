/*
 * Holds stateless calendar helpers that decide which actions and payment states an event allows,
 * build the confirmation-dialog text for each AppointmentAction, and format date spans and price
 * labels. The date logic runs through effectiveEnd, which isEndingNearMidnight, needsAdjustment
 * and formatTimeLabel all share, so an end at exactly midnight counts toward the previous day
 * everywhere. Dialog copy is assembled as DetailText from string resources and literals; most
 * actions go through buildActionDetail, while cancelling a booking and blacklisting a customer
 * build ConfirmationCopy directly so they can insert a reason argument. No state is kept, so calls
 * can come in any order.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.PriceRuleCalculator
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.AccountType
import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afspraak_annuleren
import nl.zalrerix.dashboard.strings.afspraak_bevestigen
import nl.zalrerix.dashboard.strings.agenda_afspraak_van_gast_wordt_bevestigd
import nl.zalrerix.dashboard.strings.agenda_no_show_markering_wordt_weggehaald
import nl.zalrerix.dashboard.strings.agenda_no_show_wordt_gemarkeerd
import nl.zalrerix.dashboard.strings.alle_toekomstige_momenten_worden_verwijderd
import nl.zalrerix.dashboard.strings.alleen_deze_datum_wordt_geannuleerd
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.de_afspraak_van_wordt_geannuleerd_en_de_klant_ontvangt_hiervan_bericht
import nl.zalrerix.dashboard.strings.de_vaste_pauze_blijft_op_andere_dagen
import nl.zalrerix.dashboard.strings.dit_kan_niet_ongedaan_worden_gemaakt
import nl.zalrerix.dashboard.strings.deze_actie_kan_niet_ongedaan_worden_gemaakt
import nl.zalrerix.dashboard.strings.annuleer_deze_afspraak
import nl.zalrerix.dashboard.strings.kan_dan_niet_meer_online_bij_je_boeken
import nl.zalrerix.dashboard.strings.klant_op_de_blacklist_zetten
import nl.zalrerix.dashboard.strings.markeer_als_no_show
import nl.zalrerix.dashboard.strings.no_show_terugdraaien
import nl.zalrerix.dashboard.strings.pauze_op_deze_dag_annuleren
import nl.zalrerix.dashboard.strings.prive_afspraak_verwijderen
import nl.zalrerix.dashboard.strings.reeks_annuleren
import nl.zalrerix.dashboard.strings.zet_op_blacklist
import nl.zalrerix.dashboard.strings.terug
import nl.zalrerix.dashboard.strings.vakantie_verwijderen
import nl.zalrerix.dashboard.strings.vaste_pauze_verwijderen
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.root.SidebarSection
import org.jetbrains.compose.resources.StringResource

/**
 * Stateless decision and copy helpers for calendar event actions.
 */
object EventActionRules {

    // ── Eligibility gates ────────────────────────────────────────────────────

    fun isCancelable(
        isInteractive: Boolean,
        canceledAt: String?,
        eventStatus: String?,
        isBeginningOfRecurringSeries: Boolean?,
    ): Boolean = if (isInteractive) {
        // Interactive events are cancelable only while neither the timestamp nor the status marks
        // them cancelled; a set canceledAt alone is enough to refuse.
        canceledAt == null && eventStatus != "canceled"
    } else {
        // For non-interactive events only an explicit false counts, so a null flag makes the event
        // not cancelable.
        isBeginningOfRecurringSeries == false
    }

    /** True when the Kassa section is available for this account. */
    fun hasCashPayment(accountType: AccountType, cashPaymentsEnabled: Boolean): Boolean =
        SidebarSection.sectionsFor(accountType, cashPaymentsEnabled).contains(SidebarSection.Kassa)

    /**
     * Payment availability for a calendar entry. Only bookings (single or recurring) with a
     * service name, past and not cancelled, can show payment:
     *   - isPaid       → [Availability.Paid]
     *   - hidePayment  → [Availability.Hidden]
     *   - otherwise    → [Availability.Available]
     */
    fun availabilityOf(
        eventType: AppointmentType?,
        serviceName: String?,
        isPast: Boolean,
        isCancelled: Boolean,
        isPaid: Boolean,
        hidePayment: Boolean,
    ): Availability {
        // Both single and recurring bookings count as bookings; any other type, or a null type,
        // hides payment.
        val bookingKind =
            eventType == AppointmentType.Booking || eventType == AppointmentType.RecurringBooking
        // Every gate must pass: a booking with a service that has begun and is not cancelled. Any
        // failure hides payment before the flags are read.
        if (!bookingKind || serviceName == null || !isPast || isCancelled) return Availability.Hidden
        // Paid is checked before hidePayment, so a paid booking shows Paid even when hidePayment
        // is set.
        return when {
            isPaid -> Availability.Paid
            hidePayment -> Availability.Hidden
            else -> Availability.Available
        }
    }

    /** A midnight start whose end lies within a minute of the end of its effective end day. */
    fun isEndingNearMidnight(start: LocalDateTime, end: LocalDateTime): Boolean {
        // Only spans that start at exactly 00:00:00.000 and end after the start qualify; the end's
        // nanoseconds are ignored.
        if (end.compareTo(start) <= 0 || secondsOfDay(start) != 0 || start.nanosecond != 0) return false
        // The day after the effective end day is the midnight that closes the span's last day.
        val effectiveEndDate = effectiveEnd(start, end).plus(1, DateTimeUnit.DAY)
        // Measures the seconds from end to that closing midnight. Example: start D 00:00, end D
        // 23:59:30 gives effective end D, closing date D+1, 1 × 86400 − 86370 = 30, so true; end
        // D+1 00:00 gives 0, also true; end D 12:00 gives 43200, false.
        return end.date.daysUntil(effectiveEndDate) * 86_400 - secondsOfDay(end) <= 60
    }

    /** True when the effective end date differs from the start date. */
    fun needsAdjustment(start: LocalDateTime, end: LocalDateTime): Boolean =
        effectiveEnd(start, end) != start.date

    /**
     * A span whose effective end falls on the start day gets one full weekday date; otherwise it
     * shows a range up to the effective end, so an end at the next midnight still reads as one
     * day.
     */
    fun formatTimeLabel(start: LocalDateTime, end: LocalDateTime): String =
        if (!needsAdjustment(start, end)) {
            CalendarLayout.formatWeekdayFullDate(start.date)
        } else {
            CalendarLayout.formatDateRange(start.date, effectiveEnd(start, end))
        }

    // ── Action confirmation copy ─────────────────────────────────────────────

    internal fun buildAction(
        action: AppointmentAction,
        isNoShow: Boolean,
        cancellationReason: String?,
    ): ConfirmationCopy {
        // These four texts are reused across the branches below; each variable holds the resource
        // it is built from.
        val persist = DetailText.of(Res.string.dit_kan_niet_ongedaan_worden_gemaakt)
        val allGuests = DetailText.of(Res.string.terug)
        val keep = DetailText.of(Res.string.annuleren)
        val delete = DetailText.of(Res.string.verwijderen)

        return when (action) {
            // The current no-show state picks the wording: an existing mark gets the undo title,
            // otherwise the mark title.
            AppointmentAction.ToggleNoShow -> if (isNoShow) {
                buildActionDetail(
                    title = Res.string.no_show_terugdraaien,
                    message = DetailText.of(Res.string.agenda_no_show_markering_wordt_weggehaald),
                    primaryTitle = null,
                    cancelTitle = keep,
                )
            } else {
                buildActionDetail(
                    title = Res.string.markeer_als_no_show,
                    message = DetailText.of(Res.string.agenda_no_show_wordt_gemarkeerd),
                    primaryTitle = null,
                    cancelTitle = keep,
                )
            }
            AppointmentAction.ConfirmGuest -> buildActionDetail(
                title = Res.string.afspraak_bevestigen,
                message = DetailText.of(Res.string.agenda_afspraak_van_gast_wordt_bevestigd),
                primaryTitle = null,
                cancelTitle = keep,
            )
            // Built directly rather than through buildActionDetail, so the title gets no trailing
            // "?" and the reason can be passed as a format argument.
            AppointmentAction.CancelBooking -> ConfirmationCopy(
                title = DetailText.of(Res.string.afspraak_annuleren),
                message = DetailText.of(
                    Res.string.de_afspraak_van_wordt_geannuleerd_en_de_klant_ontvangt_hiervan_bericht,
                    when (val reason = cancellationReason?.trim()) {
                        // A null or whitespace-only reason falls back to the
                        // deze_actie_kan_niet_ongedaan_worden_gemaakt resource as the argument;
                        // any other reason is inserted trimmed.
                        null, "" -> DetailText.DetailArgument.ResourceArgument(Res.string.deze_actie_kan_niet_ongedaan_worden_gemaakt)
                        else -> DetailText.DetailArgument.TextArgument(reason)
                    },
                ),
                confirmTitle = DetailText.of(Res.string.afspraak_annuleren),
                cancelTitle = allGuests,
            )
            // The message chains the resource, a literal ". " and the persist text, rendered in
            // that order.
            AppointmentAction.CancelRecurringOccurrence -> buildActionDetail(
                title = Res.string.annuleer_deze_afspraak,
                message = DetailText.of(Res.string.alleen_deze_datum_wordt_geannuleerd)
                    .withLiteral(". ")
                    .plus(persist),
                primaryTitle = null,
                cancelTitle = allGuests,
            )
            AppointmentAction.CancelRecurringSeries -> buildActionDetail(
                title = Res.string.reeks_annuleren,
                message = DetailText.of(Res.string.alle_toekomstige_momenten_worden_verwijderd)
                    .withLiteral(". ")
                    .plus(persist),
                primaryTitle = null,
                cancelTitle = allGuests,
            )
            // Deletions set an explicit delete button label instead of repeating the title.
            AppointmentAction.DeletePrivateAppointment -> buildActionDetail(
                title = Res.string.prive_afspraak_verwijderen,
                message = persist,
                primaryTitle = delete,
                cancelTitle = keep,
            )
            AppointmentAction.DeleteHoliday -> buildActionDetail(
                title = Res.string.vakantie_verwijderen,
                message = persist,
                primaryTitle = delete,
                cancelTitle = keep,
            )
            // Unlike the other chained messages, this one ends with its own literal ".".
            AppointmentAction.CancelBreakForDate -> buildActionDetail(
                title = Res.string.pauze_op_deze_dag_annuleren,
                message = DetailText.of(Res.string.alleen_deze_datum_wordt_geannuleerd)
                    .withLiteral(". ")
                    .plus(DetailText.of(Res.string.de_vaste_pauze_blijft_op_andere_dagen))
                    .withLiteral("."),
                primaryTitle = null,
                cancelTitle = allGuests,
            )
            AppointmentAction.DeleteRecurringBreak -> buildActionDetail(
                title = Res.string.vaste_pauze_verwijderen,
                message = persist,
                primaryTitle = delete,
                cancelTitle = keep,
            )
            // Uses the same reason fallback as CancelBooking and also skips the "?" suffix, with
            // its own confirm label.
            AppointmentAction.BlacklistCustomer -> ConfirmationCopy(
                title = DetailText.of(Res.string.klant_op_de_blacklist_zetten),
                message = DetailText.of(
                    Res.string.kan_dan_niet_meer_online_bij_je_boeken,
                    when (val reason = cancellationReason?.trim()) {
                        null, "" -> DetailText.DetailArgument.ResourceArgument(Res.string.deze_actie_kan_niet_ongedaan_worden_gemaakt)
                        else -> DetailText.DetailArgument.TextArgument(reason)
                    },
                ),
                confirmTitle = DetailText.of(Res.string.zet_op_blacklist),
                cancelTitle = keep,
            )
        }
    }

    /**
     * The title gets a literal "?" appended; a null primaryTitle makes the confirm button reuse
     * the bare title without the "?".
     */
    private fun buildActionDetail(
        title: StringResource,
        message: DetailText,
        primaryTitle: DetailText? = null,
        cancelTitle: DetailText,
    ): ConfirmationCopy = ConfirmationCopy(
        title = DetailText.of(title).withLiteral("?"),
        message = message,
        confirmTitle = primaryTitle ?: DetailText.of(title),
        cancelTitle = cancelTitle,
    )

    /** Up to five items stay in one column; longer lists split in two, the first half taking the extra item. */
    fun <Item> splitIntoColumns(list: List<Item>): List<List<Item>> {
        // Up to five items give a single column, and an empty list gives no columns at all rather
        // than one empty column.
        if (list.size <= 5) {
            return if (list.isEmpty()) emptyList() else listOf(list)
        }
        // Rounding up gives the first column the odd item: 7 items become 4 and 3, 6 become 3 and
        // 3.
        val half = (list.size + 1) / 2
        return listOf(list.take(half), list.drop(half))
    }

    // ── Shared describe formatting ───────────────────────────────────────────

    /** Price-rule amount, followed by `label` unless it is empty or equals `defaultLabel`. */
    fun formatCount(cents: Int, label: String?, defaultLabel: String): String {
        // The amount text comes from PriceRuleCalculator, which receives the signed cents value.
        val amount = PriceRuleCalculator.formatSignedCents(cents)
        // Joins amount and label with a middle dot; a null or empty label, or one equal to
        // defaultLabel, leaves only the amount.
        return if (!label.isNullOrEmpty() && label != defaultLabel) "$amount \u00b7 $label" else amount
    }

    /** `period to countTo` when both are set and the period is positive, else null. */
    fun pairIfPositive(countTo: Int?, period: Int?): Pair<Int, Int>? {
        // Either value missing yields null.
        if (countTo == null || period == null) return null
        // A zero or negative period also yields null; countTo is not range-checked.
        if (period <= 0) return null
        // The pair puts period first and countTo second, the reverse of the parameter order.
        return period to countTo
    }

    // ── Date helpers ─────────────────────────────────────────────────────────

    /**
     * End date of the span: an end at exactly midnight counts toward the previous day,
     * and the result is never before the start date.
     */
    private fun effectiveEnd(start: LocalDateTime, end: LocalDateTime): LocalDate {
        // An end at or before the start collapses the span to the start day.
        if (end.compareTo(start) <= 0) return start.date
        // An end exactly at 00:00:00 belongs to the previous day, since the span stops before that
        // day begins.
        val rawEnd = if (secondsOfDay(end) == 0) {
            end.date.minus(1, DateTimeUnit.DAY)
        } else {
            end.date
        }
        // Clamping keeps the result on or after the start day. Example: start D 00:00, end D+1
        // 00:00 gives a raw end of D, so the span stays on one day.
        return maxOf(rawEnd, start.date)
    }

    /**
     * Returns the parsed date-time from dateString when it parses, and base otherwise.
     */
    fun resolveOverride(base: LocalDateTime, dateString: String?): LocalDateTime {
        // A null string or a null parse result both fall through to base.
        if (dateString != null) LocaleDates.parseDate(dateString)?.let { return it }
        return base
    }

    /**
     * Gives 0 to 86399; nanoseconds are not counted, so a time a fraction of a second past
     * midnight still reads as 0.
     */
    private fun secondsOfDay(dateTime: LocalDateTime): Int =
        dateTime.hour * 3_600 + dateTime.minute * 60 + dateTime.second

    /**
     * Result of availabilityOf: Hidden when payment is not shown, Available when it can still be
     * taken, Paid when already settled.
     */
    enum class Availability {
        Hidden,
        Available,
        Paid,
    }
}
