package nl.zalrerix.dashboard.ui.calendar.components

/** Status badges on a calendar event card, in display order; an alias of [CustomerPickerMode]. */
typealias CalendarEventBadge = CustomerPickerMode
