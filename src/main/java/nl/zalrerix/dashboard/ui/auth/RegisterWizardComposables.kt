/*
 * Keeps three composable lambdas for the registration wizard, each built once with the object and
 * shared by every caller. Two need a RowScope receiver and draw a string resource in the theme's
 * primary color, while the third draws plain text in any scope.
 */
package nl.zalrerix.dashboard.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.terug_naar_inloggen
import nl.zalrerix.dashboard.strings.naar_inloggen
import nl.zalrerix.dashboard.strings.registratie_gelukt
import org.jetbrains.compose.resources.stringResource

/**
 * Storage for the composable lambdas the registration wizard builds.
 */
internal object RegisterWizardComposables {

    /**
     * Shares terug_naar_inloggen with Login and Forgot Password; editing that string changes all three.
     */
    val wizardTopBar: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(Res.string.terug_naar_inloggen),
            color = ZalrerixTheme.colors.primary,
        )
    }

    /**
     * Reads naar_inloggen rather than terug_naar_inloggen, so edits to the string shared with
     * Login and Forgot Password leave this text unchanged.
     */
    val wizardFirstStep: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(Res.string.naar_inloggen),
            color = ZalrerixTheme.colors.primary,
        )
    }

    /**
     * Has no RowScope receiver and sets no color, so it can be called outside a Row and uses
     * Text's default color.
     */
    val wizardIcon: @Composable () -> Unit = {
        Text(stringResource(Res.string.registratie_gelukt))
    }
}
