/*
 * Renders the editable part of a price rule in three rows: a segmented control for the rule kind,
 * a menu row for the amount type, and a value row whose unit signs, placeholder and keyboard
 * follow that type. Every control reads and writes the caller's MutableState objects directly, so
 * the caller owns the values and sees each edit at once. The value stays a raw string for the
 * caller to parse. PriceRuleHint draws one error-coloured caption from a fixed string resource.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.models.api.PriceRuleResource.AmountType
import nl.zalrerix.dashboard.models.api.PriceRuleResource.PriceRuleKind as Kind
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bedrag
import nl.zalrerix.dashboard.strings.bedrag_in
import nl.zalrerix.dashboard.strings.procent
import nl.zalrerix.dashboard.strings.selecteer_minimaal_een_behandeling
import nl.zalrerix.dashboard.ui.calendar.components.AdjustmentValueField
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import org.jetbrains.compose.resources.stringResource

/**
 * Edits the rule's kind, amount type and value text directly in the caller's states. Switching the
 * amount type keeps the typed value unchanged.
 */
@Composable
internal fun PriceRuleFields(
    stateTarget: MutableState<Kind>,
    stateValueType: MutableState<AmountType>,
    colors: ZalrerixColors,
    valueLabel: String,
    stateValue: MutableState<String>,
) {
    // The kind is read from the caller's state, so any change there, from this control or
    // elsewhere, recomposes the control with the new selection.
    val currentTarget = stateTarget.value
    // All kinds appear in declaration order, and each label comes from priceRuleKindLabel.
    ZalrerixSegmentedControl(
        items = Kind.entries,
        selected = currentTarget,
        onSelect = { stateTarget.value = it },
        label = { k -> priceRuleKindLabel(k) },
        modifier =
            Modifier
                .padding(
                    horizontal = Sizing.medium,
                    vertical = Sizing.small
                ),
    )
    FormDivider()

    // Both labels are resolved once so the option list and the selected label share the same
    // strings. Any type other than FIXED is shown as the percentage label.
    val fixedSel = stringResource(Res.string.bedrag)
    val percentSel = stringResource(Res.string.procent)
    // options lists every AmountType. If the state holds FIXED, the row shows the fixed label and
    // only the FIXED item is coloured as chosen; any type added later appears here under the
    // percentage label.
    MenuPickerRow(
        label = stringResource(Res.string.bedrag_in),
        options = AmountType.entries,
        display = { if (it == AmountType.FIXED) fixedSel else percentSel },
        selected = if (stateValueType.value == AmountType.FIXED) fixedSel else percentSel,
        onSelect = { stateValueType.value = it },
        isSelected = { it == stateValueType.value })
    FormDivider()

    // Value input. The € prefix shows for fixed amounts, the % suffix otherwise.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Sizing.medium,
                    vertical = Sizing.small
                ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller supplies this label, unlike the other two rows, whose labels are fixed
        // resources.
        Text(valueLabel, color = colors.text, style = SettingsRowTextStyle)
        // The spacer pushes the input group to the trailing edge, whatever length the label has.
        Spacer(Modifier.weight(1f))

        // The inner row keeps the euro sign, the field and the percent sign 2 dp apart as one
        // group.
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One flag drives the € prefix, the placeholder, the keyboard type and the % suffix,
            // so the four always change together when the amount type changes.
            val isFixed = stateValueType.value == AmountType.FIXED
            if (isFixed) {
                Text("€", color = colors.secondaryLabel, style = SettingsRowTextStyle)
            }
            // The field edits the raw string, and nothing is parsed here. With a comma separator
            // the fixed placeholder reads "0,00", while percentages show "10".
            AdjustmentValueField(
                value = stateValue.value,
                onValueChange = { stateValue.value = it },
                placeholder = if (isFixed) "0${NumberFormatter.decimalSeparator()}00" else "10",
                keyboardType = if (isFixed) KeyboardType.Decimal else KeyboardType.Number,
                modifier = Modifier.width(90.dp),
            )
            if (!isFixed) {
                Text("%", color = colors.secondaryLabel, style = SettingsRowTextStyle)
            }
        }
    }
}

/**
 * Shown in the error colour, as a warning rather than a neutral note.
 */
@Composable
internal fun PriceRuleHint(
    colors: ZalrerixColors,
) = Text(
    stringResource(Res.string.selecteer_minimaal_een_behandeling),
    color = colors.error,
    style = settingsCaptionStyle,
    modifier = Modifier.padding(horizontal = Sizing.medium),
)
