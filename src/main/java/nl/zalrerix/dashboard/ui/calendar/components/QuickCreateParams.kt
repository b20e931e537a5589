package nl.zalrerix.dashboard.ui.calendar.components

// Slot, selectable kinds and callbacks of the agenda quick-create flow.
class QuickCreateParams(
    val slot: AgendaQuickCreateSlot,
    val kinds: List<AppointmentKind>,
    val onKindSelected: (AppointmentKind, kotlinx.datetime.LocalDateTime) -> Unit,
    val onDismiss: () -> Unit,
)
