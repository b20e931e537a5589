package nl.zalrerix.dashboard.ui.calendar.components

/** Status badges on a calendar event card, in display order: the first commit's [CustomerPickerMode]. */
typealias CalendarEventBadge = CustomerPickerMode
