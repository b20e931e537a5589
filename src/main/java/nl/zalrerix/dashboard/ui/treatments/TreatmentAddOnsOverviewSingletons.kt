/*
 * Holds one shared composable lambda rendering the bewerken string resource as Text; as an object
 * property it captures nothing and one instance is reused.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bewerken
import org.jetbrains.compose.resources.stringResource

/** No-capture composable singletons for [TreatmentAddOnsOverview]. */
object TreatmentAddOnsOverviewSingletons {
    internal val editLabel: @Composable () -> Unit = {
        Text(stringResource(Res.string.bewerken))
    }
}
