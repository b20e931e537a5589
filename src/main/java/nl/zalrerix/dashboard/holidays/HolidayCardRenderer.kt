/*
 * Composable item lambda for a lazy list that draws one holiday card per index. It takes the
 * holiday at the index, places it in a grouped row using a position computed from index + 1 and
 * totalCount, and fills the row with HolidayRowContent. Tapping the row calls onSelect, but only
 * when isPast is false. After composing, it calls onEdit for the holiday through a keyed effect.
 */
package nl.zalrerix.dashboard.holidays

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import nl.zalrerix.dashboard.designsystem.ZalrerixColors
import nl.zalrerix.dashboard.models.api.HolidayResource
import nl.zalrerix.dashboard.strings.bewerken
import nl.zalrerix.dashboard.strings.generated.StringResources
import nl.zalrerix.dashboard.ui.shared.ListItemPosition
import nl.zalrerix.dashboard.ui.shared.groupedRow
import org.jetbrains.compose.resources.stringResource

class HolidayCardRenderer(
    private val holidays: List<HolidayResource>,
    private val totalCount: Int,
    private val isPast: Boolean,
    private val onSelect: (HolidayResource) -> Unit,
    private val onEdit: (HolidayResource) -> Unit,
    private val onDelete: (HolidayResource) -> Unit,
    private val colors: ZalrerixColors,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        it: LazyItemScope,
        index: Int,
    ) {
        val holiday = holidays[index]
        // The index is shifted by one before the position is computed, so the item at list index 0
        // is passed as 1, out of totalCount.
        val position = ListItemPosition.positionOf(
            index = index + 1,
            total = totalCount,
        )
        // With enabled tied to !isPast, rows for past holidays ignore taps. The click label and
        // Role.Button still describe the action for accessibility.
        groupedRow(
            position = position,
            contentModifier = Modifier.clickable(
                enabled = !isPast,
                onClickLabel = stringResource(StringResources.bewerken),
                role = Role.Button,
                onClick = { onSelect(holiday) },
            ),
        ) {
            HolidayRowContent(
                holiday = holiday,
                onDelete = onDelete,
                isPast = isPast,
                colors = colors,
            )
        }
        // Keyed on displayId, this runs onEdit once when the row first composes. It runs again
        // only if the holiday at this index gets a different displayId. A plain recomposition does
        // not repeat it.
        LaunchedEffect(holiday.displayId) {
            onEdit(holiday)
        }
    }
}
