/*
 * Debounces saves of the booking form. Each call either consumes a one-shot skip flag and returns,
 * or waits 350 ms and then hands the changed value and all form holders to the shared save
 * function. The skip flag is shared state, read through takeFlag and reset through setFlag, so
 * setting it suppresses only the next call. Because save runs only after the wait, it sees any
 * edits made to the holders during those 350 ms.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.d.aB
import kotlinx.b.p
import kotlinx.b.y
import kotlinx.coroutines.delay
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource
import nl.zalrerix.dashboard.ui.shared.StateHolder

internal class DebouncedSubmit(
    private val skipNextDebounce: aB<Boolean>,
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
    suspend fun runSuspend(changedValue: String) {
        // A set skip flag is cleared and this round is not saved.
        if (takeFlag(skipNextDebounce)) {
            // Resetting the flag here lets the following call reach the delay and save instead of
            // being skipped again.
            setFlag(skipNextDebounce, false)
            return
        }
        // Debounce before saving.
        delay(350L)
        // Only this job forwards a real changedValue, and it leaves forceWhenFieldsInvalid at
        // save's default.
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
            changedValue = changedValue,
        )
    }
}
