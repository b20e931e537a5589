/*
 * Holds two fixed composable lambdas with an r receiver. Each resolves a localized string and
 * passes it to a render helper: one as a plain section, the other with an icon and a theme tint.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.b.f.r
import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.designsystem.ZalrerixTheme
import nl.zalrerix.dashboard.strings.StringResources
import nl.zalrerix.dashboard.strings.bedrijfsnaam
import nl.zalrerix.dashboard.strings.ditLijktGeenGeldigIbanBijvNl00bank0123456789
import org.jetbrains.compose.resources.stringResource

// Constant composable lambdas used by CompanyProfileFormView.
internal object CompanyProfileComposables {
    /**
     * The string is resolved inside the lambda body because stringResource is itself composable
     * and must run during composition.
     */
    val firstComposable: @Composable r.() -> Unit = {
        val rejected = stringResource(
            resource = StringResources.bedrijfsnaam
        )
        renderSection(rejected)
    }

    /**
     * Pairs the IBAN-format message with the arcade icon and the theme's color as its tint.
     */
    val secondComposable: @Composable r.() -> Unit = {
        val rejected = stringResource(
            resource = StringResources.ditLijktGeenGeldigIbanBijvNl00bank0123456789
        )
        val imageVector = BusinessPainters.arcade
        val tint = ZalrerixTheme.colors.color
        renderSectionWithIcon(rejected, imageVector, tint)
    }

}
