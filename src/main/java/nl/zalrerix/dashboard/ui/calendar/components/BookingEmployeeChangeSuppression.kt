package nl.zalrerix.dashboard.ui.calendar.components

/** One pending prefill suppression: identified by the prefill generation and the old→new employee transition. */
data class BookingEmployeeChangeSuppression(
    val pendingAssignment: Assignment? = null,
) {
    /**
     * A suppression applies only when all three fields match.
     */
    data class Assignment(
        val prefillGeneration: Int,
        val oldEmployeeUuid: String,
        val newEmployeeUuid: String,
    )

    /** Offer suppression of the prefill that applied at [prefillGeneration] for this exact transition. */
    fun withAssignment(
        prefillGeneration: Int,
        oldEmployeeUuid: String,
        newEmployeeUuid: String,
    ): BookingEmployeeChangeSuppression = replaceAssignment(
        Assignment(
            prefillGeneration = prefillGeneration,
            oldEmployeeUuid = oldEmployeeUuid,
            newEmployeeUuid = newEmployeeUuid,
        ),
    )

    /**
     * Returns whether the pending assignment matches this transition at exactly [prefillGeneration].
     * The pending assignment is cleared either way.
     */
    fun suppressIfMatches(
        prefillGeneration: Int,
        oldEmployeeUuid: String,
        newEmployeeUuid: String,
    ): Pair<BookingEmployeeChangeSuppression, Boolean> {
        val assignment = pendingAssignment
        /**
         * Only an equal stored generation matches; an older or newer one does not. For example, stored
         * 3 matches a check at 3 but not one at 5 or 2.
         */
        val matches = assignment != null &&
            assignment.prefillGeneration == prefillGeneration &&
            assignment.oldEmployeeUuid == oldEmployeeUuid &&
            assignment.newEmployeeUuid == newEmployeeUuid
        // One-shot: whether it matched or not, any pending suppression is now consumed.
        return replaceAssignment(null) to matches
    }

    /**
     * Returns a copy and leaves the receiver unchanged, so only one assignment is ever pending. A
     * new one replaces the old.
     */
    private fun replaceAssignment(assignment: Assignment?) =
        copy(pendingAssignment = assignment)
}
