package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.b.f.ay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.StringKeys
import nl.zalrerix.dashboard.strings.StringResources14
import nl.zalrerix.dashboard.strings.StringResources7
import nl.zalrerix.dashboard.strings.StringResources9
import org.jetbrains.compose.resources.stringResource

/**
 * Held once in an object, so every recomposition gets the same lambda instances.
 */
internal object KassaScreenLambdas {
    val titleOne: @Composable () -> Unit = {
        Text(stringResource(StringResources14.getKassaVerkoopAfbreken(StringKeys)))
    }

    val titleTwo: @Composable () -> Unit = {
        Text(stringResource(StringResources14.getKassaMandjeNietOpgeslagen(StringKeys)))
    }

    /**
     * titleThree and titleFour take receiver ay, so they can only be invoked in that scope.
     */
    val titleThree: @Composable ay.() -> Unit = {
        Text(stringResource(StringResources7.getTijdvak(StringKeys)))
    }

    val titleFour: @Composable ay.() -> Unit = {
        Text(stringResource(StringResources9.getAnnuleren(StringKeys)))
    }
}
