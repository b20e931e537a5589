/*
 * Holds two fixed composable lambdas that each render one localized Text label. Because they are
 * object properties, each lambda is created once and the same instance is reused.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.strings.StringResources
import nl.zalrerix.dashboard.strings.account_verwijderen_8ad5c2
import nl.zalrerix.dashboard.strings.password
import org.jetbrains.compose.resources.stringResource

// Constant composable lambdas used by AccountSettingsView.
internal object AccountSettingsComposables {
    /**
     * Shows the account_verwijderen_8ad5c2 string as plain text.
     */
    val firstComposable: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.account_verwijderen_8ad5c2)
        )
    }

    /**
     * Shows the password string label.
     */
    val secondComposable: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.password))
    }

}
