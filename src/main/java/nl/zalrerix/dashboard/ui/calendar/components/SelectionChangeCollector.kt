/*
 * Keeps the selected add-on ids in step with the treatment selection, after clearing the pending
 * flag once a non-empty selection arrives.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.models.api.CalendarBookingEditMetadataResource

internal class SelectionChangeCollector(
    private var previousSelection: List<String>,
    private val pending: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val selectedIds: MutableState<Set<String>>,
    private val metadata: MutableState<CalendarBookingEditMetadataResource?>,
) {
    suspend fun collectSelection(selection: List<String>) {
        val previousSelection = previousSelection
        this.previousSelection = selection

        if (selection.isNotEmpty() && pending.value) {
            pending.value = false
        }
        // The first call after an empty selection, or any call while loading, only updates the
        // baseline and flag, leaving add-ons as they are.
        if (previousSelection.isEmpty() || loading.value) return

        selectedIds.value = BookingAddOnSelection.retainedAddOnIds(
            selectedAddOnIds = selectedIds.value,
            treatments = metadata.value?.treatments.orEmpty(),
            retainedTreatmentUuids = selection,
        )
    }
}
