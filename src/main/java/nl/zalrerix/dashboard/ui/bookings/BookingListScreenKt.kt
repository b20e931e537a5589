package nl.zalrerix.dashboard.ui.bookings

import nl.zalrerix.dashboard.models.api.DashboardBookingListResource
import nl.zalrerix.dashboard.strings.Res
import nl.zalrerix.dashboard.strings.f_behandeling
import nl.zalrerix.dashboard.strings.f_brutoprijs
import nl.zalrerix.dashboard.strings.f_btw_bedrag
import nl.zalrerix.dashboard.strings.f_btw_percentage
import nl.zalrerix.dashboard.strings.f_dagrapport_laden
import nl.zalrerix.dashboard.strings.f_dubbel_tik_om_te_hernoemen
import nl.zalrerix.dashboard.strings.f_klant
import nl.zalrerix.dashboard.strings.f_korting
import nl.zalrerix.dashboard.strings.f_mandje_is_leeg
import nl.zalrerix.dashboard.strings.f_pos_refund_pending_title
import nl.zalrerix.dashboard.strings.f_pos_refund_review_message
import nl.zalrerix.dashboard.strings.f_resourcestatus
import nl.zalrerix.dashboard.ui.customers.PhoneNumbers

// Export columns: API field key, label and whether the column is selected by default.
private val EXPORT_OPTIONS = listOf(
    BookingExportColumn("start_at", Res.string.f_dagrapport_laden, checked = true),
    BookingExportColumn("treatment.name", Res.string.f_behandeling, checked = true),
    BookingExportColumn("employee.full_name", Res.string.f_mandje_is_leeg, checked = false),
    BookingExportColumn("customer.name", Res.string.f_klant, checked = false),
    BookingExportColumn("price", Res.string.f_brutoprijs, checked = true),
    BookingExportColumn("discount", Res.string.f_korting, checked = true),
    BookingExportColumn("final_price", Res.string.f_pos_refund_review_message, checked = true),
    BookingExportColumn("price_excl_vat", Res.string.f_pos_refund_pending_title, checked = true),
    BookingExportColumn("vat_amount", Res.string.f_btw_bedrag, checked = true),
    BookingExportColumn("vat_percentage", Res.string.f_btw_percentage, checked = true),
    BookingExportColumn("duration", Res.string.f_dubbel_tik_om_te_hernoemen, checked = false),
    BookingExportColumn("status", Res.string.f_resourcestatus, checked = false),
)

/** The quick actions available for one booking, given whether a customer phone number is known. */
fun availableActions(booking: DashboardBookingListResource, hasPhone: Boolean): List<BookingQuickAction> = buildList {
    // The checks are independent, so a booking can get several actions or none, and the list keeps
    // this fixed order: Confirm, Call, ToggleNoShow, Cancel.
    if (booking.isUnconfirmed) add(BookingQuickAction.Confirm)
    // Call depends only on the flag passed in, not on the booking's own customer data.
    if (hasPhone) add(BookingQuickAction.Call)
    if (booking.isCompletedOrNoShow) add(BookingQuickAction.ToggleNoShow)
    if (booking.isUpcomingOrUnconfirmed) add(BookingQuickAction.Cancel)
}

/**
 * Yields null when there is no customer or the customer has no phone. Otherwise it returns the
 * result of PhoneNumbers.telUri, not the raw number.
 */
fun customerPhone(booking: DashboardBookingListResource): String? =
    booking.customer?.phone?.let { PhoneNumbers.telUri(it) }
