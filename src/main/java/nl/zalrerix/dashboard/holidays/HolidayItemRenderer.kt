/*
 * Composable item lambda that renders the holiday at an index inside a grouped row with
 * HolidayActionsContent. It forwards the isPast and canEdit flags and the view, edit and delete
 * callbacks.
 */
package nl.zalrerix.dashboard.holidays

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.shared.groupedRow

class HolidayItemRenderer(
    private val holidays: List<HolidayResource>,
    private val allHolidays: List<HolidayResource>,
    private val isPast: Boolean,
    private val canEdit: Boolean,
    private val onView: (HolidayResource) -> Unit,
    private val onEdit: (HolidayResource) -> Unit,
    private val onDelete: (HolidayResource) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int,
    ) {
        val holiday = holidays[index]
        // The item comes from holidays but the total comes from allHolidays, so the position
        // reflects the full list. For example, index 2 with ten entries in allHolidays gives
        // position 2 of 10. The index must still be valid for holidays.
        val position = ListItemPosition.positionOf(
            index = index,
            total = allHolidays.size,
        )
        groupedRow(
            position = position,
        ) {
            HolidayActionsContent(
                holiday = holiday,
                isPast = isPast,
                canEdit = canEdit,
                onView = onView,
                onEdit = onEdit,
                onDelete = onDelete,
            )
        }
    }
}
