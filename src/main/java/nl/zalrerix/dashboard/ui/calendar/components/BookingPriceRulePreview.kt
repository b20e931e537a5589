/*
 * Works out how the price rules that cover a booking's start time change its price, and shows that
 * change under the booking form. The extension keeps the rules valid at the form's start and
 * applies them to a summary of the chosen treatments and add-ons. The composable first makes sure
 * the rules are loaded, then turns the signed cent adjustment into a surcharge or discount line
 * and a new total.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.calendar.PriceRuleCalculator
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource.Treatment
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.deze_tijd_valt_onder_een_korting
import nl.zalrerix.dashboard.strings.deze_tijd_valt_onder_een_toeslag
import nl.zalrerix.dashboard.strings.totaal
import nl.zalrerix.dashboard.ui.company.collectPriceRules
import nl.zalrerix.dashboard.ui.company.joinedLabel
import nl.zalrerix.dashboard.ui.company.priceRuleKindLabel
import nl.zalrerix.dashboard.ui.root.LocalCompanyManager
import org.jetbrains.compose.resources.stringResource

/** What the price rules that apply at the form's start change on its treatments and add-ons. */
internal fun BookingEditForm.priceRuleAdjustment(rules: List<PriceRuleResource>, treatments: List<Treatment>): PriceRuleCalculator.Adjustment =
    PriceRuleCalculator.adjustmentFor(
        PriceRuleCalculator.filterRules(rules, startAt),
        TreatmentAddOns.summarizeCategories(TreatmentAddOns.treatmentsById(treatments, treatmentUuids), addOnUuids),
    )

/**
 * A new booking at a time a price rule covers: the surcharge or discount with the rules' names, and
 * the total it leads to. Nothing when no rule changes the price.
 */
@Composable
internal fun BookingPriceRulePreview(form: BookingEditForm, treatments: List<Treatment>) {
    val company = LocalCompanyManager.current
    // Loads only when nothing has been loaded yet; a failure is swallowed by runCatching, and the
    // load is not tried again until the company manager changes.
    LaunchedEffect(company) { if (company.priceRules.value == null) runCatching { company.loadPriceRules() } }
    val adjustment = form.priceRuleAdjustment(collectPriceRules(company), treatments)
    // A zero adjustment hides both lines, the total included.
    if (adjustment.cents == 0) return
    // The sign of the cents picks the kind: a positive amount is a surcharge, a negative one a
    // discount.
    val kind = if (adjustment.cents > 0) PriceRuleResource.PriceRuleKind.SURCHARGE else PriceRuleResource.PriceRuleKind.DISCOUNT
    val amount = EventActionRules.formatCount(adjustment.cents, adjustment.joinedLabel(), priceRuleKindLabel(kind))
    // The formatted amount is passed as the argument of the chosen sentence.
    val text = if (adjustment.cents > 0) Res.string.deze_tijd_valt_onder_een_toeslag else Res.string.deze_tijd_valt_onder_een_korting
    Text(stringResource(text, amount), color = ZalrerixTheme.colors.textSecondary, style = MaterialTheme.typography.bodySmall)
    // The adjustment is signed, so a discount lowers the total: a calculated price of 4500 cents
    // with an adjustment of -500 shows a total of 4000 cents.
    Text(
        "${stringResource(Res.string.totaal)} ${NumberFormatter.formatCents(form.calculatedPrice(treatments) + adjustment.cents)}",
        color = ZalrerixTheme.colors.textPrimary, style = MaterialTheme.typography.bodyMedium,
    )
}
