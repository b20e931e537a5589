package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.resources.Res
import nl.zalrerix.dashboard.resources.beheerToepassenOpAlleMedewerkersVraag
import org.jetbrains.compose.resources.stringResource

/** No-capture composable singletons for [TreatmentAddOnDetailSheet]. */
object TreatmentAddOnDetailSheetSingletons {
    /**
     * One shared instance is reused across recompositions; it shows a localized string.
     */
    internal val lambda681: @Composable () -> Unit = {
        Text(stringResource(Res.string.beheerToepassenOpAlleMedewerkersVraag))
    }
}
