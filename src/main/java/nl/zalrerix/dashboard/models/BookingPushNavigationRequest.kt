/*
 * Holds a booking UUID plus an optional employee, a start time, a cancel flag and a follow-up
 * action. The default id is a fresh random UUID, so otherwise equal requests still compare
 * unequal.
 */
package nl.zalrerix.dashboard.models

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
data class BookingPushNavigationRequest(
    val bookingUuid: String,
    val employeeUuid: String? = null,
    val startAt: String? = null,
    val isCanceled: Boolean = false,
    val followUp: FollowUpAction = FollowUpAction.View,
    val id: String = Uuid.random().toString()
) {
    /**
     * Each action carries a lowercase raw string: "view" or "call".
     */
    enum class FollowUpAction(private val rawValue: String) {
        View("view"),
        Call("call");

        companion object
    }
}
