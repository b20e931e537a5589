/*
 * Describes the JSON shape of one calendar booking for kotlinx.serialization, with nested types
 * for the employee, customer, treatment, treatment lines, comments and images. Properties without
 * defaults (uuid, title, startAt, endAt, duration, isNoShow, comments, images) must be present
 * when decoding. Properties with defaults may be absent and then take null, zero, false or an
 * empty string. Timestamps are kept as raw strings and never parsed here.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.Serializable
import nl.zalrerix.dashboard.models.serializers.TolerantIntSerializer

/**
 * Detail of a single calendar booking.
 */
@Serializable
data class CalendarBookingDetailResource(
    val uuid: String,
    val title: String,
    val startAt: String,
    val endAt: String,
    val duration: Int,

    val price: Int? = null,
    val discount: Int? = null,
    val finalPrice: Int? = null,
    val priceAdjustment: Int? = null,
    val priceAdjustmentLabel: String? = null,  // label for priceAdjustment
    val source: String? = null,
    val treatments: List<TreatmentLine>? = null,
    val status: String? = null,
    val canceledAt: String? = null,

    val isNoShow: Boolean,
    val guestConfirmedAt: String? = null,
    val posCheckedOutAt: String? = null,
    val employee: Employee? = null,
    val customer: Customer? = null,
    val treatment: Treatment? = null,
    val comments: List<Comment>,
    val images: List<Image>,
    val capabilities: CalendarEventCapabilities? = null,
) {
    /**
     * Both fields are required, but a whole booking may lack an employee because the outer
     * property defaults to null.
     */
    @Serializable data class Employee(val uuid: String, val name: String)
    @Serializable
    data class Customer(
        val uuid: String,
        val name: String,
        val email: String? = null,
        val phoneNumber: String? = null,
        val isBlacklisted: Boolean? = null,
    )
    /**
     * Uses the generated serializer except for price, which goes through TolerantIntSerializer;
     * when price is absent it becomes 0.
     */
    @Serializable
    data class Treatment(
        val uuid: String,
        val name: String,
        val duration: Int,
        /** Decoded with a lenient int serializer. */
        @Serializable(with = TolerantIntSerializer::class)
        val price: Int = 0,
    )
    /**
     * TreatmentLineSerializer replaces the generated serializer, so that class decides how JSON
     * fields map onto these properties.
     */
    @Serializable(with = TreatmentLineSerializer::class)
    data class TreatmentLine(
        val uuid: String? = null,
        val name: String = "",
        val duration: Int = 0,
        val price: Int = 0,
        val isAddOn: Boolean = false,
    )
    /**
     * author is required, so a comment without an author object fails to decode.
     */
    @Serializable
    data class Comment(
        val id: Int,
        val body: String,
        val createdAt: String? = null,
        val author: Author,
    ) { @Serializable data class Author(val name: String) }

    @Serializable
    data class Image(
        val id: Int,
        val thumbnailUrl: String? = null,
        val fullUrl: String? = null,
        val path: String? = null,
        val order: Int? = null,
    )
}
