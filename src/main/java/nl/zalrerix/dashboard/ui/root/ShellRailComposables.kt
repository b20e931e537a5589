/*
 * Provides the rail's logout entry as two composable lambdas: a text label from string resources
 * and a 20 dp icon.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.uitloggen
import org.jetbrains.compose.resources.stringResource

object ShellRailComposables {
    val railItemLambda: @Composable () -> Unit = {
        Text(stringResource(Res.string.uitloggen))
    }
    val railFooterLambda: @Composable () -> Unit = {
        Icon(
            AppIcons.logout,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
    }
}
