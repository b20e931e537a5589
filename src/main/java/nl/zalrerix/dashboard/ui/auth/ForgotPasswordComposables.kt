package nl.zalrerix.dashboard.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.terug_naar_inloggen
import org.jetbrains.compose.resources.stringResource

/**
 * Storage for the composable lambdas the Forgot Password screen builds.
 */
internal object ForgotPasswordComposables {

    /**
     * Created once with the object and shared by all callers. It uses terug_naar_inloggen in the primary
     * color, so it matches the Login text.
     */
    val forgotPasswordScreen: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(Res.string.terug_naar_inloggen),
            color = ZalrerixTheme.colors.primary,
        )
    }
}
