/*
 * Issues numbered metadata request identities and records the last applied one, so that results
 * from older requests can be rejected. Methods that change state return a new copy instead of
 * changing this one, and callers must keep the returned machine. An identity is applied only while
 * it still carries the latest generation and the same employee and customer.
 */
package nl.zalrerix.dashboard.ui.calendar.components

/** Tracks the latest issued metadata request generation and the identity that was last applied. */
data class BookingMetadataRequestStateMachine(
    val latestGeneration: Int = 0,
    private val appliedIdentity: BookingMetadataRequestIdentity? = null,
) {
    /** Issues a new identity; older identities no longer match the latest generation. */
    fun issueIdentity(
        employeeUuid: String,
        expectedCustomerUuid: String?,
    ): Pair<BookingMetadataRequestStateMachine, BookingMetadataRequestIdentity> {
        // The generation is one past the latest, so a fresh machine at 0 issues 1, then 2.
        val identity = BookingMetadataRequestIdentity(
            generation = latestGeneration + 1,
            employeeUuid = employeeUuid,
            expectedCustomerUuid = expectedCustomerUuid,
        )
        return copy(latestGeneration = identity.generation) to identity
    }

    fun matchesIdentity(
        identity: BookingMetadataRequestIdentity,
        employeeUuid: String,
        expectedCustomerUuid: String,
    ): Boolean = identity.matches(latestGeneration, employeeUuid, expectedCustomerUuid)

    fun applyIdentity(
        identity: BookingMetadataRequestIdentity,
        employeeUuid: String,
        expectedCustomerUuid: String,
    ): Pair<BookingMetadataRequestStateMachine, Boolean> {
        val matches = matchesIdentity(identity, employeeUuid, expectedCustomerUuid)
        // A mismatch returns this machine unchanged.
        return if (matches) copy(appliedIdentity = identity) to true else this to false
    }

    /** Whether [identity] is the one that was last applied. */
    fun isApplied(identity: BookingMetadataRequestIdentity): Boolean = appliedIdentity == identity

    fun isCurrent(employeeUuid: String, expectedCustomerUuid: String): Boolean {
        val applied = appliedIdentity ?: return false
        // An empty customer UUID counts as null here, so it matches identities issued without a
        // customer.
        return applied.generation == latestGeneration &&
            applied.employeeUuid == employeeUuid &&
            applied.expectedCustomerUuid == expectedCustomerUuid.ifEmpty { null }
    }
}
