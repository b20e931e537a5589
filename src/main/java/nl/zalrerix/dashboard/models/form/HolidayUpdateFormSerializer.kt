/*
 * Writes a HolidayUpdateForm as a partial JSON object with snake_case keys. serialize needs a
 * JsonEncoder, adds only the fields that are set, and passes the object to encodeJsonElement.
 * deserialize always throws, so the form can only be encoded.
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
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object HolidayUpdateFormSerializer : KSerializer<HolidayUpdateForm> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: HolidayUpdateForm) {
        val json = encoder as? JsonEncoder ?: throw SerializationException(
            "HolidayUpdateForm supports JSON only",
        )
        val fields = buildJsonObject {
            // A null field is left out rather than sent as null, so its key is absent.
            value.status?.let { put("status", it) }
            value.startAt?.let { put("start_at", it) }
            value.endAt?.let { put("end_at", it) }
            // The includeDescription flag, not a null check, decides whether description is sent:
            // includeDescription=true with description=null gives {"description":null}, and
            // without the flag the key is absent.
            if (value.includeDescription) {
                put("description", value.description?.let { JsonPrimitive(it) } ?: JsonNull)
            }
            value.cancelBookings?.let { put("cancel_bookings", it) }
        }
        json.encodeJsonElement(fields)
    }

    override fun deserialize(decoder: Decoder): HolidayUpdateForm = throw SerializationException(
        "HolidayUpdateForm is een request-body en wordt niet gedecodeerd",
    )
}
