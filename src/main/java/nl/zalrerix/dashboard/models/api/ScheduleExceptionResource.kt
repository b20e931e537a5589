/*
 * Describes one schedule exception decoded with kotlinx.serialization; nullable fields default to
 * null when the payload omits them.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

/**
 * isEmployeeAbsent has no backing field, so it is computed from employee and never serialized.
 */
@Serializable
data class ScheduleExceptionResource(
    val uuid: String,
    val groupUuid: String? = null,
    val date: String,
    val startTime: String? = null,
    val endTime: String? = null,
    val isClosed: Boolean,
    val description: String? = null,
    val employee: EmployeeSummary? = null,
) {
    // Waar als er geen werknemer aan deze uitzondering gekoppeld is.
    val isEmployeeAbsent: Boolean get() = employee == null

    @Serializable
    data class EmployeeSummary(
        val uuid: String,
        val fullName: String,
    )
}
