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
import nl.zalrerix.dashboard.designsystem.icons.EmployeeFilterIcon
import nl.zalrerix.dashboard.designsystem.icons.StatusFilterIcon
import nl.zalrerix.dashboard.managers.HolidaysManager.HolidayTab
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.allEmployees
import nl.zalrerix.dashboard.resources.allStatuses
import nl.zalrerix.dashboard.resources.noEmployee
import nl.zalrerix.dashboard.ui.shared.ZalrerixSegmentedControl
import org.jetbrains.compose.resources.stringResource

/**
 * A null statusFilter or employeeFilterUuid means no filter. The matching "all" items reset it by
 * passing null. employees holds (uuid, label) pairs.
 */
@Composable
private fun HolidaysFilterBar(
    scopeFilter: HolidayTab,
    statusFilter: HolidayStatus?,
    employeeFilterUuid: String?,
    employees: List<Pair<String, String>>,
    onScopeChange: (HolidayTab) -> Unit,
    onStatusFilterChange: (HolidayStatus?) -> Unit,
    onEmployeeFilterChange: (String?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.md),
    ) {
        // Picking the tab that is already selected does nothing, so onScopeChange fires only on a
        // real change.
        ZalrerixSegmentedControl(
            entries = HolidayTab.entries,
            selected = scopeFilter,
            onSelected = { next -> if (next != scopeFilter) onScopeChange(next) },
            labelOf = { tab -> scopeLabel(tab) },
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The third argument is true only while a status is chosen. The label falls back to
            // "all statuses" when statusFilter is null.
            FilterMenuButton(
                statusFilter?.let { holidayStatusDisplayName(it) } ?: stringResource(Res.string.allStatuses),
                StatusFilterIcon,
                statusFilter != null,
            ) { dismiss ->
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.allStatuses)) },
                    modifier = Modifier.testTag("filter.status.all"),
                    onClick = {
                        onStatusFilterChange(null)
                        dismiss()
                    },
                )
                // There is one menu item per HolidayStatus entry, in declaration order. The tags
                // use status.value and not the enum name.
                HolidayStatus.entries.forEach { status ->
                    DropdownMenuItem(
                        text = { Text(holidayStatusDisplayName(status)) },
                        modifier = Modifier.testTag("filter.status.${status.value}"),
                        onClick = {
                            onStatusFilterChange(status)
                            dismiss()
                        },
                    )
                }
            }

            // An unknown employee uuid falls back to the "no employee" label
            FilterMenuButton(
                employeeFilterUuid?.let { uuid ->
                    employees.firstOrNull { it.first == uuid }?.second ?: stringResource(Res.string.noEmployee)
                } ?: stringResource(Res.string.allEmployees),
                EmployeeFilterIcon,
                employeeFilterUuid != null,
            ) { dismiss ->
                DropdownMenuItem(
                    text = { Text(stringResource(Res.string.allEmployees)) },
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
