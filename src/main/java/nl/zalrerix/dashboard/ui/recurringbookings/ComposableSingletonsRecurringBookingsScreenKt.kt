/*
 * Keeps one composable lambda in a singleton object so every use shares one instance; it shows a
 * Text whose string resource is looked up when it is composed.
 */
package nl.zalrerix.dashboard.ui.recurringbookings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.alle_medewerkers
import org.jetbrains.compose.resources.stringResource

object ComposableSingletonsRecurringBookingsScreenKt {

    /** The "all employees" entry of the employee filter menu. */
    val alleMedewerkersLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.alle_medewerkers))
    }
}
