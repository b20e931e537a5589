/*
 * Tells the schedule exception editor whether it starts empty or starts from an existing
 * ScheduleExceptionResource.
 */
package nl.zalrerix.dashboard.ui.company

import nl.zalrerix.dashboard.models.api.ScheduleExceptionResource

/**
 * Create carries no data and Edit carries the exception being edited; the sealed interface makes a
 * when over it cover both.
 */
sealed interface ScheduleExceptionEditorMode {
    /**
     * Being a data object, every Create compares equal and prints as its name.
     */
    data object Create : ScheduleExceptionEditorMode
    data class Edit(val exception: ScheduleExceptionResource) : ScheduleExceptionEditorMode
}
