package nl.zalrerix.dashboard.ui.auth

import androidx.compose.b.f.ay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.authLinkLabel
import nl.zalrerix.dashboard.strings.registerWizardActionLabel
import nl.zalrerix.dashboard.strings.registerWizardLabel
import org.jetbrains.compose.resources.stringResource

/**
 * Storage for the composable lambdas the registration wizard builds.
 */
internal object RegisterWizardComposables {

    /**
     * Shares authLinkLabel with Login and Forgot Password; editing that string changes all three.
     */
    val wizardTopBar: @Composable ay.() -> Unit = {
        Text(
            stringResource(ResourceReader.string.authLinkLabel),
            color = ZalrerixTheme.colors.primary,
        )
    }

    /**
     * Same primary styling as the top bar, but with the wizard action text.
     */
    val wizardFirstStep: @Composable ay.() -> Unit = {
        Text(
            stringResource(ResourceReader.string.registerWizardActionLabel),
            color = ZalrerixTheme.colors.primary,
        )
    }

    /**
     * No receiver and no explicit color, so it follows the surrounding content color.
     */
    val wizardIcon: @Composable () -> Unit = {
        Text(stringResource(ResourceReader.string.registerWizardLabel))
    }
}
