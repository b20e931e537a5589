/*
 * Turns holiday statuses and holiday-list tabs into display text by looking up string resources.
 * Both functions are composable, so they can only be called during composition, such as from
 * another composable.
 */
package nl.zalrerix.dashboard.ui.holidays

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.managers.HolidayManager
import nl.zalrerix.dashboard.models.api.HolidayStatus
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.afgewezen
import nl.zalrerix.dashboard.strings.geaccepteerd
import nl.zalrerix.dashboard.strings.gepland
import nl.zalrerix.dashboard.strings.geweest
import nl.zalrerix.dashboard.strings.in_afwachting
import org.jetbrains.compose.resources.stringResource

// Maps a holiday status to its localized label.
@Composable
fun holidayStatusDisplayName(status: HolidayStatus): String {
    // Because this when is used as an expression, it must cover every status, so adding a status
    // breaks compilation until it gets a label here.
    return when (status) {
        HolidayStatus.Pending -> stringResource(Res.string.in_afwachting)
        HolidayStatus.Accepted -> stringResource(Res.string.geaccepteerd)
        HolidayStatus.Denied -> stringResource(Res.string.afgewezen)
    }
}

// Maps a holiday tab to its localized label.
@Composable
fun holidayTabLabel(tab: HolidayManager.HolidayTab): String {
    // The same exhaustiveness rule applies to tabs: a new tab needs a branch and a string
    // resource.
    return when (tab) {
        HolidayManager.HolidayTab.Upcoming -> stringResource(Res.string.gepland)
        HolidayManager.HolidayTab.Past -> stringResource(Res.string.geweest)
    }
}
