/*
 * Exposes composable lambdas for detail screens: one puts given actions into the shell top bar,
 * the other shows the keep-awake section.
 */
package nl.zalrerix.dashboard.ui.root

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.ui.company.KeepScreenAwakeSection

object DashboardDetailComposables {
    val detailContentLambda: @Composable (@Composable () -> Unit) -> Unit = { action ->
        ShellTopBarActions {
            action()
        }
    }

    val keepScreenAwakeSection: @Composable () -> Unit = {
        KeepScreenAwakeSection()
    }
}
