/*
 * Derives what a calendar event card shows: a heading, a subtitle, status badges and a density
 * chosen from the card's size. Heading and subtitle both start from the trimmed customer name, so
 * an event without one shows its title and no subtitle.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import nl.zalrerix.dashboard.models.api.AppointmentType
import nl.zalrerix.dashboard.models.api.CalendarEventResource

// Calendar event text and density rules.

private fun CalendarEventResource.trimmedTitle(): String = customer?.trim().orEmpty()

fun CalendarEventResource.displayTitle(): String {
    val name = trimmedTitle()
    return name.ifEmpty { title }
}

/**
 * Client subtitle for a card: treatments preferred, else the title remainder, else null.
 */
fun CalendarEventResource.getSubtitle(): String? {
    val name = trimmedTitle()
    if (name.isEmpty()) return null
    val allTreatments = treatments.orEmpty()
    val nonBlank = allTreatments.map { it.trim() }.filter { it.isNotEmpty() }
    if (nonBlank.isNotEmpty()) return nonBlank.joinToString(", ")
    // Strips a leading name-and-dash prefix (hyphen, en dash or em dash); e.g. name "Ann" and
    // title "Ann – Cut" give "Cut".
    for (sep in listOf(" - ", " – ", " — ")) {
        if (title.startsWith("$name$sep")) {
            return title.drop(name.length + sep.length).trim().ifEmpty { null }
        }
    }
    // Gives the whole title unless it equals the name, which the heading already shows.
    return title.takeIf { it != name }
}

fun CalendarEventResource.isNotBooking(): Boolean = eventType != AppointmentType.Booking

/**
 * Badges in order: no-show, unconfirmed guest, paid.
 */
fun CalendarEventResource.getBadges(isGuestUnconfirmed: Boolean?): List<CalendarEventBadge> =
    buildList {
        val booking = eventType == AppointmentType.Booking
        if (booking && isNoShow == true) add(CalendarEventBadge.NoShow)
        if (booking && capabilities?.canConfirmGuest == true && isGuestUnconfirmed == true) {
            add(CalendarEventBadge.UnconfirmedGuest)
        }
        if (posCheckedOutAt != null) add(CalendarEventBadge.Paid)
    }

/**
 * Thresholds are in dp; e.g. 70 high and 100 wide gives compact, with detail and time shown and
 * one detail line.
 */
fun densityFor(heightDp: Float, widthDp: Float): EventCardDensity = EventCardDensity(
    isCompact = heightDp < 34f || widthDp < 120f,
    showsDetail = heightDp >= 48f,
    showsTime = heightDp >= 64f,
    detailMaxLines = if (heightDp >= 80f) 2 else 1,
)
