/*
 * Holds one shared composable lambda that renders the beheer_toepassen_op_alle_medewerkers_vraag
 * string resource as Text.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.beheer_toepassen_op_alle_medewerkers_vraag
import org.jetbrains.compose.resources.stringResource

/** No-capture composable singletons for [TreatmentAddOnDetailSheet]. */
object TreatmentAddOnDetailSheetSingletons {
    /**
     * Built once as an object property, so it captures nothing and every use gets the same
     * instance.
     */
    internal val applyToAllEmployeesQuestion: @Composable () -> Unit = {
        Text(stringResource(Res.string.beheer_toepassen_op_alle_medewerkers_vraag))
    }
}
