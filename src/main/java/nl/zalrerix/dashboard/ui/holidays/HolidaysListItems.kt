/*
 * Emits the holidays LazyColumn rows in a fixed order. First comes the pending header, then either
 * a no-pending card or the pending rows with a footer. After that come the planned header, the
 * filter bar, an optional empty message, the planned rows and an optional spinner. Pending and
 * planned rows are wrapped in grouped list items whose position comes from positionOf, given the
 * row's index and its group's size. The planned group counts the filter bar as index 0, so each
 * planned holiday is shifted by one. The private helpers below repeat small pieces of the filter
 * bar logic.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.Sizing
import nl.zalrerix.dashboard.designsystem.Typography
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alle
import nl.zalrerix.dashboard.strings.bewerken
import nl.zalrerix.dashboard.strings.geen_eerder_verlof_gevonden
import nl.zalrerix.dashboard.strings.geen_gepland_verlof_gevonden
import nl.zalrerix.dashboard.strings.verwijderen
import nl.zalrerix.dashboard.ui.shared.ListItemPosition as GroupedItemPosition
import nl.zalrerix.dashboard.ui.shared.ZalrerixGroupedRow as GroupedListItem
import org.jetbrains.compose.resources.stringResource

/**
 * Emits the pending section and then the planned section. plannedGroupSize is the number of rows
 * in the planned group, counting the filter bar and any empty message, and is used to pick each
 * row's grouped position.
 */
internal fun LazyListScope.holidaysListItems(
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
    options: List<Pair<String, String>>,
    onTabSelected: (HolidayTab) -> Unit,
    onStatusSelected: (HolidayStatus?) -> Unit,
    onOptionSelected: (String?) -> Unit,
    onLoadMoreIfNeeded: (HolidayResource) -> Unit,
    onDelete: (HolidayResource) -> Unit,
) {
    // These fixed key strings must stay distinct from every displayId and pendingHolidayKey value,
    // because LazyColumn throws when two items share a key.
    item(key = "pending-header") {
        with(HolidaysContent) { PendingHolidaysHeader(pendingCount, colors) }
    }
    // With no pending requests, only the empty message follows the header, and the footer is left
    // out.
    if (pendingHolidays.isEmpty()) {
        // The card replaces the pending rows and is not wrapped in a GroupedListItem, so it takes
        // no grouped position.
        item(key = "pending-empty") {
            with(HolidaysContent) { NoPendingHolidaysCard(colors) }
        }
    } else {
        // Each pending row gets its position from its index within pendingHolidays alone. For
        // example, 3 requests pass indices 0, 1 and 2, each with size 3. The key comes from
        // pendingHolidayKey, which gets both the index and the resource.
        itemsIndexed(pendingHolidays, key = { index, resource -> HolidaysContent.pendingHolidayKey(index, resource) }) { index, resource ->
            GroupedListItem(position = GroupedItemPosition.positionOf(index, pendingHolidays.size)) {
                // The third argument is !isBusy, so every pending row receives false while a
                // mutation runs. canReview is passed unchanged, and each callback closes over this
                // row's own resource.
                PendingHolidayRow(
                    resource,
                    canReview,
                    !isBusy,
                    { onApprove(resource) },
                    { onReject(resource) },
                    { onHolidayClick(resource) },
                )
            }
        }
        // The footer receives canReview and the colors, and it appears only when at least one
        // pending request is listed.
        item(key = "pending-footer") {
            with(HolidaysContent) { HolidaysDescription(canReview, colors) }
        }
    }
    // The planned header is emitted whatever the pending section held, and always before the
    // filter bar.
    item(key = "planned-header") {
        with(HolidaysContent) { AllHolidaysHeader(colors) }
    }
    // The filter bar is the first row of the planned group, the empty message the second.
    item(key = "filter-bar") {
        // PaddingValues with two values means horizontal then vertical, so the bar gets
        // Spacing.large at its sides and Spacing.medium above and below.
        GroupedListItem(
            position = GroupedItemPosition.positionOf(0, plannedGroupSize),
            contentPadding = PaddingValues(Spacing.large, Spacing.medium),
        ) {
            // Arguments are positional in HolidaysFilterBar's parameter order, so selectedOption
            // is the employee uuid filter and options are the (uuid, label) pairs.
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
    // isPlannedEmpty comes from the caller, and when it is true the caller's plannedGroupSize must
    // count this row.
    if (isPlannedEmpty) {
        item(key = "planned-empty") {
            // Position 1 sits directly under the filter bar. With no planned rows, it is the
            // group's final item when plannedGroupSize is 2.
            GroupedListItem(position = GroupedItemPosition.positionOf(1, plannedGroupSize)) {
                // This `when` covers every HolidayTab, so adding a tab needs its own empty-state
                // text here.
                val text = when (selectedTab) {
                    HolidayTab.Upcoming -> stringResource(Res.string.geen_gepland_verlof_gevonden)
                    HolidayTab.Past -> stringResource(Res.string.geen_eerder_verlof_gevonden)
                }
                val style = MaterialTheme.typography.bodyMedium
                Text(text, color = colors.textSecondary, style = style)
            }
        }
    }
    // Planned rows start at position 1 because the filter bar takes position 0, so the first
    // holiday is never drawn as the group's first item. Past leave can be neither edited nor
    // deleted; a row that comes into view lets the list page on when it is one of the last rows.
    val isPast = selectedTab == HolidayTab.Past
    // Keys are displayIds, so these must be unique in the list. With plannedGroupSize 3 and two
    // holidays, indices 0 and 1 become positions 1 and 2. On the Past tab the row's clickable is
    // disabled, so tapping does nothing, but the edit label and button role are still set.
    itemsIndexed(plannedHolidays, key = { _, resource -> resource.displayId }) { index, resource ->
        GroupedListItem(
            position = GroupedItemPosition.positionOf(index + 1, plannedGroupSize),
            rowModifier = Modifier.clickable(
                enabled = !isPast,
                onClickLabel = stringResource(Res.string.bewerken),
                role = Role.Button,
                onClick = { onHolidayClick(resource) },
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Sizing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the holiday details all the width left after the delete button
                // and the Sizing.medium gap.
                HolidayRow(resource, true, Modifier.weight(1f))
                if (!isPast) {
                    // The delete button is a separate clickable inside the row's clickable. A tap
                    // on it is handled here and does not also trigger the row's edit action.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(RoundedCornerShape(7.dp))
                            .background(colors.text.copy(alpha = 0.08f))
                            .clickable(onClickLabel = stringResource(Res.string.verwijderen), role = Role.Button) { onDelete(resource) },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The 13dp icon is centred in the 32dp box, whose background at 8% alpha
                        // of the text color marks the tap area.
                        Icon(AppIcons.delete, contentDescription = stringResource(Res.string.verwijderen), modifier = Modifier.size(13.dp), tint = colors.text)
                    }
                }
            }
        }
        // The effect is keyed on displayId. It runs when this row enters composition, runs again
        // if the row's id changes, and runs again after the row scrolls out and back in, because
        // it re-enters composition.
        LaunchedEffect(resource.displayId) {
            onLoadMoreIfNeeded(resource)
        }
    }
    // The caller counts this row in plannedGroupSize, but its position is fixed rather than
    // computed from an index.
    if (isLoadingMore) {
        item(key = "loading-more") {
            // The spinner is always styled as the last item, closing the planned group.
            GroupedListItem(position = GroupedItemPosition.Last) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 24dp spinner uses the accent color and is centred horizontally by the
                    // Row.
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
    // This is the same rule as the segmented control callback in HolidaysFilterBar: comparing the
    // enum values lets only a different tab through.
    if (selectedTab != tab) {
        onTabSelected(tab)
    }
}

/**
 * Delegates to holidayTabLabel, so this label and the segmented control's labels come from one
 * function.
 */
@Composable
private fun filterTabLabel(tab: HolidayTab): String = holidayTabLabel(tab)

/**
 * The first item clears the filter by passing null. The menu closes before the selection is
 * reported.
 */
@Composable
private fun StatusFilterMenuItems(onStatusSelected: (HolidayStatus?) -> Unit, dismiss: () -> Unit) {
    // This clear item uses the alle string, while HolidaysFilterBar uses alleStatussen, and none
    // of these items carries a test tag.
    DropdownMenuItem(
        text = { Text(stringResource(Res.string.alle)) },
        onClick = {
            dismiss()
            onStatusSelected(null)
        },
    )
    // Adds one item per HolidayStatus, in declaration order.
    HolidayStatus.entries.forEach { status ->
        DropdownMenuItem(
            text = { Text(holidayStatusDisplayName(status)) },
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
    // Being generic over T, this works with any nullable selection callback, and dismiss always
    // runs before the callback.
    dismiss()
    onSelected(null)
}

/**
 * Shows the text with the default Text style, using nothing from the theme colors.
 */
@Composable
private fun OptionLabel(text: String) {
    Text(text)
}
