/*
 * Keeps the employee form's values in Compose mutable state, so composables that read a getter
 * recompose when the matching setter stores a new value. Each getter and setter pair wraps one
 * private state field, and collections are read-only types, so changing them means building and
 * setting a whole new value.
 */
package nl.zalrerix.dashboard.onboarding

import androidx.compose.runtime.mutableStateOf
import nl.zalrerix.dashboard.calendar.EmployeeTreatmentConfig

/**
 * Mutable state holder for the employee add / edit form.
 */
internal class EmployeeFormState {
    private val name = mutableStateOf("")
    private val sameAsOpeningHours = mutableStateOf(false)
    private val schedules = mutableStateOf<Map<Int, List<OnboardingTimeSlot>>>(emptyMap())
    /**
     * Starts with all seven day indices, 0 through 6, marked open.
     */
    private val openDays = mutableStateOf<Set<Int>>((0..6).toSet())
    /**
     * Starts as null, which stays distinct from an empty list of results.
     */
    private val lookupResults = mutableStateOf<List<List<String>>?>(null)
    private val permissions = mutableStateOf<Map<String, Map<String, EmployeeTreatmentConfig>>>(emptyMap())

    fun getName(): String = name.value
    /**
     * With the default mutableStateOf policy, setting a value equal to the current one triggers no
     * recomposition.
     */
    fun setName(value: String) {
        name.value = value
    }

    fun getSameAsOpeningHours(): Boolean = sameAsOpeningHours.value
    fun setSameAsOpeningHours(value: Boolean) {
        sameAsOpeningHours.value = value
    }

    fun getSchedules(): Map<Int, List<OnboardingTimeSlot>> = schedules.value
    fun setSchedules(value: Map<Int, List<OnboardingTimeSlot>>) {
        schedules.value = value
    }

    fun getOpenDays(): Set<Int> = openDays.value
    fun setOpenDays(value: Set<Int>) {
        openDays.value = value
    }

    fun getLookupResults(): List<List<String>>? = lookupResults.value
    fun setLookupResults(value: List<List<String>>?) {
        lookupResults.value = value
    }

    fun getPermissions(): Map<String, Map<String, EmployeeTreatmentConfig>> = permissions.value
    fun setPermissions(value: Map<String, Map<String, EmployeeTreatmentConfig>>) {
        permissions.value = value
    }
}
