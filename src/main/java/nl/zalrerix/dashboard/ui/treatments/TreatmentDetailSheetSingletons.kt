/*
 * Holds one composable lambda that shows a localized question text; defining it once in an object
 * returns the same instance on every read.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.beheer_toepassen_op_alle_medewerkers_vraag
import org.jetbrains.compose.resources.stringResource

/** Compose lambda singletons for [TreatmentDetailSheet]. */
internal object TreatmentDetailSheetSingletons {

    val detailSheetLambda: @Composable () -> Unit = {
        Text(text = stringResource(Res.string.beheer_toepassen_op_alle_medewerkers_vraag))
    }
}
