/*
 * Renders one booking of a lazy list as a grouped, clickable row. For each index it reads the
 * booking from items, gets the row's position in its group from the weekday group's item count,
 * and builds the inner content with RecurringBookingRowContent. A row click calls onEdit and the
 * row's icon button calls onDelete. While hasFilter is true, both are disabled.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.managers.RecurringBookingManager
import nl.zalrerix.dashboard.models.api.RecurringBookingResource
import nl.zalrerix.dashboard.strings.Strings
import nl.zalrerix.dashboard.strings.getBookingClickLabel
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.shared.groupedRow
import org.jetbrains.compose.resources.stringResource

/**
 * Item content for each recurring booking in the list.
 */
class RecurringBookingItemContent(
    private val items: List<RecurringBookingResource>,
    private val loadState: RecurringBookingManager.WeekdayGroup,
    private val hasFilter: Boolean,
    private val onDelete: (RecurringBookingResource) -> Unit,
    private val onEdit: (RecurringBookingResource) -> Unit,
    private val uiState: ZalrerixColors,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val booking = items[index]
        val clickLabel = stringResource(getBookingClickLabel(Strings))
        // The count comes from loadState.getItems(), not from items, and positionOf places the
        // index within that count.
        val position = ListItemPosition.Companion.positionOf(
            index,
            loadState.getItems().size,
        )
        // A row click goes to onEdit and the icon button goes to onDelete. Both are remembered per
        // callback and booking.
        val onRowClick = remember(onEdit, booking) { ResourceInvoker(onEdit, booking) }
        // Because enabled is !hasFilter, the row ignores clicks while a filter is active. The
        // label describes the click action to accessibility services.
        groupedRow(
            position,
            modifier = Modifier.clickable(
                enabled = !hasFilter,
                onClickLabel = clickLabel,
                role = Role.Button,
                onClick = onRowClick,
            ),
        ) {
            RecurringBookingRowContent(booking, onDelete, hasFilter, uiState)(this)
        }
    }
}
