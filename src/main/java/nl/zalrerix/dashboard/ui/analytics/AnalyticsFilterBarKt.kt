package nl.zalrerix.dashboard.ui.analytics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.noStaff
import nl.zalrerix.dashboard.strings.ok
import org.jetbrains.compose.resources.stringResource

// Capture-free content lambdas shared by the analytics filter bar
object AnalyticsFilterBarLabels {

    val noStaffLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.noStaff))
    }

    /**
     * okLabel and cancelLabel take a RowScope receiver so they fit a button's content slot, while
     * noStaffLabel takes no receiver.
     */
    val okLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.ok))
    }

    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.annuleren))
    }
}
