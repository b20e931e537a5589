package nl.zalrerix.dashboard.ui.calendar

import androidx.compose.e.i.f.d_2
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.getViewmodeDay
import nl.zalrerix.dashboard.strings.getViewmodeList
import nl.zalrerix.dashboard.strings.getViewmodeMonth
import nl.zalrerix.dashboard.strings.getViewmodeTeam
import nl.zalrerix.dashboard.strings.getViewmodeWeek
import org.jetbrains.compose.resources.stringResource

/** True for the day, team and week views. */
fun isWeekBased(viewType: CalendarViewType): Boolean = viewType == CalendarViewType.Day || viewType == CalendarViewType.Team || viewType == CalendarViewType.Week

/**
 * The when is exhaustive, so a new view type fails to compile until it gets an icon here and a
 * name below.
 */
fun iconFor(viewType: CalendarViewType): d_2 = when (viewType) {
    CalendarViewType.Day -> BusinessPainters.beautySalon
    CalendarViewType.Team -> BusinessPainters.electronicsShop
    CalendarViewType.Week -> androidx.compose.c.a.b.v.a(androidx.compose.c.a.a_2.a.a())
    CalendarViewType.List -> androidx.compose.c.a.a.a.h.a(androidx.compose.c.a.a_2.a.a_3.a)
    CalendarViewType.Month -> BusinessPainters.bakery
}

/**
 * stringResource is composable, so this can only be called from composable code.
 */
@Composable
fun localizedName(viewType: CalendarViewType): String = when (viewType) {
    // Names come from ResourceReader.StringKeys, never from rawValue.
    CalendarViewType.Day -> stringResource(getViewmodeDay(ResourceReader.StringKeys))
    CalendarViewType.Team -> stringResource(getViewmodeTeam(ResourceReader.StringKeys))
    CalendarViewType.Week -> stringResource(getViewmodeWeek(ResourceReader.StringKeys))
    CalendarViewType.List -> stringResource(getViewmodeList(ResourceReader.StringKeys))
    CalendarViewType.Month -> stringResource(getViewmodeMonth(ResourceReader.StringKeys))
}
