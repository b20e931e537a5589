/*
 * Holds four composable slot lambdas for the onboarding container: header and footer rows built in
 * a RowScope, plus a title and subtitle, each showing one string resource as Text. As properties
 * of an object they are created once, so every composition gets the same lambda instances.
 */
package nl.zalrerix.dashboard.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.onboarding_footer
import nl.zalrerix.dashboard.strings.onboarding_subtitle
import nl.zalrerix.dashboard.strings.onboarding_tagline
import nl.zalrerix.dashboard.strings.onboarding_title
import org.jetbrains.compose.resources.stringResource

/** Slot content shown by the onboarding container. */
internal object OnboardingContainerSingletons {
    /**
     * Tagline uses the theme's primary text colour, while the footer below uses the secondary one.
     */
    val headerLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.onboarding_tagline),
            color = ZalrerixTheme.colors.primaryText,
        )
    }

    val footerLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(Res.string.onboarding_footer),
            color = ZalrerixTheme.colors.secondaryText,
        )
    }

    /**
     * Title and subtitle set no colour, so Text falls back to its default styling.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.onboarding_title),
        )
    }

    val subtitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(Res.string.onboarding_subtitle),
        )
    }
}
