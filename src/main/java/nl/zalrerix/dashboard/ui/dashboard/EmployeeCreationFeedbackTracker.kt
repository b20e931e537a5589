/*
 * Stamps each employee creation with a rising generation number, so feedback can be matched to the
 * latest creation only.
 */
package nl.zalrerix.dashboard.ui.dashboard

data class EmployeeCreationFeedbackTracker(
    val latestGeneration: Int = 0,
    val latestEmployeeUuid: String? = null
) {
    /**
     * Leaves this instance unchanged, so the caller must keep the returned tracker; from
     * generation 2, the new identity gets 3.
     */
    fun startCreation(employeeUuid: String): Pair<EmployeeCreationFeedbackTracker, EmployeeCreationFeedbackIdentity> {
        val identity = EmployeeCreationFeedbackIdentity(
            generation = latestGeneration + 1,
            employeeUuid = employeeUuid
        )
        return copy(
            latestGeneration = identity.generation,
            latestEmployeeUuid = identity.employeeUuid
        ) to identity
    }

    fun matches(identity: EmployeeCreationFeedbackIdentity): Boolean {
        // An older identity fails here even if its uuid matches.
        return identity.generation == latestGeneration && identity.employeeUuid == latestEmployeeUuid
    }
}
