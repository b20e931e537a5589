/*
 * Works out, once at construction, a completed flag for each CompanyProfileStep from a company
 * resource and an optional employee list. For each step, an explicit checklist flag is used first.
 * Otherwise a true isProfileComplete marks the step done, and failing that, field checks decide. A
 * supplied employee list then replaces the Employees and Treatments results. The count, percent,
 * fraction, incomplete list and first unfinished wizard step are recomputed from steps on every
 * access.
 */
package nl.zalrerix.dashboard.models

import java.util.Locale
import nl.zalrerix.dashboard.models.api.CompanyDashboardResource
import nl.zalrerix.dashboard.models.api.EmployeeResource

/** Completion state of the company profile steps. */
class CompanyProfileCompletion(
    company: CompanyDashboardResource,
    employees: List<EmployeeResource>? = null
) {
    /**
     * Entries follow the enum declaration order, so the first incomplete step is the earliest
     * declared one, not the lowest wizardStep by sorting.
     */
    val steps: List<CompanyProfileCompletionStepState> = run {
        val flags = CompanyProfileStep.entries.associateWith { step ->
            isStepCompleted(step, company)
        }.toMutableMap()

        // This override beats even a checklist flag. An empty list marks both Employees and
        // Treatments as incomplete.
        employees?.let { list ->
            flags[CompanyProfileStep.Employees] = list.isNotEmpty()
            flags[CompanyProfileStep.Treatments] = list.any { !it.treatments.isNullOrEmpty() }
        }

        CompanyProfileStep.entries.map { step ->
            CompanyProfileCompletionStepState(
                step = step,
                isCompleted = flags[step] == true
            )
        }
    }

    val completedCount: Int get() = steps.count { it.isCompleted }

    val isComplete: Boolean get() = completedCount == steps.size

    /**
     * Integer division truncates. For example, 2 of 5 gives 40, and 4 of 5 gives 80.
     */
    val percentComplete: Int
        get() =
            if (steps.isEmpty()) 0
            else completedCount * 100 / steps.size

    val fractionComplete: Float
        get() =
            if (steps.isEmpty()) 0f
            else completedCount.toFloat() / steps.size.toFloat()

    val incompleteSteps: List<CompanyProfileCompletionStepState>
        get() = steps.filter { !it.isCompleted }

    val firstIncompleteWizardStep: Int?
        get() = incompleteSteps.firstOrNull()?.step?.wizardStep

    /**
     * An unused page number such as 5 matches nothing and returns false. Page 1 needs both
     * HeaderImage and HeaderLogo to be done.
     */
    fun isWizardStepCompleted(wizardStep: Int): Boolean {
        val matching = steps.filter { it.step.wizardStep == wizardStep }
        return matching.isNotEmpty() && matching.all { it.isCompleted }
    }

    private fun isStepCompleted(step: CompanyProfileStep, company: CompanyDashboardResource): Boolean {
        // A null checklist or a null flag for this step falls through to the next rule.
        company.profileChecklist?.let { checklist ->
            checklist.getFlag(step)?.let { return it }
        }

        // A false value does not mark the step incomplete. It only lets the field checks decide.
        company.isProfileComplete?.let { isProfileComplete ->
            if (isProfileComplete) return true
        }

        return when (step) {
            CompanyProfileStep.HeaderImage -> company.headerImage != null
            CompanyProfileStep.HeaderLogo -> company.headerLogo != null
            CompanyProfileStep.OpeningHours -> !company.openingHours.isNullOrEmpty()
            CompanyProfileStep.Employees -> {
                // Without a missingProfileFields list the matcher returns true, so the step stays
                // incomplete unless meetsOnboardingEssentials is true. For example, the entry
                // "Minimaal 1 Medewerker" normalizes to "minimaal1medewerker" and matches, which
                // leaves Employees incomplete.
                company.meetsOnboardingEssentials == true ||
                    !matchesAnyProfileField(
                        company,
                        setOf("employees", "Minimaal 1 werknemer", "Minimaal 1 medewerker")
                    )
            }
            CompanyProfileStep.Treatments -> {
                company.meetsOnboardingEssentials == true ||
                    !matchesAnyProfileField(
                        company,
                        setOf(
                            "treatments",
                            "Minimaal 1 behandeling gekoppeld aan een werknemer",
                            "Behandeling koppelen"
                        )
                    )
            }
        }
    }

    /** True when a listed field matches one of the matchers after normalizing, or when no list is present. */
    private fun matchesAnyProfileField(
        company: CompanyDashboardResource,
        matchers: Set<String>
    ): Boolean {
        val fields = company.missingProfileFields ?: return true

        // Both sides are normalized, so differences in case, spaces, punctuation and the listed
        // accents do not affect a match.
        val normalizedMatchers = matchers.map { it.normalizeForProfileMatching() }.toSet()
        return fields.any { it.normalizeForProfileMatching() in normalizedMatchers }
    }

    /** Lowercases, folds common accented letters and keeps only a-z and 0-9. */
    private fun String.normalizeForProfileMatching(): String {
        // Locale.ROOT keeps the result independent of the device locale, so a Turkish locale does
        // not change how 'I' is lowercased.
        val lowercased = lowercase(Locale.ROOT)
        return lowercased
            .map { char -> char.stripDiacritic() }
            .filter { it in 'a'..'z' || it in '0'..'9' }
            .joinToString(separator = "")
    }

    /**
     * This runs after lowercasing, so only lowercase forms are listed. Letters outside the list,
     * such as 'ø' or 'ß', stay unchanged and are then dropped by the a-z filter.
     */
    private fun Char.stripDiacritic(): Char = when (this) {
        'à', 'á', 'â', 'ã', 'ä', 'å' -> 'a'
        'ç' -> 'c'
        'è', 'é', 'ê', 'ë' -> 'e'
        'ì', 'í', 'î', 'ï' -> 'i'
        'ñ' -> 'n'
        'ò', 'ó', 'ô', 'õ', 'ö' -> 'o'
        'ù', 'ú', 'û', 'ü' -> 'u'
        'ý', 'ÿ' -> 'y'
        else -> this
    }
}
