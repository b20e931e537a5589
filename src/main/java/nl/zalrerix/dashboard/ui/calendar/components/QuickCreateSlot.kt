package nl.zalrerix.dashboard.ui.calendar.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The name DayColumnView calls for the picked empty slot: [AgendaQuickCreateGhost]. */
@Composable
fun QuickCreateSlot(timeLabel: String, modifier: Modifier = Modifier) = AgendaQuickCreateGhost(timeLabel, modifier)
