/*
 * Builds the update body for a recurring booking series as a JsonObject with snake_case keys and
 * writes it through a JsonEncoder in one step. The four scalar keys and add_on_uuids are present
 * on every call, with end_date written as null when missing. The key cancel_bookings is handled
 * differently: it is omitted when the field is null instead of being written as null.
 */
package nl.zalrerix.dashboard.models.form

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

/**
 * Schrijft een [RecurringBookingSeriesUpdateForm] als JSON.
 *
 * [descriptor] is de descriptor van [JsonObject]. [deserialize] gooit altijd; de form is
 * uitsluitend een request-body.
 */
object RecurringBookingSeriesUpdateFormSerializer : KSerializer<RecurringBookingSeriesUpdateForm> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: RecurringBookingSeriesUpdateForm) {
        // Any encoder that is not a JSON encoder fails here, before anything is written.
        val json = encoder as? JsonEncoder
            ?: throw SerializationException("RecurringBookingSeriesUpdateForm supports JSON only")

        val obj = buildJsonObject {
            put("start_time", JsonPrimitive(value.startTime))
            put("interval", JsonPrimitive(value.interval))
            put("interval_period", JsonPrimitive(value.intervalPeriod))
            put("end_date", value.endDate?.let { JsonPrimitive(it) } ?: JsonNull)

            // The elements keep the list's order. An empty addOnUuids list still yields
            // add_on_uuids: [].
            val addOns = buildJsonArray {
                value.addOnUuids.forEach { add(JsonPrimitive(it)) }
            }
            put("add_on_uuids", addOns)

            // With cancelBookings = false, the object gets six keys, the last being
            // cancel_bookings: false. With null, it has only five keys.
            value.cancelBookings?.let { put("cancel_bookings", JsonPrimitive(it)) }
        }

        json.encodeJsonElement(obj)
    }

    override fun deserialize(decoder: Decoder): RecurringBookingSeriesUpdateForm {
        throw SerializationException("RecurringBookingSeriesUpdateForm is een request-body en wordt niet gedecodeerd")
    }
}
