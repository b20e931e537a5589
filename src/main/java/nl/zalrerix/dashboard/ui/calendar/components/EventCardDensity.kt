package nl.zalrerix.dashboard.ui.calendar.components

/** Agenda-card density, independent of Compose. */
data class EventCardDensity(
    val isCompact: Boolean,
    val showsDetail: Boolean,
    val showsTime: Boolean,
    val detailMaxLines: Int,
)
