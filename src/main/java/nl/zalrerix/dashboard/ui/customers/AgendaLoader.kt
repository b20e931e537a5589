package nl.zalrerix.dashboard.ui.customers

import androidx.compose.d.aB
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource

/**
 * Wraps loadCalendarProfile as a suspend (CoroutineScope) -> Unit value. The customer, employee
 * and state holders are fixed when the object is built.
 */
class AgendaLoader(
    private val manager: AgendaManager,
    private val customerUuid: String,
    private val employeeUuid: String,
    private val loading: aB<Boolean>,
    private val error: aB<String?>,
    private val profile: aB<CalendarCustomerProfileResource?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. Arguments are passed by position, so their order must match
     * loadCalendarProfile.
     */
    suspend fun runAgendaLoad(scope: CoroutineScope) {
        loadCalendarProfile(
            this.manager,
            this.customerUuid,
            this.employeeUuid,
            this.loading,
            this.error,
            this.profile
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runAgendaLoad(scope)
    }
}
