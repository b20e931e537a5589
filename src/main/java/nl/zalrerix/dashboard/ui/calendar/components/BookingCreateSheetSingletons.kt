package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.b.f.ay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.DashboardTheme
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.allesWissen
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.opmerkingBijDezeAfspraakOptioneel
import nl.zalrerix.dashboard.strings.overlappendeAfspraak
import nl.zalrerix.dashboard.strings.tijdBlokkeren
import nl.zalrerix.dashboard.ui.company.CompanyComponents
import org.jetbrains.compose.resources.stringResource

/** Composable content used by the booking create sheet. */
internal object BookingCreateSheetSingletons {
    /**
     * Object properties are built once, so every composition receives the same lambda instance
     * instead of a new one each time.
     */
    val remarkPlaceholder: @Composable () -> Unit = {
        Text(stringResource(ResourceReader.StringKeys.opmerkingBijDezeAfspraakOptioneel), color = DashboardTheme.colors.placeholderText)
    }
    /**
     * Only this button sets the action text style and color; the other button contents use the
     * default Text styling.
     */
    val clearAllButtonContent: @Composable ay.() -> Unit = {
        Text(stringResource(ResourceReader.StringKeys.allesWissen), style = CompanyComponents.actionTextStyle(), color = DashboardTheme.colors.actionText)
    }
    val blockTimeButtonContent: @Composable ay.() -> Unit = {
        Text(stringResource(ResourceReader.StringKeys.tijdBlokkeren))
    }
    val cancelButtonContent: @Composable ay.() -> Unit = {
        Text(stringResource(ResourceReader.StringKeys.annuleren))
    }
    /**
     * Takes no receiver, unlike the button contents above.
     */
    val overlappingBookingText: @Composable () -> Unit = {
        Text(stringResource(ResourceReader.StringKeys.overlappendeAfspraak))
    }
}
