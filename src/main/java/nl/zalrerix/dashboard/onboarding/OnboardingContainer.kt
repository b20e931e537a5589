package nl.zalrerix.dashboard.onboarding

import androidx.compose.runtime.Composable
import nl.zalrerix.dashboard.designsystem.BusinessPainters
import nl.zalrerix.dashboard.models.CompanyProfileStep
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.behandelingen
import nl.zalrerix.dashboard.strings.openingstijden
import nl.zalrerix.dashboard.strings.profiel
import nl.zalrerix.dashboard.strings.te_doen
import org.jetbrains.compose.resources.stringResource

// Profile steps whose sections are not completed yet; treatments are left out when the flag is set.
fun visibleSections(
    completedSections: Set<Int>,
    isGroupEmployee: Boolean,
): List<CompanyProfileStep> = buildList {
    // Adds run in display order; section 1 is never listed, so an empty set yields three steps.
    if (2 !in completedSections) add(CompanyProfileStep.OpeningHours)
    if (3 !in completedSections) add(CompanyProfileStep.Employees)
    // Group employees never get the treatments step, even while section 4 is incomplete.
    if (4 !in completedSections && !isGroupEmployee) add(CompanyProfileStep.Treatments)
}

/**
 * Composable because stringResource resolves within composition; ids 1 to 4 match the section
 * numbers tested in visibleSections.
 */
@Composable
private fun onboardingSteps(): List<OnboardingStepMeta> = listOf(
    OnboardingStepMeta(1, stringResource(Res.string.profiel), BusinessPainters.Laundry),
    OnboardingStepMeta(2, stringResource(Res.string.openingstijden), BusinessPainters.MusicShop),
    OnboardingStepMeta(3, stringResource(Res.string.te_doen), BusinessPainters.Library),
    OnboardingStepMeta(4, stringResource(Res.string.behandelingen), BusinessPainters.FurnitureShop),
)
