/*
 * Turns price-rule data into localized display text for the company screens. Each function
 * resolves the string resources it needs and passes them, or the rule, to PriceRuleCalculator,
 * which does the scheduling, scope, counting and formatting work. collectPriceRules supplies the
 * resolved rule list that the other helpers consume. Because they all call stringResource or
 * collectAsState, every function here must run inside a composition.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import nl.zalrerix.dashboard.calendar.PriceRuleCalculator
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.models.api.PosCheckoutCandidateResource
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alleBehandelingen
import nl.zalrerix.dashboard.strings.korting
import nl.zalrerix.dashboard.strings.lldBehandelingen
import nl.zalrerix.dashboard.strings.geen_actieve_prijsregels
import nl.zalrerix.dashboard.strings.altijd
import nl.zalrerix.dashboard.strings.prijsregels_lld_actief
import nl.zalrerix.dashboard.strings.s_1_behandeling
import nl.zalrerix.dashboard.strings.tm_s
import nl.zalrerix.dashboard.strings.toeslag
import nl.zalrerix.dashboard.strings.vanaf_s
import nl.zalrerix.dashboard.strings.weekdayShortFri
import nl.zalrerix.dashboard.strings.weekdayShortMon
import nl.zalrerix.dashboard.strings.weekdayShortSat
import nl.zalrerix.dashboard.strings.weekdayShortSun
import nl.zalrerix.dashboard.strings.weekdayShortThu
import nl.zalrerix.dashboard.strings.weekdayShortTue
import nl.zalrerix.dashboard.strings.weekdayShortWed
import org.jetbrains.compose.resources.stringResource

@Composable
public fun collectPriceRules(manager: CompanyManager): List<PriceRuleResource> {
	// Both flows are collected as state, so an emission from either one recomposes the caller and
	// re-resolves the rule list against the current profile.
	val rules by manager.priceRules.collectAsState()
	val profile by manager.profile.collectAsState()
	return CompanyManager.resolvePriceRules(rules, profile)
}

@Composable
public fun priceRuleKindLabel(kind: PriceRuleResource.PriceRuleKind): String {
	return stringResource(
		when (kind) {
			PriceRuleResource.PriceRuleKind.SURCHARGE -> Res.string.toeslag
			PriceRuleResource.PriceRuleKind.DISCOUNT -> Res.string.korting
		}
	)
}

@Composable
public fun priceRuleLabel(rule: PriceRuleResource): String {
	val trimmedName: String? = PriceRuleCalculator.trimmedName(rule)
	// A rule without a usable name falls back to the generic surcharge or discount label for its
	// type.
	if (trimmedName != null) {
		return trimmedName
	}
	val label: String = priceRuleKindLabel(rule.type)
	return label
}

@Composable
public fun priceRuleScheduleWords(): PriceRuleCalculator.ScheduleWords {
	// The keys number Monday to Saturday as 1 to 6 and Sunday as 0, so any weekday lookup into
	// this map has to use that numbering.
	val shortWeekdays: Map<Int, String> = mapOf(
		1 to stringResource(Res.string.weekdayShortMon),
		2 to stringResource(Res.string.weekdayShortTue),
		3 to stringResource(Res.string.weekdayShortWed),
		4 to stringResource(Res.string.weekdayShortThu),
		5 to stringResource(Res.string.weekdayShortFri),
		6 to stringResource(Res.string.weekdayShortSat),
		0 to stringResource(Res.string.weekdayShortSun)
	)
	val always: String = stringResource(Res.string.altijd)
	// The templates are resolved with a NUL placeholder that is filled in per value later.
	val fromTemplate: String = stringResource(Res.string.vanaf_s, "\u0000")
	val untilTemplate: String = stringResource(Res.string.tm_s, "\u0000")
	val from = remember(fromTemplate) {
		{ value: String -> fromTemplate.replace("\u0000", value) }
	}
	val until = remember(untilTemplate) {
		{ value: String -> untilTemplate.replace("\u0000", value) }
	}
	return PriceRuleCalculator.ScheduleWords(shortWeekdays, always, from, until)
}

@Composable
public fun priceRuleScheduleText(rule: PriceRuleResource): String {
	// The schedule words are resolved again on each call, so the description follows the current
	// locale.
	return PriceRuleCalculator.describe(
		rule,
		priceRuleScheduleWords()
	)
}

@Composable
public fun priceRuleTreatmentsText(
	rule: PriceRuleResource,
	treatmentNames: Map<String, String>
): String {
	val scope: PriceRuleCalculator.RuleScope = PriceRuleCalculator.scopeOf(rule, treatmentNames)
	return when (scope) {
		PriceRuleCalculator.RuleScope.All -> stringResource(Res.string.alleBehandelingen)
		is PriceRuleCalculator.RuleScope.Names -> scope.text
		is PriceRuleCalculator.RuleScope.Count -> {
			// A count of exactly one uses the singular string. Any other count uses the plural
			// string, with the count passed as its format argument.
			if (scope.count == 1) {
				stringResource(Res.string.s_1_behandeling)
			} else {
				stringResource(Res.string.lldBehandelingen, scope.count)
			}
		}
	}
}

@Composable
public fun PriceRuleCalculator.Adjustment.joinedLabel(): String? {
	val surcharge: String = priceRuleKindLabel(PriceRuleResource.PriceRuleKind.SURCHARGE)
	val discount: String = priceRuleKindLabel(PriceRuleResource.PriceRuleKind.DISCOUNT)
	// Any kind other than SURCHARGE gets the discount label. The remembered lambda keeps the same
	// identity across recompositions while both labels stay unchanged.
	val labelOf = remember(surcharge, discount) {
		{ kind: PriceRuleResource.PriceRuleKind ->
			if (kind == PriceRuleResource.PriceRuleKind.SURCHARGE) surcharge else discount
		}
	}
	return describeSources(labelOf)
}

@Composable
public fun priceRulesStatusText(rules: List<PriceRuleResource>): String {
	val active: Int = PriceRuleCalculator.countActiveRules(rules)
	// Zero active rules gets a separate message instead of a count of 0.
	if (active == 0) {
		val text: String = stringResource(Res.string.geen_actieve_prijsregels)
		return text
	} else {
		val text: String = stringResource(Res.string.prijsregels_lld_actief, active)
		return text
	}
}

@Composable
public fun priceAdjustmentText(cents: Int?, label: String?): String? {
	// Both null and 0 yield null, so no adjustment text is shown. For example, -250 picks the
	// discount label, but a non-null label passed in always takes precedence.
	if (cents != null && cents != 0) {
		val kindLabel: String = priceRuleKindLabel(
			if (cents < 0) PriceRuleResource.PriceRuleKind.DISCOUNT else PriceRuleResource.PriceRuleKind.SURCHARGE
		)
		return "${label ?: kindLabel} ${PriceRuleCalculator.formatSignedCents(cents)}"
	} else {
		return null
	}
}

@Composable
public fun priceAdjustmentText(resource: PosCheckoutCandidateResource): String? {
	// The checkout candidate's adjustment amount and label go through the same sign and label
	// rules as the overload above.
	return priceAdjustmentText(
		resource.priceAdjustment,
		resource.priceAdjustmentLabel
	)
}
