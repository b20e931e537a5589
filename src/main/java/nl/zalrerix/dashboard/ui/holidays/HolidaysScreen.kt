package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.strings.StringResources
import nl.zalrerix.dashboard.strings.accepted
import nl.zalrerix.dashboard.strings.afgewezen
import nl.zalrerix.dashboard.strings.inAfwachting
import nl.zalrerix.dashboard.strings.past
import nl.zalrerix.dashboard.strings.planned
import org.jetbrains.compose.resources.stringResource

// Maps a holiday status to its localized label.
@Composable
fun holidayStatusDisplayName(status: HolidayStatus): String {
    // Without an else branch, a new HolidayStatus value breaks compilation here until it is given
    // a label.
    return when (status) {
        HolidayStatus.Pending -> stringResource(StringResources.string.inAfwachting)
        HolidayStatus.Accepted -> stringResource(StringResources.string.accepted)
        HolidayStatus.Denied -> stringResource(StringResources.string.afgewezen)
    }
}

// Maps a holiday scope to its localized label.
@Composable
fun holidayScopeDisplayName(scope: HolidayManager.HolidayTab): String {
    // Exhaustive like the status mapping, so a new tab needs its label here. stringResource only
    // works inside composition, hence @Composable.
    return when (scope) {
        HolidayManager.HolidayTab.Upcoming -> stringResource(StringResources.string.planned)
        HolidayManager.HolidayTab.Past -> stringResource(StringResources.string.past)
    }
}
