/*
 * Turns a CompanyManager and seven aB holders into a suspending handler for
 * ScheduleExceptionEvent. Each call forwards every captured holder, unchanged, together with the
 * event to runScheduleException, which carries out the work.
 */
package nl.zalrerix.dashboard.ui.company

import androidx.compose.d.aB
import kotlinx.b.p
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.models.api.ConflictResponse
import nl.zalrerix.dashboard.models.form.ScheduleExceptionForm
import nl.zalrerix.dashboard.models.form.ScheduleExceptionUpdateForm

/**
 * Because this class implements the suspend function type, an instance can be passed wherever a
 * suspend (ScheduleExceptionEvent) -> Unit is expected.
 */
internal class ScheduleExceptionUpdateRoutine(
    private val manager: CompanyManager,
    private val newStartDate: aB<p?>,
    private val newStartTime: aB<String?>,
    private val newEndTime: aB<String?>,
    private val newForm: aB<ScheduleExceptionForm?>,
    private val newUpdateForm: aB<Pair<String, ScheduleExceptionUpdateForm>?>,
    private val pendingConflictResponse: aB<ConflictResponse?>,
    private val pendingCancelBookings: aB<Boolean>,
) : suspend (ScheduleExceptionEvent) -> Unit {
    /**
     * This sends exactly the same arguments as ScheduleExceptionCreateRoutine does, so any
     * difference between the two can come only from the event.
     */
    override suspend fun invoke(event: ScheduleExceptionEvent) {
        runScheduleException(
            manager = manager,
            newStartDate = newStartDate,
            newStartTime = newStartTime,
            newEndTime = newEndTime,
            newForm = newForm,
            newUpdateForm = newUpdateForm,
            pendingConflictResponse = pendingConflictResponse,
            pendingCancelBookings = pendingCancelBookings,
            event = event,
        )
    }
}
