package nl.zalrerix.dashboard.ui.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.kies_categorie
import org.jetbrains.compose.resources.stringResource

/**
 * Storage for the composable lambdas the Register step-2 form builds.
 */
internal object RegisterStep2Composables {

    /**
     * Needs no receiver scope, and the text takes the default content color rather than primary.
     */
    val registerStep2View: @Composable () -> Unit = {
        Text(stringResource(Res.string.kies_categorie))
    }
}
