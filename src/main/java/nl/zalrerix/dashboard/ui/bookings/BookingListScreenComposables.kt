package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.exporteer
import org.jetbrains.compose.resources.stringResource

/** Shared composable lambdas of the booking list screen. */
internal object BookingListScreenComposables {

    /**
     * Kept in an object, so the action label and icon lambdas are created once and shared by
     * every use on the screen.
     */
    val exportLabel: @Composable RowScope.() -> Unit = { Text(stringResource(Res.string.exporteer)) }

    // The icon is tinted with the theme's primary colour and has no content description.
    val exportIcon: @Composable RowScope.() -> Unit = {
        Icon(AppIcons.Export, null, Modifier.size(18.dp), ZalrerixTheme.colors.primary)
    }
}
