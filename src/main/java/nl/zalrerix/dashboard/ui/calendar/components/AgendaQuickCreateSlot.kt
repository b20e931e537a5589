package nl.zalrerix.dashboard.ui.calendar.components

// Empty agenda slot picked for quick create: its start time and the employee it belongs to.
// [employeeName] is optional.
data class AgendaQuickCreateSlot(
    val start: kotlinx.datetime.LocalDateTime,
    val employeeUuid: String,
    val employeeName: String? = null,
)
