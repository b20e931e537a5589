/*
 * Holds three text slot lambdas that render localized labels through stringResource. Because they
 * are object properties, each slot is a single instance, reused wherever it is passed. This keeps
 * the slot parameters stable across recompositions.
 */
package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.bewerken
import nl.zalrerix.dashboard.strings.rooster
import org.jetbrains.compose.resources.stringResource

/**
 * Text slots used by the employee management screen.
 */
object EmployeeManagementComposables {
    val editLabel: @Composable () -> Unit = { Text(text = stringResource(Res.string.bewerken)) }
    val scheduleLabel: @Composable () -> Unit = { Text(text = stringResource(Res.string.rooster)) }
    val treatmentsLabel: @Composable () -> Unit = { Text(text = stringResource(Res.string.behandelingen)) }
}
