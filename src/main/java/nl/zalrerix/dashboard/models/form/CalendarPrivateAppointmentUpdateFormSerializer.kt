/*
 * Encodes a CalendarPrivateAppointmentUpdateForm as a JSON object with snake_case keys. The object
 * is built by hand so that description can be left out entirely or sent as an explicit null. Only
 * JSON encoding works: other formats and all decoding throw SerializationException.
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

object CalendarPrivateAppointmentUpdateFormSerializer : KSerializer<CalendarPrivateAppointmentUpdateForm> {
    /**
     * The descriptor is borrowed from JsonObject because the value is always written as a single
     * JsonObject element.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CalendarPrivateAppointmentUpdateForm) {
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("CalendarPrivateAppointmentUpdateForm supports JSON only")

        val body = buildJsonObject {
            put("start_at", value.startAt)
            put("end_at", value.endAt)
            // If includeDescription is true and description is null, the body gets
            // "description":null. If includeDescription is false, the key is dropped whatever
            // description holds.
            if (value.includeDescription) {
                put(
                    "description",
                    value.description?.let { JsonPrimitive(it) } ?: JsonNull,
                )
            }
        }

        jsonEncoder.encodeJsonElement(body)
    }

    override fun deserialize(decoder: Decoder): CalendarPrivateAppointmentUpdateForm {
        throw SerializationException("CalendarPrivateAppointmentUpdateForm is een request-body en wordt niet gedecodeerd")
    }
}
