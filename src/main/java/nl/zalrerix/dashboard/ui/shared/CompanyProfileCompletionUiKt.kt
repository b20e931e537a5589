/*
 * Maps each company profile completion step to a localized title and an icon. Both functions use
 * exhaustive whens, so adding a step to CompanyProfileStep means adding a branch to each.
 */
package nl.zalrerix.dashboard.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import nl.zalrerix.dashboard.models.CompanyProfileStep
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.bedrijfsfoto_uploaden
import nl.zalrerix.dashboard.strings.behandeling_koppelen
import nl.zalrerix.dashboard.strings.logo_uploaden
import nl.zalrerix.dashboard.strings.medewerker_toevoegen
import nl.zalrerix.dashboard.strings.openingstijden_instellen
import nl.zalrerix.dashboard.designsystem.AppIcons
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import org.jetbrains.compose.resources.stringResource

/**
 * Must be called during composition because stringResource is composable, and the text follows the
 * current locale.
 */
@Composable
fun CompanyProfileStep.localizedTitle(): String = when (this) {
  CompanyProfileStep.HeaderImage -> stringResource(Res.string.bedrijfsfoto_uploaden)
  CompanyProfileStep.HeaderLogo -> stringResource(Res.string.logo_uploaden)
  CompanyProfileStep.OpeningHours -> stringResource(Res.string.openingstijden_instellen)
  CompanyProfileStep.Employees -> stringResource(Res.string.medewerker_toevoegen)
  CompanyProfileStep.Treatments -> stringResource(Res.string.behandeling_koppelen)
}

/**
 * Only Treatments reads iconKey, resolving it through BusinessPainters.painterOrDefault. Every
 * other step ignores it, so null is harmless for those steps.
 */
fun CompanyProfileStep.completionIcon(iconKey: String?): ImageVector = when (this) {
  CompanyProfileStep.HeaderImage -> AppIcons.portfolio
  CompanyProfileStep.HeaderLogo -> AppIcons.business
  CompanyProfileStep.OpeningHours -> AppIcons.clock
  CompanyProfileStep.Employees -> AppIcons.People
  CompanyProfileStep.Treatments -> BusinessPainters.painterOrDefault(iconKey)
}
