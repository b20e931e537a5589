/*
 * Holds the booking export column set and two helpers for the booking list: one picks the quick
 * actions a booking offers, the other gives its customer's phone link. The column list pairs an
 * API field key with a string resource label and a locked flag. The action helper reads only the
 * booking's status flags and a phone flag that the caller passes in.
 */
package nl.zalrerix.dashboard.ui.bookings

import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.behandeling
import nl.zalrerix.dashboard.strings.brutoprijs
import nl.zalrerix.dashboard.strings.btw_bedrag
import nl.zalrerix.dashboard.strings.btw_percentage
import nl.zalrerix.dashboard.strings.datum
import nl.zalrerix.dashboard.strings.duur
import nl.zalrerix.dashboard.strings.klant
import nl.zalrerix.dashboard.strings.korting
import nl.zalrerix.dashboard.strings.medewerker
import nl.zalrerix.dashboard.strings.prijs_excl_btw
import nl.zalrerix.dashboard.strings.status
import nl.zalrerix.dashboard.strings.totaal
import nl.zalrerix.dashboard.ui.customers.PhoneNumbers

// Export columns: API field key, label and whether the column is locked (always exported).
internal val exportColumns = listOf(
    BookingExportColumn("start_at", Res.string.datum, locked = true),
    BookingExportColumn("treatment.name", Res.string.behandeling, locked = true),
    BookingExportColumn("employee.full_name", Res.string.medewerker, locked = false),
    BookingExportColumn("customer.name", Res.string.klant, locked = false),
    BookingExportColumn("price", Res.string.brutoprijs, locked = true),
    BookingExportColumn("discount", Res.string.korting, locked = true),
    BookingExportColumn("final_price", Res.string.totaal, locked = true),
    BookingExportColumn("price_excl_vat", Res.string.prijs_excl_btw, locked = true),
    BookingExportColumn("vat_amount", Res.string.btw_bedrag, locked = true),
    BookingExportColumn("vat_percentage", Res.string.btw_percentage, locked = true),
    BookingExportColumn("duration", Res.string.duur, locked = false),
    BookingExportColumn("status", Res.string.status, locked = false),
)

/** The quick actions available for one booking, given whether a customer phone number is known. */
fun availableActions(booking: DashboardBookingListResource, hasPhone: Boolean): List<BookingQuickAction> = buildList {
    // The checks run in a fixed order (Confirm, Call, ToggleNoShow, Cancel), and the list keeps
    // that order. Each check is independent, so a booking can get several actions or none.
    if (booking.isUnconfirmed) add(BookingQuickAction.Confirm)
    // Call depends only on the flag the caller passes in, not on any booking field.
    if (hasPhone) add(BookingQuickAction.Call)
    if (booking.isCompletedOrNoShow) add(BookingQuickAction.ToggleNoShow)
    // Confirm and Cancel test different flags, so both can appear for one booking.
    if (booking.isUpcomingOrUnconfirmed) add(BookingQuickAction.Cancel)
}

/**
 * Returns null when there is no customer or the customer has no phone number. Otherwise it returns
 * whatever PhoneNumbers.telUri gives for that number.
 */
fun customerPhone(booking: DashboardBookingListResource): String? =
    booking.customer?.phoneNumber?.let { PhoneNumbers.telUri(it) }
