/*
 * Groups the agenda manager and the customer manager, the latter exposed as customerRepository.
 */
package nl.zalrerix.dashboard.ui.kassa

import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CustomerManager

class RebookingDependencies(
    val agendaManager: AgendaManager,
    val customerRepository: CustomerManager,
)
