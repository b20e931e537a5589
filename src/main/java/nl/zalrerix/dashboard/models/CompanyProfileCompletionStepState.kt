package nl.zalrerix.dashboard.models

/** Completion state of one profile step. */
data class CompanyProfileCompletionStepState(
    val step: CompanyProfileStep,
    val isCompleted: Boolean
)
