package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.Composable
import kotlinx.datetime.LocalDateTime

/** The name DayColumnView calls for the kinds offered on the picked slot: [AgendaQuickCreatePopover]. */
@Composable
fun QuickCreateCard(params: QuickCreateParams, end: LocalDateTime, info: SlotPlanner.SlotStatus?) =
    AgendaQuickCreatePopover(params, end, info)
