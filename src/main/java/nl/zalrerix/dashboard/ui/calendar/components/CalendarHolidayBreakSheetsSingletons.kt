/*
 * Holds composable lambdas once in an object, with the text for the holiday and break sheets,
 * which is looked up through ResourceReader string keys when composed.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.b.f.ay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.conflicterendeBoekingen
import nl.zalrerix.dashboard.strings.teamledenBeheren
import org.jetbrains.compose.resources.stringResource

/** Composable content used by the calendar holiday and break sheets. */
internal object CalendarHolidayBreakSheetsSingletons {
    /**
     * Takes ay as its receiver, so it can only be invoked where an ay scope is supplied.
     */
    val manageTeamButtonContent: @Composable ay.() -> Unit = {
        Text(stringResource(ResourceReader.StringKeys.teamledenBeheren))
    }
    val conflictingBookingsText: @Composable () -> Unit = {
        Text(stringResource(ResourceReader.StringKeys.conflicterendeBoekingen))
    }
}
