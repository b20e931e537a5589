/*
 * isAnyPositive holds when either number exceeds zero; hasEnabledOverrides needs a true receiver
 * and a selected id with non-empty overrides.
 */
package nl.zalrerix.dashboard.onboarding

import nl.zalrerix.dashboard.calendar.EmployeeTreatmentConfig

object OnboardingChecks {
    fun Int.isAnyPositive(other: Int): Boolean = this > 0 || other > 0
    fun Boolean.hasEnabledOverrides(selectedIds: Set<String>, overrides: Map<String, Map<String, EmployeeTreatmentConfig>>): Boolean =
        if (!this) false else overrides.any { (id, map) -> id in selectedIds && map.isNotEmpty() }
}
