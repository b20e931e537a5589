package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource

/**
 * Wraps syncCustomerProfile as a suspend (CoroutineScope) -> Unit value. The customer, the message
 * shown on failure and the state holders are fixed when the object is built.
 */
internal class AgendaLoader(
    private val manager: AgendaManager,
    private val customerUuid: String,
    private val errorMessage: String,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val profile: MutableState<CalendarCustomerProfileResource?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused. Arguments are passed by position, so their order must match
     * syncCustomerProfile.
     */
    suspend fun runAgendaLoad(scope: CoroutineScope) {
        syncCustomerProfile(
            this.manager,
            this.customerUuid,
            this.errorMessage,
            this.loading,
            this.error,
            this.profile
        )
    }

    override suspend fun invoke(scope: CoroutineScope) {
        runAgendaLoad(scope)
    }
}
