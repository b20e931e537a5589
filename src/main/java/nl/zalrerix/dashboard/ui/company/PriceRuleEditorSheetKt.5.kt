package nl.zalrerix.dashboard.ui.company

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDate
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.strings.DashboardStrings
import nl.zalrerix.dashboard.strings.actief
import nl.zalrerix.dashboard.strings.altijd
import nl.zalrerix.dashboard.strings.dinsdag
import nl.zalrerix.dashboard.strings.donderdag
import nl.zalrerix.dashboard.strings.endDateLabel
import nl.zalrerix.dashboard.strings.maandag
import nl.zalrerix.dashboard.strings.toeslagOfKortingToevoegen
import nl.zalrerix.dashboard.strings.vanTotPeriode
import nl.zalrerix.dashboard.strings.vanaf
import nl.zalrerix.dashboard.strings.vrijdag
import nl.zalrerix.dashboard.strings.woensdag
import nl.zalrerix.dashboard.strings.zaterdag
import nl.zalrerix.dashboard.strings.zondag
import nl.zalrerix.dashboard.ui.calendar.components.ZalrerixDateField
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Ids 1 to 7 are what goes into selectedIds, in the same order as the day strings; list order is
 * row order.
 */
private val menuEntries: List<Pair<Int, StringResource>> = listOf(
    1 to DashboardStrings.maandag,
    2 to DashboardStrings.dinsdag,
    3 to DashboardStrings.woensdag,
    4 to DashboardStrings.donderdag,
    5 to DashboardStrings.vrijdag,
    6 to DashboardStrings.zaterdag,
    7 to DashboardStrings.zondag,
)

@Composable
private fun WeekdaySelection(
    selectedIds: Set<Int>,
    onSelectedIdsChange: (Set<Int>) -> Unit,
    colors: ZalrerixColors,
    category: RepeatMode,
    onCategoryChange: (RepeatMode) -> Unit,
) {
    // Remembered per callback so the lambda passed down keeps its identity across recompositions.
    ZalrerixSegmentedControl(
        options = RepeatMode.entries,
        selected = category,
        onSelect = remember(onCategoryChange) { { onCategoryChange(it) } },
        modifier = Modifier.padding(horizontal = Sizing.medium, vertical = Sizing.small),
        label = { scheduleOptionLabel(it) },
    )

    // Day rows appear only in Weekdays mode; selectedIds is kept but not shown otherwise.
    if (category == RepeatMode.Weekdays) {
        menuEntries.forEach { (id, label) ->
        val selected = id in selectedIds
        CompanyComponents.FormDivider()
        Row(
            modifier = Modifier.fillMaxWidth()
                .toggleable(
                    value = selected,
                    role = Role.Checkbox,
                    onValueChange = remember(selectedIds, onSelectedIdsChange, id) {
                        { checked -> onSelectedIdsChange(if (checked) selectedIds + id else selectedIds - id) }
                    },
                )
                .padding(horizontal = Sizing.medium, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(label),
                style = CompanyComponents.bodyText15Primary,
                color = colors.text,
            )
            // Takes the leftover width so the icon sits at the end of the row.
            Spacer(Modifier.weight(1f))
            Icon(
                imageVector = if (selected) Icons.Filled.CheckCircle else Icons.Filled.Circle,
                contentDescription = null,
                tint = if (selected) colors.primaryText else colors.muted,
            )
        }
    }
    }
}

/**
 * Exhaustive when, so adding a ValidityMode entry fails to compile until it gets a label.
 */
@Composable
private fun modeLabel(option: ValidityMode): String =
    when (option) {
        ValidityMode.Always -> stringResource(DashboardStrings.altijd)
        ValidityMode.Dates -> stringResource(DashboardStrings.vanTotPeriode)
    }

@Composable
private fun DateRangeFields(
    option: ValidityMode,
    onOptionChange: (ValidityMode) -> Unit,
    startDate: LocalDate,
    onStartChange: (LocalDate) -> Unit,
    endDate: LocalDate,
    onEndChange: (LocalDate) -> Unit,
) {
    ZalrerixSegmentedControl(
        options = ValidityMode.entries,
        selected = option,
        onSelect = remember(onOptionChange) { { onOptionChange(it) } },
        modifier = Modifier.padding(horizontal = Sizing.medium, vertical = Sizing.small),
        label = { modeLabel(it) },
    )

    // With Always, only the mode control is shown; the dates passed in are left untouched.
    if (option != ValidityMode.Dates) return
    CompanyComponents.FormDivider()
    ZalrerixDateField(
        label = stringResource(DashboardStrings.vanaf),
        value = startDate,
        onValueChange = remember(onStartChange, onEndChange, endDate) {
            { date ->
                onStartChange(date)
                // Keep the end date from falling before the new start date.
                if (endDate < date) onEndChange(date)
            }
        },
        modifier = Modifier.padding(horizontal = Sizing.medium),
    )
    CompanyComponents.FormDivider()
    ZalrerixDateField(
        label = stringResource(DashboardStrings.endDateLabel),
        value = endDate,
        onValueChange = remember(onEndChange) { { date -> onEndChange(date) } },
        minDate = startDate,
        modifier = Modifier.padding(horizontal = Sizing.medium),
    )
}

@Composable
private fun PriceRuleEditorBody(
    name: String,
    onNameChange: (String) -> Unit,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    colors: ZalrerixColors,
) {
    CompanyComponents.FormTextField(
        value = name,
        onValueChange = remember(onNameChange) { { onNameChange(it) } },
        label = stringResource(DashboardStrings.toeslagOfKortingToevoegen),
    )
    CompanyComponents.FormDivider()
    CompanyComponents.ToggleRow(
        checked = enabled,
        onCheckedChange = remember(onEnabledChange) { { onEnabledChange(it) } },
        title = { Text(stringResource(DashboardStrings.actief), style = CompanyComponents.bodyText15Primary, color = colors.text) },
    )
}
