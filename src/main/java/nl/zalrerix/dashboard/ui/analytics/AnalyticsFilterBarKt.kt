/*
 * Provides the analytics employee filter: a pill button that names the current selection, and a
 * multi-select dialog that edits a local copy of that selection. Employees and the selected uuids
 * are collected from the analytics manager provided through composition. Only confirming the
 * dialog writes back through setSelectedFilters, while dismissing it drops the local edits. The
 * dialog's empty-list text and button contents come from one shared singleton of label lambdas.
 */
package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.ZalrerixPillButton
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alle_medewerkers
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.geen_medewerkers
import nl.zalrerix.dashboard.strings.lld_medewerkers
import nl.zalrerix.dashboard.strings.medewerkers
import nl.zalrerix.dashboard.strings.ok
import nl.zalrerix.dashboard.ui.root.LocalAnalyticsManager
import org.jetbrains.compose.resources.stringResource

/**
 * The filter row above the analytics: the shell's period selector (when given) and the employee
 * filter. Picking employees in the dialog and confirming sets the manager's filter; the screen
 * reloads when the filter changes. An empty selection means all employees.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AnalyticsFilterBar(
    periodSelector: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val manager = LocalAnalyticsManager.current
    val employees by manager.employeesFlow.collectAsStateWithLifecycle()
    val selected by manager.selectedFiltersFlow.collectAsStateWithLifecycle()
    var dialogOpen by remember { mutableStateOf(false) }
    // Picks the label by selection size. Zero shows the all-employees text. One shows that
    // person's name, falling back to the count string with 1 when the uuid is not in the loaded
    // list. Two or more show the count, so three selected gives the count string with 3.
    val label = when (selected.size) {
        0 -> stringResource(Res.string.alle_medewerkers)
        1 -> employees.firstOrNull { it.uuid in selected }?.fullName ?: stringResource(Res.string.lld_medewerkers, 1)
        else -> stringResource(Res.string.lld_medewerkers, selected.size)
    }
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Sizing.small),
        verticalArrangement = Arrangement.spacedBy(Sizing.small),
        itemVerticalAlignment = Alignment.CenterVertically,
    ) {
        // The optional period selector is emitted first, so it comes before the employee button in
        // the flow row.
        periodSelector?.invoke()
        ZalrerixPillButton(
            text = label,
            onClick = { dialogOpen = true },
            leading = { Icon(AppIcons.People, contentDescription = null, modifier = Modifier.size(18.dp)) },
        )
    }
    // The dialog is shown only while dialogOpen is true, and both callbacks set it back to false.
    // Only confirm also hands the chosen uuids to the manager.
    if (dialogOpen) {
        EmployeeFilterDialog(
            employees = employees,
            initial = selected,
            onConfirm = { uuids ->
                dialogOpen = false
                manager.setSelectedFilters(uuids)
            },
            onDismiss = { dialogOpen = false },
        )
    }
}

/** Multi-select of [employees]; the choice is applied only through OK. */
@Composable
private fun EmployeeFilterDialog(
    employees: List<EmployeeResource>,
    initial: Set<String>,
    onConfirm: (Set<String>) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on initial, so the working copy restarts from the manager's selection whenever that
    // set changes. Toggles stay in this local state until OK is pressed.
    var choice by remember(initial) { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(Res.string.medewerkers)) },
        text = {
            if (employees.isEmpty()) {
                AnalyticsFilterBarLabels.noStaffLabel()
            } else {
                // Height is capped at 360 dp with its own scroll, so a long staff list scrolls
                // inside the dialog instead of stretching it.
                Column(modifier = Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState())) {
                    employees.forEach { employee ->
                        val checked = employee.uuid in choice
                        // Each toggle builds a new set with the uuid removed or added and assigns
                        // it to the state, which recomposes the rows. checked is read during
                        // composition, so the toggle reflects the choice as last drawn.
                        val toggle = { choice = if (checked) choice - employee.uuid else choice + employee.uuid }
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable(onClick = toggle),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The box's new value is ignored and toggle is called instead, so
                            // clicking the box and clicking the row behave the same.
                            Checkbox(checked = checked, onCheckedChange = { toggle() })
                            Text(employee.fullName)
                        }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = { onConfirm(choice) }, content = AnalyticsFilterBarLabels.okLabel) },
        dismissButton = { TextButton(onClick = onDismiss, content = AnalyticsFilterBarLabels.cancelLabel) },
    )
}

// Capture-free content lambdas shared by the analytics filter bar
object AnalyticsFilterBarLabels {

    /**
     * Stored as vals in an object, so each lambda is created once and captures nothing from the
     * dialog that uses it.
     */
    val noStaffLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.geen_medewerkers))
    }

    val okLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.ok))
    }

    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.annuleren))
    }
}
