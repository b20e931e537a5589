/*
 * Forwards an agenda customer-profile request, with its token, customer id and the loading, error
 * and profile holders, unchanged to loadCustomerForAgenda and returns that call's result.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.models.api.CalendarCustomerProfileResource

internal suspend fun loadAgendaProfile (
    manager: AgendaManager,
    token: String,
    customerUuid: String,
    isProfileLoading: MutableState<Boolean>,
    profileErr: MutableState<String?>,
    profile: MutableState<CalendarCustomerProfileResource?>
) = loadCustomerForAgenda(
    manager, token, customerUuid, isProfileLoading, profileErr, profile
)
