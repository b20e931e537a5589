/*
 * Decodes one booking row from a dashboard API via kotlinx.serialization. Fields with defaults may
 * be missing from the JSON, and the computed getters turn the status string and prices into flags
 * and one price.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable

@Serializable
data class DashboardBookingListResource(
    val uuid: String,
    val startAt: String,
    val duration: Int,
    val status: String,
    val paymentStatus: String? = null,
    val onsiteRemainingAmount: Int = 0,
    val isDepositPaid: Boolean = false,
    val source: String? = null,
    val isGuest: Boolean,
    val guestConfirmedAt: String? = null,
    val canceledAt: String? = null,
    val noShowAt: String? = null,
    val price: Int,
    val finalPrice: Int? = null,
    val treatmentNames: String,
    val customer: Customer? = null,
    val employee: Employee? = null,
) {
    val id: String get() = uuid

    /**
     * finalPrice wins when present: price 5000 with finalPrice 4000 gives 4000, and a null
     * finalPrice gives 5000.
     */
    val effectivePrice: Int get() = finalPrice ?: price

    /**
     * Status checks are exact, case-sensitive string matches.
     */
    val isUpcomingOrUnconfirmed: Boolean get() = status == "upcoming" || status == "unconfirmed"

    val isUnconfirmed: Boolean get() = status == "unconfirmed"

    val isCompletedOrNoShow: Boolean get() = status == "completed" || status == "no_show"

    val isNoShow: Boolean get() = status == "no_show"

    /**
     * Decoded from the nested customer object, and null when that key is absent.
     */
    @Serializable
    data class Customer(
        val uuid: String,
        val name: String,
        val email: String? = null,
        val phoneNumber: String? = null,
    )

    @Serializable
    data class Employee(
        val uuid: String,
        val name: String,
    )
}
