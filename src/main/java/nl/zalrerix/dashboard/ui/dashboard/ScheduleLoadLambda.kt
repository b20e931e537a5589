/*
 * Wraps saveEmployeeSchedule as a suspend callback that takes a CoroutineScope. The constructor
 * captures the data and company managers, the employee, the week slot label holder and the
 * schedule editor's Compose states. Each invocation forwards them in constructor order.
 */
package nl.zalrerix.dashboard.ui.dashboard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.CompanyManager
import nl.zalrerix.dashboard.managers.DashboardDataManager
import nl.zalrerix.dashboard.models.api.EmployeeResource
import nl.zalrerix.dashboard.models.api.EmployeeScheduleResource
import nl.zalrerix.dashboard.ui.shared.StateHolder

internal class ScheduleLoadLambda(
    private val dataManager: DashboardDataManager,
    private val employee: EmployeeResource,
    private val weekSlotLabels: StateHolder<List<List<String>>>,
    private val editing: MutableState<Boolean>,
    private val saving: MutableState<Boolean>,
    private val companyManager: CompanyManager,
    private val dirty: MutableState<Boolean>,
    private val slotsByDay: MutableState<Map<Int, List<ScheduleSlotEntry>>>,
    private val selectedDays: MutableState<Set<Int>>,
    private val recurringBreaks: MutableState<List<EmployeeScheduleResource.RecurringBreak>>,
    private val dayName: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Arguments go by position. Editing, saving and dirty share the type
        // MutableState<Boolean>, so a reordering here would still compile while silently swapping
        // their roles.
        saveEmployeeSchedule(
            dataManager,
            employee,
            weekSlotLabels,
            editing,
            saving,
            companyManager,
            dirty,
            slotsByDay,
            selectedDays,
            recurringBreaks,
            dayName,
        )
    }
}
