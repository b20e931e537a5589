/*
 * Builds a prefill in up to three steps: the referenced booking, then the customer's stats, then a
 * prefill holding only the customer uuid and name. Cancellation is rethrown at each step instead
 * of being treated as a failure to fall back from.
 */
package nl.zalrerix.dashboard.ui.calendar.components

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import nl.zalrerix.dashboard.managers.AgendaManager
import nl.zalrerix.dashboard.managers.CustomerManager

/** Laadt pre-fill data voor het boekingsformulier vanuit agenda of klantlookup. */
internal object PrefillLoader {

    suspend fun resolve(
        customerUuid: String,
        customerName: String,
        source: BookingSource,
        agendaManager: AgendaManager,
        customerManager: CustomerManager,
    ): BookingPrefill {
        // Both values are null for LastVisit, which goes straight to the stats lookup.
        val visitStart = (source as? BookingSource.Booking)?.start
        val bookingUuid = (source as? BookingSource.Booking)?.uuid

        if (bookingUuid != null) {
            try {
                val detail = agendaManager.fetchBooking(bookingUuid)
                val fromDetail = BookingPrefill.fromCalendarBooking(
                    booking = detail,
                    fallbackCustomer = customerUuid to customerName,
                )
                // The booking's own parsed start wins; the source's start is used only when
                // parsing gave null.
                val fromBooking = fromDetail.copy(visitStart = fromDetail.visitStart ?: visitStart)

                // A booking without main treatments falls through to the stats, so its employee
                // and add-ons are not used.
                if (fromBooking.hasTreatmentUuids) return fromBooking
            } catch (e: CancellationException) {
                // Rethrown so the broad Throwable catch below cannot swallow coroutine
                // cancellation.
                throw e
            } catch (e: Throwable) {
                // Val terug op de laatste boeking van de klant.
            }
        }

        val fromStats = try {
            val stats = customerManager.fetchStats(customerUuid)
            BookingPrefill.fromLastBooking(customerUuid, customerName, stats.lastBooking)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            BookingPrefill(customerUuid, customerName)
        }

        // Throws if the coroutine was cancelled, so no stats-based result is returned after
        // cancellation.
        coroutineContext.ensureActive()
        // The stats result carries the source's visit start, which is null for LastVisit.
        return fromStats.copy(visitStart = visitStart)
    }
}
