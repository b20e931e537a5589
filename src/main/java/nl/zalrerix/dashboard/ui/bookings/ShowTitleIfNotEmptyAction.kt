/*
 * Click handler that puts the booking's uuid into the title state only when the booking has quick
 * actions. With an empty action list the title keeps its previous value.
 */
package nl.zalrerix.dashboard.ui.bookings

import androidx.compose.runtime.MutableState
import nl.zalrerix.dashboard.models.api.DashboardBookingListResource

internal class ShowTitleIfNotEmptyAction(
    private val actions: List<BookingQuickAction>,
    private val resource: DashboardBookingListResource,
    private val title: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        if (actions.isNotEmpty()) {
            title.value = resource.uuid
        }
    }
}
