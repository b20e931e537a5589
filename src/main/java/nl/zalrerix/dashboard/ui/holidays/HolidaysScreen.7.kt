package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.designsystem.Spacing
import nl.zalrerix.dashboard.managers.HolidayManager.HolidayTab
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.filterAll
import nl.zalrerix.dashboard.resources.noPlannedLeaveFound
import nl.zalrerix.dashboard.resources.noPriorLeaveFound
import nl.zalrerix.dashboard.ui.components.GroupedItemPosition
import nl.zalrerix.dashboard.ui.components.GroupedListItem
import nl.zalrerix.dashboard.ui.theme.emptyStateTextStyle
import org.jetbrains.compose.resources.stringResource

/**
 * Emits the pending section and then the planned section. plannedGroupSize is the number of rows
 * in the planned group, counting the filter bar and any empty message, and is used to pick each
 * row's grouped position.
 */
private fun LazyListScope.holidaysListItems(
    pendingHolidays: List<HolidayResource>,
    isPlannedEmpty: Boolean,
    plannedHolidays: List<HolidayResource>,
    isLoadingMore: Boolean,
    pendingCount: Int,
    colors: ZalrerixColors,
    canReview: Boolean,
    isBusy: Boolean,
    onApprove: (HolidayResource) -> Unit,
    onReject: (HolidayResource) -> Unit,
    onHolidayClick: (HolidayResource) -> Unit,
    plannedGroupSize: Int,
    selectedTab: HolidayTab,
    statusFilter: HolidayStatus?,
    selectedOption: String?,
    options: List<String>,
    onTabSelected: (HolidayTab) -> Unit,
    onStatusSelected: (HolidayStatus?) -> Unit,
    onOptionSelected: (String?) -> Unit,
    onCancel: (HolidayResource) -> Unit,
    onEdit: (HolidayResource) -> Unit,
) {
    item(key = "pending-header") {
        PendingHeader(pendingCount, colors)
    }
    // With no pending requests, only the empty message follows the header, and the footer is left
    // out.
    if (pendingHolidays.isEmpty()) {
        item(key = "pending-empty") {
            PendingEmpty(colors)
        }
    } else {
        itemsIndexed(pendingHolidays, key = { _, resource -> resource.id }) { index, resource ->
            GroupedListItem(position = GroupedItemPosition.forIndex(index, pendingHolidays.size)) {
                HolidayRow(
                    resource,
                    canReview,
                    isBusy,
                    { onApprove(resource) },
                    { onReject(resource) },
                    { onHolidayClick(resource) },
                )
            }
        }
        item(key = "pending-footer") {
            PendingFooter(canReview, colors)
        }
    }
    item(key = "planned-header") {
        PlannedHeader(colors)
    }
    // The filter bar is the first row of the planned group, the empty message the second.
    item(key = "filter-bar") {
        GroupedListItem(
            position = GroupedItemPosition.forIndex(0, plannedGroupSize),
            contentPadding = PaddingValues(Spacing.horizontalPadding, Spacing.verticalPadding),
        ) {
            HolidaysFilterBar(
                selectedTab,
                statusFilter,
                selectedOption,
                options,
                onTabSelected,
                onStatusSelected,
                onOptionSelected,
            )
        }
    }
    if (isPlannedEmpty) {
        item(key = "planned-empty") {
            // Position 1 sits directly under the filter bar. With no planned rows, it is the
            // group's final item when plannedGroupSize is 2.
            GroupedListItem(position = GroupedItemPosition.forIndex(1, plannedGroupSize)) {
                // This `when` covers every HolidayTab, so adding a tab needs its own empty-state
                // text here.
                val text = when (selectedTab) {
                    HolidayTab.Upcoming -> stringResource(Res.string.noPlannedLeaveFound)
                    HolidayTab.Past -> stringResource(Res.string.noPriorLeaveFound)
                }
                val style = emptyStateTextStyle()
                Text(text, color = colors.textSecondary, style = style)
            }
        }
    }
    // Planned rows start at position 1 because the filter bar takes position 0, so the first
    // holiday is never drawn as the group's first item.
    itemsIndexed(plannedHolidays, key = { _, resource -> resource.id }) { index, resource ->
        GroupedListItem(position = GroupedItemPosition.forIndex(index + 1, plannedGroupSize)) {
            HolidayRow(
                resource,
                false,
                isBusy,
                { onHolidayClick(resource) },
                { onCancel(resource) },
                { onEdit(resource) },
            )
        }
    }
    if (isLoadingMore) {
        item(key = "loading-more") {
            // The spinner is always styled as the last item, closing the planned group.
            GroupedListItem(position = GroupedItemPosition.Last) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = colors.accent,
                    )
                }
            }
        }
    }
}

/**
 * Re-tapping the current tab does not call onTabSelected.
 */
private fun selectTab(selectedTab: HolidayTab, onTabSelected: (HolidayTab) -> Unit, tab: HolidayTab) {
    if (selectedTab != tab) {
        onTabSelected(tab)
    }
}

@Composable
private fun filterTabLabel(scope: HolidayTab): String = holidayTabLabel(scope)

/**
 * The first item clears the filter by passing null. The menu closes before the selection is
 * reported.
 */
@Composable
private fun StatusFilterMenuItems(onStatusSelected: (HolidayStatus?) -> Unit, dismiss: () -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(Res.string.filterAll)) },
        onClick = {
            dismiss()
            onStatusSelected(null)
        },
    )
    // Adds one item per HolidayStatus, in declaration order.
    HolidayStatus.entries.forEach { status ->
        DropdownMenuItem(
            text = { Text(holidayStatusLabel(status)) },
            onClick = {
                dismiss()
                onStatusSelected(status)
            },
        )
    }
}

/**
 * Closes the menu, then reports null to clear the selection.
 */
private fun <T> clearSelection(dismiss: () -> Unit, onSelected: (T?) -> Unit) {
    dismiss()
    onSelected(null)
}

@Composable
private fun OptionLabel(text: String) {
    Text(text)
}
