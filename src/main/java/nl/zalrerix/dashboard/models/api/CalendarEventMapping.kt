/*
 * Turns a booking detail into a week-grid event, returning null when LocaleDates cannot parse
 * either the start or the end text. The background and text colours come from the booking's status
 * through statusColors. The price, in cents, is turned into display text by formatPrice, which
 * other callers can also use.
 */
package nl.zalrerix.dashboard.models.api

import nl.zalrerix.dashboard.config.LocaleDates

/** Map a [CalendarBookingDetailResource] to a [CalendarEventResource] for the
 * week grid. */
fun CalendarBookingDetailResource.toCalendarEvent(fallbackPrice: Int?): CalendarEventResource? {
    // One unparseable date drops the whole booking, so callers must handle a null result instead
    // of an event with missing times.
    val startDate = LocaleDates.parseDate(startAt) ?: return null
    val endDate = LocaleDates.parseDate(endAt) ?: return null
    val colors = statusColors()
    // The booking's own finalPrice wins, and fallbackPrice is used only when it is null; if both
    // are null, prettyPrice stays null.
    val resolvedPrice = finalPrice ?: fallbackPrice
    return CalendarEventResource(
        entityType = AppointmentType.Booking.rawValue,
        title = title,
        start = startDate,
        end = endDate,
        backgroundColor = colors.first,
        textColor = colors.second,
        eventKey = "booking:$uuid",
        type = "booking",
        uuid = uuid,
        entityUuid = uuid,
        customer = customer?.name,
        customerUuid = customer?.uuid,
        customerPhone = customer?.phoneNumber,
        customerEmail = customer?.email,
        // Alle behandelingsnamen; valt terug op de enkele treatment.
        treatments = when {
            // An empty treatments list counts like a missing one, so it falls through to the
            // single treatment before giving null.
            !treatments.isNullOrEmpty() -> treatments.map { it.name }
            treatment != null -> listOf(treatment.name)
            else -> null
        },
        duration = duration,
        prettyPrice = resolvedPrice?.let { formatPrice(it) },
        isNoShow = isNoShow,
        posCheckedOutAt = posCheckedOutAt,
        source = source,
        capabilities = capabilities,
        employeeUuid = employee?.uuid,
        employeeName = employee?.name,
    )
}

/** Achtergrond- en tekstkleur per status. */
private fun CalendarBookingDetailResource.statusColors(): Pair<String, String> =
    when {
        // The when takes the first true branch, so an unconfirmed booking that is also flagged
        // no-show or canceled still gets the unconfirmed colours.
        status == "unconfirmed" -> "#fef9c2" to "#a65f00"
        isNoShow || status == "no_show" -> "#ffa2a2" to "#c10007"
        canceledAt != null || status == "canceled" -> "#ffa2a2" to "#c10007"
        source == "panel" -> "#b9f8cf" to "#008236"
        else -> "#dbeafe" to "#1447e6"
    }

/** Formats a price in cents: "90,-" for whole euro amounts, "90,05" for
 * amounts with zero-padded cents. */
fun formatPrice(price: Int): String {
    // Integer division and remainder split the cents, e.g. 9005 gives whole 90 and cents 5, so
    // "90,05"; 9000 gives cents 0, so "90,-".
    val whole = price / 100
    val cents = price % 100
    return if (cents == 0) "$whole,-" else "$whole,${cents.toString().padStart(2, '0')}"
}
