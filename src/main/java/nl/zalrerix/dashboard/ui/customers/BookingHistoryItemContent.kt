/*
 * Passes one held CustomerBookingHistoryResource to
 * CustomerDossierSections.CustomerBookingHistoryRow, packaged as a (k, n, Int) -> Unit value.
 * renderItem works out two flags from the bits of changesTrack and passes them to anchorTrack.a.
 * If that returns true it calls the row function, otherwise it calls anchorTrack.n.
 */
package nl.zalrerix.dashboard.ui.customers

import androidx.compose.b.f.k
import androidx.compose.d.n
import androidx.compose.d.o
import nl.zalrerix.dashboard.models.api.CustomerBookingHistoryResource

class BookingHistoryItemContent(
    private val resource: CustomerBookingHistoryResource
) : (k, n, Int) -> Unit {
    fun renderItem(layoutTrack: k, compositionTrack: n, changesTrack: Int) {
        val anchorTrack = compositionTrack
        o.a(anchorTrack, "C661@30862L44:CustomerDetailView.kt#qmqveu")
        // Only bits 0 and 4 of changesTrack survive the mask, so pop is false only when
        // changesTrack is 16 (16 and 0x11 = 16), and true for 0, 1 or 17. gate keeps bit 0 alone.
        val effect = changesTrack and 0x11
        val pop = effect != 16
        val gate = changesTrack and 1
        val cond = anchorTrack.a(pop, gate)
        if (cond) {
            val effectTrack = changesTrack
            // o.b is tested again before o.c instead of the result being reused.
            if (o.b()) {
                o.a(
                    1725797310,
                    effectTrack,
                    -1,
                    "nl.zalrerix.dashboard.ui.customers.CustomerDetailView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomerDetailView.kt:661)"
                )
            }
            // The resource is fixed at construction, so every call passes the same booking.
            CustomerDossierSections.CustomerBookingHistoryRow(this.resource, null, anchorTrack, CustomerBookingHistoryResource.STABLE_BITS, 2)
            if (o.b()) {
                o.c()
            }
        } else {
            anchorTrack.n()
        }
    }

    override fun invoke(layoutTrack: k, compositionTrack: n, changesTrack: Int) {
        renderItem(layoutTrack, compositionTrack, changesTrack)
    }
}
