/*
 * On each Unit event it reads shared Compose states and acts only while no panel is open: for
 * AddOns it sets expanded, otherwise visible. It only sets flags to true, never back to false.
 */
package nl.zalrerix.dashboard.ui.treatments

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector
import nl.zalrerix.dashboard.models.api.TreatmentResource

/** Reacts to emitted events while no panel is open. */
internal class TreatmentVisibilityCollector(
    private val panelOpen: MutableState<Boolean>,
    private val selection: MutableState<TreatmentType>,
    private val treatmentList: State<List<TreatmentResource>>,
    private val expanded: MutableState<Boolean>,
    private val visible: MutableState<Boolean>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Events arriving while a panel is open are ignored, not queued.
        if (!panelOpen.value) {
            if (selection.value == TreatmentType.AddOns) {
                // An empty list leaves expanded unchanged.
                if (treatmentList.value.isNotEmpty()) expanded.value = true
            } else {
                visible.value = true
            }
        }
    }
}
