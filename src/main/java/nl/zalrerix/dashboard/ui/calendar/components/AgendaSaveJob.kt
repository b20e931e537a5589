/*
 * Bundles a booking's identifier, its manager, a form snapshot holder, a label and the form's
 * state holders, and forwards them unchanged to the shared save function when run. The caller
 * builds the job once with all the holders and then calls runSuspend inside a coroutine scope. The
 * job keeps only these references, so each run passes save whatever the holders carry at that
 * moment.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.d.aB
import kotlinx.b.p
import kotlinx.b.y
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.shared.StateHolder

internal class AgendaSaveJob(
    private val manager: AgendaManager,
    private val uuid: (String),
    private val snapshotHolder: StateHolder<RecurringBookingCreateFormSnapshot?>,
    private val label: (String),
    private val saving: aB<Boolean>,
    private val customerUuid: aB<(String?)>,
    private val hasCustomer: aB<Boolean>,
    private val treatmentUuid: aB<(String?)>,
    private val treatmentName: aB<(String)>,
    private val addOnUuids: aB<Set<String>>,
    private val startDate: aB<(p)>,
    private val startTime: aB<(y)>,
    private val durationMinutes: aB<(Int)>,
    private val notes: aB<(String)>,
    private val isRecurring: aB<Boolean>,
    private val endDate: aB<p>,
    private val metadata: aB<(CalendarBookingEditMetadataResource?)>,
    private val errorMessage: aB<(String?)>,
    private val successMessage: aB<(String?)>,
) {
    /**
     * Declared as an extension on CoroutineScope, so it can only be called with a scope as
     * receiver. It always passes null for changedValue and leaves forceWhenFieldsInvalid at save's
     * default.
     */
    suspend fun CoroutineScope.runSuspend() {
        save(
            manager = manager,
            uuid = uuid,
            snapshotHolder = snapshotHolder,
            label = label,
            saving = saving,
            customerUuid = customerUuid,
            hasCustomer = hasCustomer,
            treatmentUuid = treatmentUuid,
            treatmentName = treatmentName,
            addOnUuids = addOnUuids,
            startDate = startDate,
            startTime = startTime,
            durationMinutes = durationMinutes,
            notes = notes,
            isRecurring = isRecurring,
            endDate = endDate,
            metadata = metadata,
            errorMessage = errorMessage,
            successMessage = successMessage,
            changedValue = null,
        )
    }
}
