/*
 * Holds the price-rule editor's fields as one immutable value. From those fields it derives a
 * checked amount, whether the time window is valid, and the treatment list to send. fromRule fills
 * a draft from an existing rule, or from defaults when there is none. toForm turns the draft back
 * into a PriceRuleForm and returns null when any check fails. computeExample builds a temporary
 * PriceRuleResource and runs it through PriceRuleCalculator against a single price line for the
 * live preview.
 */
package nl.zalrerix.dashboard.ui.company

import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.calendar.CalendarLayout
import nl.zalrerix.dashboard.calendar.DecimalNumbers
import nl.zalrerix.dashboard.calendar.PriceRuleCalculator
import nl.zalrerix.dashboard.calendar.SlotClassifier
import nl.zalrerix.dashboard.calendar.TimeParser
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.models.api.PriceRuleResource.AmountType
import nl.zalrerix.dashboard.models.api.PriceRuleResource.PriceRuleKind
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.models.form.PriceRuleForm

/** Editor state before serialisation to [PriceRuleForm]. */
data class PriceRuleEditorDraft(
    val kind: PriceRuleKind = PriceRuleKind.SURCHARGE,
    val amountType: AmountType = AmountType.FIXED,
    /** Raw amount field as the user typed it. */
    val amountText: String = "",
    val startTime: LocalTime = LocalTime(18, 0),
    val endTime: LocalTime = LocalTime(0, 0),
    val repeatMode: RepeatMode = RepeatMode.EveryDay,
    val weekdays: Set<Int> = emptySet(),
    val period: ValidityMode = ValidityMode.Always,
    val dateFrom: LocalDate,
    val dateTo: LocalDate,
    val name: String = "",
    val isActive: Boolean = true,
    val treatmentScope: TreatmentScope = TreatmentScope.All,
    val selectedTreatmentUuids: Set<String> = emptySet(),
) {
    private fun LocalTime.formatTime(): String = SlotClassifier.formatTime(this)

    /** Start time formatted for the form. */
    val startTimeForm: String get() = startTime.formatTime()

    /**
     * Formatted the same way as startTimeForm, because isValid compares the two strings.
     */
    val endTimeForm: String get() = endTime.formatTime()

    /** Valid amount, or null while invalid. */
    val parsedAmount: Int?
        get() = when (amountType) {
            // Fixed amounts must pass the non-negative decimal check, and a parsed value of zero
            // is also rejected, so "0" gives null.
            AmountType.FIXED -> if (DecimalNumbers.isNonNegative(amountText)) {
                DecimalNumbers.parseOrZero(amountText).takeIf { it > 0 }
            } else {
                null
            }
            // Percentages must be whole numbers from 1 to 100 after trimming, so "12.5", "0" and
            // "101" all give null.
            AmountType.PERCENTAGE -> amountText.trim().toIntOrNull()?.takeIf { it in 1..100 }
        }

    /**
     * Only the time window is checked here; toForm adds the checks for amount, weekdays and
     * treatment selection.
     */
    val isValid: Boolean get() = TimeParser.isEndAfterStart(startTimeForm, endTimeForm)

    /** Sorted selection when the scope is [TreatmentScope.Chosen], else null. */
    val treatmentUuidsForForm: List<String>?
        get() = if (treatmentScope == TreatmentScope.Chosen) selectedTreatmentUuids.sorted() else null

    /**
     * The live example: the rule applied to the first selected treatment, or to a generic example
     * price when the rule covers all treatments. Null while the amount is invalid or none of the
     * chosen treatments is in the list.
     */
    fun computeExample(treatments: List<TreatmentResource>): PriceRuleExample? {
        // With no valid amount there is nothing to preview.
        val amount = parsedAmount ?: return null
        val (uuid, subject, basePrice) = when (treatmentScope) {
            // Covering all treatments uses a fixed base price of 3000 under the placeholder id
            // "example", with no treatment name.
            TreatmentScope.All -> Triple("example", null, 3000)
            // Picks the first matching treatment in list order, not in selection order; if no
            // selected uuid is in the list, the whole function returns null.
            TreatmentScope.Chosen -> treatments
                .firstOrNull { it.uuid in selectedTreatmentUuids }
                ?.let { Triple(it.uuid, it.name, it.price) }
                ?: return null
        }
        // The rule is always active here, so the preview shows its effect even when the draft is
        // switched off; it is limited to the previewed treatment only when there is one.
        val rule = PriceRuleResource(
            uuid = "",
            type = kind,
            amountType = amountType,
            amount = amount,
            startTime = startTimeForm,
            endTime = endTimeForm,
            isActive = true,
            treatmentUuids = subject?.let { listOf(uuid) },
        )
        // The calculator's result is added to the base price and the total is clamped at zero, so
        // a result of -4000 on 3000 gives 0, not -1000.
        val surcharge = PriceRuleCalculator.discountFor(rule, listOf(PriceRuleCalculator.Line(uuid, basePrice)))
        return PriceRuleExample(subject, basePrice, (basePrice + surcharge).coerceAtLeast(0))
    }

    /** Null while the draft cannot be saved.
     */
    fun toForm(): PriceRuleForm? {
        // Each failed check returns null, so the caller cannot save.
        val amount = parsedAmount ?: return null
        if (!isValid) return null
        // Weekly repetition with no day ticked cannot be saved.
        if (repeatMode == RepeatMode.Weekdays && weekdays.isEmpty()) return null
        if (treatmentScope == TreatmentScope.Chosen && selectedTreatmentUuids.isEmpty()) return null

        // A blank name is sent as null, weekdays only in Weekdays mode, and dates only in Dates
        // mode; dateTo is raised to dateFrom, so a range that ends before it starts is saved as a
        // single day.
        return PriceRuleForm(
            name = name.trim().ifEmpty { null },
            type = kind,
            amountType = amountType,
            amount = amount,
            startTime = startTimeForm,
            endTime = endTimeForm,
            weekdays = weekdays.takeIf { repeatMode == RepeatMode.Weekdays }?.sorted(),
            dateFrom = period.takeIf { it == ValidityMode.Dates }?.let { CalendarLayout.formatIsoDate(dateFrom) },
            dateTo = period.takeIf { it == ValidityMode.Dates }
                ?.let { CalendarLayout.formatIsoDate(maxOf(dateTo, dateFrom)) },
            isActive = isActive,
            treatmentUuids = treatmentUuidsForForm,
        )
    }

    /**
     * Being a data class, its equality also covers the raw amount text and the treatment choice,
     * so two drafts whose forms are both null still differ when those differ.
     */
    data class Snapshot(
        val form: PriceRuleForm?,
        val amountText: String,
        val treatmentScope: TreatmentScope,
        val treatmentUuids: List<String>?,
    )

    fun snapshot(): Snapshot =
        Snapshot(toForm(), amountText, treatmentScope, treatmentUuidsForForm)

    companion object {
        /**
         * @param today fills the dates that the rule does not set.
         */
        fun fromRule(rule: PriceRuleResource?, today: LocalDate): PriceRuleEditorDraft {
            // With no rule, both dates default to today.
            if (rule == null) return PriceRuleEditorDraft(dateFrom = today, dateTo = today)

            // A rule with null or empty weekdays opens in EveryDay mode.
            val weekdays = rule.weekdays.orEmpty()
            val ruleFrom = rule.dateFrom?.parseDate()
            val ruleTo = rule.dateTo?.parseDate()
            // A start date alone gives a one-day range. An end date alone starts at the earlier of
            // today and that end, so a past end date gives a one-day range. With neither, today
            // fills both hidden dates.
            val (period, dateFrom, dateTo) = when {
                ruleFrom != null -> Triple(ValidityMode.Dates, ruleFrom, ruleTo ?: ruleFrom)
                ruleTo != null -> Triple(ValidityMode.Dates, minOf(today, ruleTo), ruleTo)
                else -> Triple(ValidityMode.Always, today, today)
            }
            // The resource's own empty check picks the scope; under All the selection starts
            // empty, even if the list is non-null.
            val scope = if (rule.isTreatmentUuidsEmpty) TreatmentScope.All else TreatmentScope.Chosen

            return PriceRuleEditorDraft(
                kind = rule.type,
                amountType = rule.amountType,
                amountText = if (rule.amountType == AmountType.FIXED) {
                    // Fixed amounts are shown as decimal text via formatHundredths.
                    DecimalNumbers.formatHundredths(rule.amount)
                } else {
                    // Percentages are shown as plain integers, matching parsedAmount's
                    // whole-number rule.
                    rule.amount.toString()
                },
                startTime = rule.startTime.parseTimeOrElse(18),
                endTime = rule.endTime.parseTimeOrElse(0),
                repeatMode = if (weekdays.isEmpty()) RepeatMode.EveryDay else RepeatMode.Weekdays,
                weekdays = weekdays.toSet(),
                period = period,
                dateFrom = dateFrom,
                dateTo = dateTo,
                name = rule.name.orEmpty(),
                isActive = rule.isActive,
                treatmentScope = scope,
                selectedTreatmentUuids = if (rule.isTreatmentUuidsEmpty) emptySet() else rule.treatmentUuids.orEmpty().toSet(),
            )
        }

        /** Parses the leading date part; null when it is not a valid date. */
        private fun String.parseDate(): LocalDate? =
            runCatching { LocalDate.parse(take(10)) }.getOrNull()

        /** Reads "HH:mm" (seconds dropped); a value that does not parse gives [hour]:00. */
        private fun String.parseTimeOrElse(hour: Int): LocalTime =
            runCatching { LocalTime.parse(take(5)) }.getOrElse { LocalTime(hour, 0) }
    }
}
