package nl.zalrerix.dashboard.ui.auth

import androidx.compose.b.f.ay
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.ResourceReader
import nl.zalrerix.dashboard.strings.authLinkLabel
import org.jetbrains.compose.resources.stringResource

/**
 * Storage for the composable lambdas the Login screen builds.
 */
internal object LoginComposables {

    /**
     * Same text and color as the Forgot Password lambda; both read authLinkLabel, so editing that
     * string changes both.
     */
    val loginScreen: @Composable ay.() -> Unit = {
        Text(
            stringResource(ResourceReader.string.authLinkLabel),
            color = ZalrerixTheme.colors.primary,
        )
    }
}
