package nl.zalrerix.dashboard.ui.auth

import androidx.compose.b.f.ay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.authLinkLabel
import org.jetbrains.compose.resources.stringResource

/**
 * Storage for the composable lambdas the Forgot Password screen builds.
 */
internal object ForgotPasswordComposables {

    /**
     * Created once with the object and shared by all callers. It uses authLinkLabel in the primary
     * color, so it matches the Login text.
     */
    val forgotPasswordScreen: @Composable ay.() -> Unit = {
        Text(
            stringResource(ResourceReader.string.authLinkLabel),
            color = ZalrerixTheme.colors.primary,
        )
    }
}
