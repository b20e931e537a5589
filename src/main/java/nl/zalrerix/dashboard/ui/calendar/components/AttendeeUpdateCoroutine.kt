package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource

/**
 * Coroutine run for each new list: once a previous list has been recorded, keeps only the
 * selected ids that [AddOnSelection.retainedAddOnIds] retains for the new list, then records
 * the new list as the previous one.
 */
internal class AttendeeUpdateCoroutine(
    private val previous: Ref.ObjectRef<List<String>>,
    private val selectedIds: MutableState<Set<String>>,
    private val metadata: MutableState<CalendarBookingEditMetadataResource>,
) {
    suspend fun invokeSuspendFor(spilledList: List<String>) {
        val previous = previous.element
        // An empty previous list, as on the first run, leaves the selection untouched. This keeps
        // the ids restored at load instead of pruning them against a list not yet seen.
        if (previous.isNotEmpty()) {
            val selected = selectedOf(selectedIds)
            val resources = metadataOf(metadata)
            val treatments = resources?.treatments.orEmpty()
            setSelected(
                selectedIds,
                AddOnSelection.retainedAddOnIds(selected, treatments, spilledList),
            )
        }
        // The new list is recorded even when pruning was skipped, so later runs compare against
        // it.
        this.previous.element = spilledList
    }
}
