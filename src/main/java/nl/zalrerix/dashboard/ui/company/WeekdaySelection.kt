/*
 * Holds the body pieces of the price rule editor: a repeat-mode control with optional weekday
 * checkboxes, a validity-mode control with optional start and end dates, and a name field with an
 * active toggle. Each composable is stateless: it draws the values it is given and reports every
 * change through a callback. The caller owns the state and must pass the updated values back
 * before the UI changes. Callbacks are wrapped in remember, keyed on what they capture, so a new
 * lambda is made only when those inputs change.
 */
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
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.actief
import nl.zalrerix.dashboard.strings.altijd
import nl.zalrerix.dashboard.strings.dinsdag
import nl.zalrerix.dashboard.strings.donderdag
import nl.zalrerix.dashboard.strings.tot_en_met
import nl.zalrerix.dashboard.strings.maandag
import nl.zalrerix.dashboard.strings.naam_optioneel
import nl.zalrerix.dashboard.strings.in_periode
import nl.zalrerix.dashboard.strings.vanaf
import nl.zalrerix.dashboard.strings.vrijdag
import nl.zalrerix.dashboard.strings.woensdag
import nl.zalrerix.dashboard.strings.zaterdag
import nl.zalrerix.dashboard.strings.zondag
import nl.zalrerix.dashboard.ui.calendar.components.ZalrerixDateField
import nl.zalrerix.dashboard.ui.components.FormDivider
import nl.zalrerix.dashboard.ui.components.FormTextField
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Ids 1 to 6 and 0 (Sunday, as the backend and PriceRuleCalculator count it) are what goes into
 * selectedIds, in the same order as the day strings; list order is row order.
 */
private val menuEntries: List<Pair<Int, StringResource>> = listOf(
    1 to Res.string.maandag,
    2 to Res.string.dinsdag,
    3 to Res.string.woensdag,
    4 to Res.string.donderdag,
    5 to Res.string.vrijdag,
    6 to Res.string.zaterdag,
    0 to Res.string.zondag,
)

/**
 * Shows the RepeatMode control and, in Weekdays mode, one checkbox row per day in menuEntries
 * order. Toggling a row reports a new set with that id added or removed. For example, with {1, 3}
 * selected, unchecking Wednesday reports {1}, while checking Sunday instead reports {0, 1, 3}.
 */
@Composable
internal fun WeekdaySelection(
    selectedIds: Set<Int>,
    onSelectedIdsChange: (Set<Int>) -> Unit,
    colors: ZalrerixColors,
    category: RepeatMode,
    onCategoryChange: (RepeatMode) -> Unit,
) {
    // Remembered per callback so the lambda passed down keeps its identity across recompositions.
    ZalrerixSegmentedControl(
        items = RepeatMode.entries,
        selected = category,
        onSelect = remember(onCategoryChange) { { onCategoryChange(it) } },
        modifier = Modifier.padding(horizontal = Sizing.medium, vertical = Sizing.small),
        label = { repeatModeLabel(it) },
    )

    // Day rows appear only in Weekdays mode; selectedIds is kept but not shown otherwise.
    if (category == RepeatMode.Weekdays) {
        menuEntries.forEach { (id, label) ->
        val selected = id in selectedIds
        // Each row sits below its own divider, so the first day is also separated from the
        // segmented control.
        FormDivider()
        // The remember keys include selectedIds, so the toggle lambda is rebuilt whenever the set
        // changes and never adds to or removes from a stale set.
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
                style = SettingsRowTextStyle,
                color = colors.text,
            )
            // Takes the leftover width so the icon sits at the end of the row.
            Spacer(Modifier.weight(1f))
            // The icon has no content description; the row's Checkbox role and toggle state carry
            // the selection for accessibility.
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
        ValidityMode.Always -> stringResource(Res.string.altijd)
        ValidityMode.Dates -> stringResource(Res.string.in_periode)
    }

/**
 * Shows the ValidityMode control and, in Dates mode, a start date field and an end date field.
 * Changing the start can also move the end. For example, with an end of 10 March, picking a start
 * of 15 March reports the new start and then an end of 15 March, so a start pick never leaves the
 * range running backwards.
 */
@Composable
internal fun DateRangeFields(
    option: ValidityMode,
    onOptionChange: (ValidityMode) -> Unit,
    startDate: LocalDate,
    onStartChange: (LocalDate) -> Unit,
    endDate: LocalDate,
    onEndChange: (LocalDate) -> Unit,
) {
    // This uses the same keyed remember as WeekdaySelection: the wrapper lambda is recreated only
    // when onOptionChange changes.
    ZalrerixSegmentedControl(
        items = ValidityMode.entries,
        selected = option,
        onSelect = remember(onOptionChange) { { onOptionChange(it) } },
        modifier = Modifier.padding(horizontal = Sizing.medium, vertical = Sizing.small),
        label = { modeLabel(it) },
    )

    // With Always, only the mode control is shown; the dates passed in are left untouched.
    if (option != ValidityMode.Dates) return
    FormDivider()
    // The start callback is keyed on endDate, so its comparison uses the end date currently shown,
    // not the one from when the lambda was created.
    ZalrerixDateField(
        title = stringResource(Res.string.vanaf),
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
    FormDivider()
    // The end callback only forwards the date and adjusts nothing else; the only lower bound given
    // to this field is minDate = startDate.
    ZalrerixDateField(
        title = stringResource(Res.string.tot_en_met),
        value = endDate,
        onValueChange = remember(onEndChange) { { date -> onEndChange(date) } },
        minDate = startDate,
        modifier = Modifier.padding(horizontal = Sizing.medium),
    )
}

/**
 * Shows the optional name field and the active switch of a price rule, separated by a divider.
 * Both only report edits through their callbacks.
 */
@Composable
internal fun PriceRuleEditorBody(
    name: String,
    onNameChange: (String) -> Unit,
    enabled: Boolean,
    onEnabledChange: (Boolean) -> Unit,
    colors: ZalrerixColors,
) {
    FormTextField(
        value = name,
        onValueChange = remember(onNameChange) { { onNameChange(it) } },
        label = stringResource(Res.string.naam_optioneel),
    )
    FormDivider()
    ToggleRow(
        checked = enabled,
        onCheckedChange = remember(onEnabledChange) { { onEnabledChange(it) } },
        label = { Text(stringResource(Res.string.actief), style = SettingsRowTextStyle, color = colors.text) },
    )
}
