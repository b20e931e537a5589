package nl.zalrerix.dashboard.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.terug_naar_inloggen
import org.jetbrains.compose.resources.stringResource

/**
 * Storage for the composable lambdas the Login screen builds.
 */
internal object LoginComposables {

    /**
     * Same text and color as the Forgot Password lambda; both read terug_naar_inloggen, so editing that
     * string changes both.
     */
    val loginScreen: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(Res.string.terug_naar_inloggen),
            color = ZalrerixTheme.colors.primary,
        )
    }
}
