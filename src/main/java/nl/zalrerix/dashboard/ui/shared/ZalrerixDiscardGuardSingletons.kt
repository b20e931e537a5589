/*
 * Holds shared composable lambdas for the discard-changes dialog's title and message. They are
 * created once, so every caller passes the same instances, and each reads its text from string
 * resources when composed.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.je_wijzigingen_zijn_nog_niet_opgeslagen
import nl.zalrerix.dashboard.strings.wijzigingen_weggooien
import org.jetbrains.compose.resources.stringResource

object ZalrerixDiscardGuardSingletons {
    val GuardTitle: @Composable () -> Unit = { Text(stringResource(Res.string.wijzigingen_weggooien)) }
    val GuardMessage: @Composable () -> Unit = { Text(stringResource(Res.string.je_wijzigingen_zijn_nog_niet_opgeslagen)) }
}
