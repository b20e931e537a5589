/*
 * Renders two row types for the price-rule editor sheet and takes a snapshot of the editor's form
 * state as a draft. PriceRuleTreatmentRow shows one treatment with its formatted price and a check
 * icon. It does not hold the selection itself and reports taps through onToggle. PriceRuleTimeRow
 * pairs a label with a TimeChip that reports picked times through onChange. createState reads each
 * MutableState's current value once and packs the values into a PriceRuleEditorDraft, so the
 * caller keeps ownership of every field and must call it again to see later edits.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.calendar.NumberFormatter
import nl.zalrerix.dashboard.models.api.PriceRuleResource
import nl.zalrerix.dashboard.models.api.TreatmentResource
import nl.zalrerix.dashboard.ui.calendar.components.TimeChip

@Composable
internal fun PriceRuleTreatmentRow(
    treatment: TreatmentResource,
    isSelected: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    val colors = ZalrerixTheme.colors
    // The whole row is one toggleable target with Role.Switch, so a tap anywhere calls onToggle
    // with the opposite of isSelected. The icon and tint change only once the caller passes back a
    // new isSelected.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(
                value = isSelected,
                role = Role.Switch,
                onValueChange = onToggle,
            )
            .padding(horizontal = Sizing.medium, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
    ) {
        // Weight 1f gives the name all the width left over, which pushes the price and icon to the
        // end of the row.
        Text(
            text = treatment.name,
            style = SettingsRowTextStyle,
            color = colors.text,
            modifier = Modifier.weight(1f),
        )
        // treatment.price is shown only through NumberFormatter.formatCents, so any change to how
        // prices are stored must match what that formatter expects.
        Text(
            text = NumberFormatter.formatCents(treatment.price),
            style = SettingsRowTextStyle,
            color = colors.secondaryLabel,
        )
        // contentDescription is null because the toggleable row already reports its selected state
        // to accessibility services, so the icon is decoration only.
        Icon(
            imageVector = if (isSelected) {
                Icons.Outlined.CheckCircle
            } else {
                Icons.Outlined.Check
            },
            contentDescription = null,
            tint = if (isSelected) colors.primary else colors.muted,
        )
    }
}

// ────────────────────────────────────────────────────────────────────────────
// Time row
// ────────────────────────────────────────────────────────────────────────────

@Composable
internal fun PriceRuleTimeRow(
    title: String,
    time: LocalTime,
    onChange: (LocalTime) -> Unit,
) {
    val colors = ZalrerixTheme.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Sizing.medium, vertical = Sizing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = SettingsRowTextStyle,
            color = colors.text,
        )
        // The weighted spacer pushes the TimeChip to the right edge whatever the title's length.
        Spacer(Modifier.weight(1f))
        TimeChip(
            value = time,
            onSelect = onChange,
        )
    }
}

/**
 * Builds a [PriceRuleEditorDraft] from the current values of the editor's remembered fields.
 */
internal fun createState(
    rule: MutableState<PriceRuleResource.PriceRuleKind>,
    amountType: MutableState<PriceRuleResource.AmountType>,
    title: MutableState<String>,
    time: MutableState<LocalTime>,
    endTime: MutableState<LocalTime>,
    category: MutableState<RepeatMode>,
    treatmentIds: MutableState<Set<Int>>,
    option: MutableState<ValidityMode>,
    start: MutableState<LocalDate>,
    end: MutableState<LocalDate>,
    note: MutableState<String>,
    enabled: MutableState<Boolean>,
    priority: MutableState<TreatmentScope>,
    tags: MutableState<Set<String>>,
): PriceRuleEditorDraft {
    // Each argument fills a draft field by its position here, not by its own name. title fills
    // amountText, category fills repeatMode, treatmentIds fills weekdays, option fills period,
    // note fills name, priority fills treatmentScope and tags fills selectedTreatmentUuids, so
    // callers must pass states in exactly this order.
    return PriceRuleEditorDraft(
        kind = rule.value,
        amountType = amountType.value,
        amountText = title.value,
        startTime = time.value,
        endTime = endTime.value,
        repeatMode = category.value,
        weekdays = treatmentIds.value,
        period = option.value,
        dateFrom = start.value,
        dateTo = end.value,
        name = note.value,
        isActive = enabled.value,
        treatmentScope = priority.value,
        selectedTreatmentUuids = tags.value,
    )
}
