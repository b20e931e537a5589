/*
 * Provides four composable title lambdas, each showing one string resource looked up when it is
 * composed. Two can be called anywhere and two need a RowScope receiver.
 */
package nl.zalrerix.dashboard.ui.kassa

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.annuleren
import nl.zalrerix.dashboard.strings.je_wijzigingen_zijn_nog_niet_opgeslagen
import nl.zalrerix.dashboard.strings.kassa_verkoop_afbreken
import nl.zalrerix.dashboard.strings.weggooien
import org.jetbrains.compose.resources.stringResource

internal object KassaScreenLambdas {
    val titleOne: @Composable () -> Unit = {
        Text(stringResource(Res.string.kassa_verkoop_afbreken))
    }

    val titleTwo: @Composable () -> Unit = {
        Text(stringResource(Res.string.je_wijzigingen_zijn_nog_niet_opgeslagen))
    }

    /**
     * titleThree and titleFour take receiver RowScope, so they can only be invoked in that scope.
     */
    val titleThree: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.weggooien))
    }

    /**
     * Like titleThree, this one needs a RowScope receiver. It can only be passed to slots that are
     * typed as RowScope content, not to plain composable slots such as the ones titleOne and
     * titleTwo fill.
     */
    val titleFour: @Composable RowScope.() -> Unit = {
        Text(stringResource(Res.string.annuleren))
    }
}
