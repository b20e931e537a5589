/*
 * Draws the holiday filter controls: a segmented tab control on top, and below it a row with a
 * status menu and, when employees are passed, an employee menu. The function holds no state. Every
 * current value comes in as a parameter, and every choice goes out through a callback, so the
 * labels only change once the caller passes the new values back. Each menu item reports its value
 * first and then calls the dismiss function that FilterChipMenu gives its content, which closes
 * the menu.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.managers.HolidayManager.HolidayTab
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alleMedewerkers
import nl.zalrerix.dashboard.strings.alleStatussen
import nl.zalrerix.dashboard.strings.medewerker
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import org.jetbrains.compose.resources.stringResource

/**
 * A null statusFilter or employeeFilterUuid means no filter. The matching "all" items reset it by
 * passing null. employees holds (uuid, label) pairs.
 */
@Composable
internal fun HolidaysFilterBar(
    scopeFilter: HolidayTab,
    statusFilter: HolidayStatus?,
    employeeFilterUuid: String?,
    employees: List<Pair<String, String>>,
    onScopeChange: (HolidayTab) -> Unit,
    onStatusFilterChange: (HolidayStatus?) -> Unit,
    onEmployeeFilterChange: (String?) -> Unit,
) {
    // The Column stacks the tab control above the menu row with Spacing.md between them, and
    // fillMaxWidth lets the segmented control span the whole bar.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.md),
    ) {
        // Picking the tab that is already selected does nothing, so onScopeChange fires only on a
        // real change.
        ZalrerixSegmentedControl(
            HolidayTab.entries,
            scopeFilter,
            { next -> if (next != scopeFilter) onScopeChange(next) },
        ) { tab -> holidayTabLabel(tab) }

        // The menus sit side by side with Spacing.md between them and are centred vertically, so
        // chips of different heights still line up. The Spacer's weight modifier below only works
        // because the Spacer is a direct child of this Row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The third argument is true only while a status is chosen. The label falls back to
            // "all statuses" when statusFilter is null.
            FilterChipMenu(
                statusFilter?.let { holidayStatusDisplayName(it) } ?: stringResource(Res.string.alleStatussen),
                AppIcons.checklist,
                statusFilter != null,
            ) { dismiss ->
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.alleStatussen)) },
                    modifier = Modifier.testTag("filter.status.all"),
                    onClick = {
                        onStatusFilterChange(null)
                        dismiss()
                    },
                )
                // There is one menu item per HolidayStatus entry, in declaration order. The tags
                // use status.rawValue and not the enum name.
                HolidayStatus.entries.forEach { status ->
                    DropdownMenuItem(
                        text = { Text(holidayStatusDisplayName(status)) },
                        modifier = Modifier.testTag("filter.status.${status.rawValue}"),
                        onClick = {
                            onStatusFilterChange(status)
                            dismiss()
                        },
                    )
                }
            }

            // An unknown employee uuid falls back to the "no employee" label. Without employees to
            // pick (an employee account) the menu is left out.
            if (employees.isNotEmpty()) FilterChipMenu(
                employeeFilterUuid?.let { uuid ->
                    employees.firstOrNull { it.first == uuid }?.second ?: stringResource(Res.string.medewerker)
                } ?: stringResource(Res.string.alleMedewerkers),
                AppIcons.People,
                employeeFilterUuid != null,
            ) { dismiss ->
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.alleMedewerkers)) },
                    modifier = Modifier.testTag("filter.employee.all"),
                    onClick = {
                        onEmployeeFilterChange(null)
                        dismiss()
                    },
                )
                // Only the test tag drops hyphens from the uuid, so "ab-12" gives
                // "filter.employee.ab12". The callback still receives the full uuid.
                employees.forEach { (uuid, label) ->
                    val etag = uuid.replace("-", "")
                    // Items keep the order of the employees list and show the pair's second value
                    // unchanged. The uuid is reported before dismiss runs, so the caller sees the
                    // new filter before the menu closes.
                    DropdownMenuItem(
                        text = { Text(label) },
                        modifier = Modifier.testTag("filter.employee.${etag}"),
                        onClick = {
                            onEmployeeFilterChange(uuid)
                            dismiss()
                        },
                    )
                }
            }

            // This takes up the leftover row width, which keeps both filter buttons packed at the
            // start.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
