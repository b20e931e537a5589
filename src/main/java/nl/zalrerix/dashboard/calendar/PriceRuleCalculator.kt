package nl.zalrerix.dashboard.calendar

import kotlin.math.abs
import kotlin.math.floor
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import nl.zalrerix.dashboard.config.LanguageSettings
import nl.zalrerix.dashboard.config.LocaleDates
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.models.api.TreatmentResource

/**
 * Stateless price-rule logic: which rules apply at a given moment, what they
 * add to or take off a selection of treatment lines, and how a rule's value,
 * schedule and scope read. No clock, no state — inputs in, answers out.
 *
 * Dates travel as `yyyy-MM-dd` strings and are compared lexicographically;
 * times are converted to minutes since midnight by [TimeParser].
 */
object PriceRuleCalculator {

    /** A treatment line: its `treatment_uuid` and its [price] in cents. */
    data class Line(val treatmentUuid: String, val price: Int)

    /**
     * The rules that apply at a simulated day and time.
     *
     * Checks, in order (all must pass): `is_active`; `start_date`/`end_date`
     * against [simDate] (both bounds inclusive, `null` = open‑ended);
     * `day_of_week` against [simWeekday] (empty/`null` = all); time window
     * `[start_time, end_time)` against [simTime] (half‑open).
     */
    fun filterRules(
        rules: List<PriceRuleResource>,
        simDate: String,
        simWeekday: Int,
        simTime: String
    ): List<PriceRuleResource> = rules.filter {
        appliesTo(it, simDate, simWeekday, simTime)
    }

    fun filterRules(
        rules: List<PriceRuleResource>,
        simulatedTime: LocalDateTime
    ): List<PriceRuleResource> = filterRules(
        rules,
        simDate = CalendarLayout.formatIsoDate(simulatedTime),
        simWeekday = CalendarLayout.weekdayIndex(simulatedTime.date),
        simTime = CalendarLayout.formatTime24(simulatedTime)
    )

    fun appliesTo(
        rule: PriceRuleResource,
        simDate: String,
        simWeekday: Int,
        simTime: String
    ): Boolean {
        if (!rule.isActive) return false
        // Plain string comparison orders `yyyy-MM-dd` dates correctly because every field is
        // zero-padded and fixed width. Both bounds are inclusive.
        if (rule.dateFrom != null && simDate < rule.dateFrom) return false
        if (rule.dateTo != null && simDate > rule.dateTo) return false
        val days = rule.weekdays
        // A null or empty weekday list means every day.
        if (!days.isNullOrEmpty() && simWeekday !in days) return false
        // Start is inclusive and end is exclusive, so an 08:00–18:00 rule applies at 17:59 but not
        // at 18:00.
        val minute = TimeParser.parseMinutes(simTime)
        return minute >= TimeParser.parseMinutes(rule.startTime) &&
            minute < TimeParser.parseEndMinutes(rule.endTime)
    }

    /**
     * Whether a rule applies to a specific treatment: a rule for all
     * treatments always does, otherwise membership in `treatment_uuids`.
     */
    fun isCodeAllowed(rule: PriceRuleResource, treatmentUuid: String): Boolean =
        rule.isTreatmentUuidsEmpty || treatmentUuid in (rule.treatmentUuids ?: emptyList())

    /** Merges the lines into one entry per `treatment_uuid`, summing their prices. */
    private fun mergeLines(lines: List<Line>): List<Line> =
        lines.groupBy { it.treatmentUuid }
            .map { (uuid, group) -> Line(uuid, group.sumOf { it.price }) }

    /**
     * What a single rule changes within the selection (negative = lowers
     * the price, positive = raises it): a percentage over the sum of all
     * matching lines (half‑up rounded to cents), a fixed amount per counted
     * line. A discount never lowers more than the price it applies to; a
     * supplement rule adds `amount` per counted line.
     */
    fun discountFor(rule: PriceRuleResource, lines: List<Line>): Int {
        // Merging first makes a fixed amount count once per treatment uuid. Two lines of 3000 for
        // the same treatment become one line of 6000, so a fixed discount of 1000 takes 1000, not
        // 2000.
        val merged = mergeLines(lines).filter { isCodeAllowed(rule, it.treatmentUuid) }
        if (merged.isEmpty()) return 0
        return when (rule.amountType) {
            PriceRuleResource.AmountType.PERCENTAGE -> {
                // Negative line prices count as zero in the base.
                val sum = merged.sumOf { maxOf(0, it.price) }
                // For a base of 4999 at 15%, 749.85 rounds to 750, which gives −750 for a
                // discount.
                val raw = roundHalfUp(sum.toDouble() * rule.amount / 100)
                // A discount never lowers more than its base.
                if (rule.type == PriceRuleResource.PriceRuleKind.DISCOUNT)
                    -minOf(raw, sum) else raw
            }
            PriceRuleResource.AmountType.FIXED -> if (rule.type == PriceRuleResource.PriceRuleKind.DISCOUNT) {
                // Per line, saturated at the line price.
                -merged.sumOf { minOf(rule.amount, maxOf(0, it.price)) }
            } else {
                // Supplements have no cap and are added even for lines priced zero.
                rule.amount * merged.size
            }
        }
    }

    /**
     * The adjustment (in cents, `≤ 0` = discount, `≥ 0` = supplement) that
     * the price rules have on a selection of treatment lines — percentages
     * over the sum of the line prices, fixed amounts per counted line. Rules
     * that change nothing are not part of the result. After summing, the
     * total floors at −(sum of the line prices), so the grand total can
     * never go negative.
     */
    fun adjustmentFor(rules: List<PriceRuleResource>, lines: List<Line>): Adjustment {
        var total = 0
        val contributing = mutableListOf<PriceRuleResource>()
        for (rule in rules) {
            val cents = discountFor(rule, lines)
            // Rules that yield zero are left out of the contributors.
            if (cents != 0) {
                total += cents
                contributing += rule
            }
        }
        // Floor at -(sum of the line prices): a stack of discount rules
        // must never be able to bring the resulting price below zero.
        val floor = -mergeLines(lines).sumOf { maxOf(0, it.price) }
        // Two −1500 discounts on lines summing to 2000 give −3000, which is clamped to −2000, and
        // both rules stay listed. Supplements are summed into the total before the clamp.
        val cents = maxOf(total, floor)
        // A net of zero drops the contributors as well, for example when +500 and −500 cancel.
        return if (cents == 0) Adjustment.empty()
        else Adjustment(cents, contributing)
    }

    /** A rule's trimmed name, or `null` — absent and whitespace‑only count as unnamed. */
    fun trimmedName(rule: PriceRuleResource): String? =
        rule.name?.trim()?.takeIf { it.isNotEmpty() }

    /** Value label for the circle: `−15%`, `+20%`, `−€15,00`, `+€20,00`. */
    fun formatValue(rule: PriceRuleResource): String {
        // The sign is the Unicode minus, not a hyphen, matching formatSignedCents.
        val sign = if (rule.type == PriceRuleResource.PriceRuleKind.DISCOUNT) "−" else "+"
        return when (rule.amountType) {
            PriceRuleResource.AmountType.PERCENTAGE -> "$sign${rule.amount}%"
            PriceRuleResource.AmountType.FIXED -> sign + NumberFormatter.formatCents(rule.amount)
        }
    }

    fun formatSignedCents(cents: Int): String {
        // Zero is shown with a plus sign.
        val sign = if (cents < 0) "−" else "+"
        return sign + NumberFormatter.formatCents(abs(cents))
    }

    /** A rule's scheduling period in words: `Mon, Tue · 08:00–18:00 · from 1 Jan 2025`. */
    fun describe(rule: PriceRuleResource, locale: ScheduleWords): String {
        val parts = mutableListOf<String>()
        val days = rule.weekdays ?: emptyList()
        // With no weekdays or all seven, the weekday part is left out. Days without a label in
        // shortWeekdays are skipped.
        if (days.isNotEmpty() && days.size < 7) {
            parts += WEEKDAY_ORDER.filter { it in days }
                .mapNotNull { locale.shortWeekdays[it] }
                .joinToString(", ")
        }
        // Only the first five characters are shown, so `HH:mm:ss` appears as `HH:mm`.
        parts += "${rule.startTime.take(5)}–${rule.endTime.take(5)}"
        // A date that fails to parse is treated as absent.
        val dateFrom = rule.dateFrom?.let { parseDate(it) }?.let { formatTimeSlot(it) }
        val dateTo = rule.dateTo?.let { parseDate(it) }?.let { formatTimeSlot(it) }
        when {
            // A single-day rule puts its date first instead of showing a range.
            dateFrom != null && dateTo != null && dateFrom == dateTo -> parts.add(0, dateFrom)
            dateFrom != null && dateTo != null -> parts += "$dateFrom – $dateTo"
            dateFrom != null -> parts += locale.from(dateFrom)
            dateTo != null -> parts += locale.until(dateTo)
            else -> parts += locale.always
        }
        return parts.joinToString(" · ")
    }

    /**
     * Bundled labels/names for [describe] — the calculator itself carries no
     * localized strings.
     */
    data class ScheduleWords(
        val shortWeekdays: Map<Int, String>,
        val always: String,
        val from: (String) -> String,
        val until: (String) -> String
    )

    /**
     * `17 Jul 2025`: day number, short month name and full year, ordered
     * according to the app language.
     */
    fun formatTimeSlot(date: LocalDate): String {
        val month = LocaleDates.monthShortName(date.month)
        return when (LanguageSettings.language) {
            "en" -> "$month ${date.day}, ${date.year}"
            "de" -> "${date.day}. $month ${date.year}"
            else -> "${date.day} $month ${date.year}"
        }
    }

    /** Reads `yyyy-MM-dd` as [LocalDate], `null` for a malformed value. */
    private fun parseDate(isoDate: String): LocalDate? {
        // Only the first ten characters are parsed, so a value with a trailing time part still
        // reads as its date.
        return runCatching { LocalDate.parse(isoDate.take(10)) }.getOrNull()
    }

    /** Which treatments a rule concerns. */
    sealed interface RuleScope {
        data object All : RuleScope
        /** Fully resolvable list (at most two names): joined display names. */
        data class Names(val text: String) : RuleScope
        /** Otherwise: length of the `treatment_uuids` list. */
        data class Count(val count: Int) : RuleScope
    }

    /** uuid → name index over the day's treatment list (first entry per uuid wins). */
    fun indexTreatmentNames(treatments: List<TreatmentResource>): Map<String, String> {
        val index = LinkedHashMap<String, String>()
        for (t in treatments) {
            // Only a missing entry is filled, so a later duplicate uuid never replaces the first
            // name. LinkedHashMap keeps the treatment order.
            if (index[t.uuid] == null) index[t.uuid] = t.name
        }
        return index
    }

    /**
     * The treatments a rule concerns: a rule for all treatments or without
     * `treatment_uuids` → [RuleScope.All]; all names resolved and at most two
     * → [RuleScope.Names], otherwise [RuleScope.Count].
     */
    fun scopeOf(rule: PriceRuleResource, treatmentNames: Map<String, String>): RuleScope {
        val uuids = rule.treatmentUuids
        // The null check also lets uuids be used as non-null below.
        if (rule.isTreatmentUuidsEmpty || uuids == null) return RuleScope.All
        val names = uuids.mapNotNull { treatmentNames[it] }
        // Equal sizes mean every uuid resolved, and a duplicate uuid counts twice. Count reports
        // all uuids, resolved or not.
        return if (names.size == uuids.size && names.size <= 2)
            RuleScope.Names(names.joinToString(", "))
        else RuleScope.Count(uuids.size)
    }

    /** Number of rules valid on [today] (`yyyy-MM-dd`, see [isValidOn]). */
    fun countActiveRules(
        rules: List<PriceRuleResource>,
        today: String = CalendarLayout.formatIsoDate(LocaleDates.today())
    ): Int = rules.count { isValidOn(it, today) }

    /**
     * A rule is valid on [today] (`yyyy-MM-dd`) iff `is_active` is true and
     * it has no end date or `today <= end_date`. A start date is no
     * exclusion criterion.
     */
    fun isValidOn(rule: PriceRuleResource, today: String): Boolean {
        if (!rule.isActive) return false
        // This is a string comparison with an inclusive end, so the end date itself is still
        // valid.
        val dateOk = rule.dateTo?.let { it >= today } ?: true
        return dateOk
    }

    /** The combined adjustment in cents and the rules that contributed to it. */
    data class Adjustment(
        val cents: Int,
        val rules: List<PriceRuleResource>
    ) {
        /**
         * Contributor names: a rule's trimmed name, or [namePlaceholder] for
         * its kind when it has none. Duplicates are removed, the order of the
         * list is preserved; the zero adjustment yields `null`.
         */
        fun describeSources(namePlaceholder: (PriceRuleResource.PriceRuleKind) -> String): String? {
            if (cents == 0) return null
            return rules.map { PriceRuleCalculator.trimmedName(it) ?: namePlaceholder(it.type) }
                .distinct()
                .joinToString(", ")
        }

        companion object {
            /**
             * One shared instance holds an empty list and is never changed here.
             */
            private val EMPTY = Adjustment(0, emptyList())

            fun empty(): Adjustment = EMPTY
        }
    }

    /** Presentation order — also the order used in the summary. */
    private val WEEKDAY_ORDER = listOf(1, 2, 3, 4, 5, 6, 0)

    /** Standard round‑half‑up to whole cents (commercial), including negatives. */
    private fun roundHalfUp(value: Double): Int {
        // Halves round away from zero: 2.5 becomes 3 and −2.5 becomes −3.
        return if (value >= 0) floor(value + 0.5).toInt()
        else -floor(-value + 0.5).toInt()
    }
}
