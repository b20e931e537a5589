package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.networking.ApiRequest

/** Forwards requests to the [AgendaManager]. */
internal object AgendaSubmitter {

    /** Passes [request] to [manager] and returns its result. */
    suspend fun submitAgenda(request: ApiRequest, manager: AgendaManager): String =
        manager.fetchItemDescription(request)
}
