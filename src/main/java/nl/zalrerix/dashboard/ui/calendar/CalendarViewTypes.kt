/*
 * Maps each CalendarViewType to how it is shown: a Material icon and a localized name from the
 * string resources, plus a check that groups the day, team and week modes. The when expressions
 * have no else branch, so a new enum entry stops compilation until both mappings cover it.
 */
package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.CalendarViewMonth
import androidx.compose.material.icons.filled.CalendarViewWeek
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.ViewDay
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.viewmode_day
import nl.zalrerix.dashboard.strings.viewmode_list
import nl.zalrerix.dashboard.strings.viewmode_month
import nl.zalrerix.dashboard.strings.viewmode_team
import nl.zalrerix.dashboard.strings.viewmode_week
import org.jetbrains.compose.resources.stringResource

/** True for the day, team and week views. */
fun isWeekBased(viewType: CalendarViewType): Boolean = viewType == CalendarViewType.Day || viewType == CalendarViewType.Team || viewType == CalendarViewType.Week

fun iconFor(viewType: CalendarViewType): ImageVector = when (viewType) {
    CalendarViewType.Day -> Icons.Default.ViewDay
    CalendarViewType.Team -> Icons.Default.Groups
    CalendarViewType.Week -> Icons.Default.CalendarViewWeek
    // The auto-mirrored icon flips in right-to-left layouts.
    CalendarViewType.List -> Icons.AutoMirrored.Filled.List
    CalendarViewType.Month -> Icons.Default.CalendarViewMonth
}

/**
 * Property form of iconFor, so both always give the same vector.
 */
val CalendarViewType.iconImage: ImageVector get() = iconFor(this)

/**
 * Composable because stringResource reads the current locale's strings from composition, so this
 * can only be called from a composable.
 */
@Composable
fun CalendarViewType.localizedName(): String = when (this) {
    CalendarViewType.Day -> stringResource(Res.string.viewmode_day)
    CalendarViewType.Team -> stringResource(Res.string.viewmode_team)
    CalendarViewType.Week -> stringResource(Res.string.viewmode_week)
    CalendarViewType.List -> stringResource(Res.string.viewmode_list)
    CalendarViewType.Month -> stringResource(Res.string.viewmode_month)
}
