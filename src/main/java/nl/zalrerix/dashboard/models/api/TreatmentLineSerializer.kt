/*
 * Maps a treatment line to and from a flat JSON object with snake_case keys, building and reading
 * the JSON tree by hand. On decode, each key goes through a typed reader that returns null on a
 * missing or mismatched value, and the caller then supplies that field's default.
 */
package nl.zalrerix.dashboard.models.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put

/**
 * Serializer voor [CalendarBookingDetailResource.TreatmentLine].
 *
 * Handgeschreven mapping van de snake_case-sleutels (`is_add_on` → `isAddOn`);
 * een ontbrekend of verkeerd getypeerd veld triggert géén exception maar valt
 * terug op de default. Invoer die geen object is levert een lege regel op.
 */
object TreatmentLineSerializer : KSerializer<CalendarBookingDetailResource.TreatmentLine> {
    /**
     * All five keys are declared optional; the descriptor only describes the shape, because both
     * directions work on the JSON tree directly.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "CalendarBookingDetailResource.TreatmentLine",
    ) {
        element("uuid", String.serializer().nullable.descriptor, isOptional = true)
        element("name", String.serializer().descriptor, isOptional = true)
        element("duration", Int.serializer().descriptor, isOptional = true)
        element("price", Int.serializer().descriptor, isOptional = true)
        element("is_add_on", Boolean.serializer().descriptor, isOptional = true)
    }

    override fun serialize(
        encoder: Encoder,
        value: CalendarBookingDetailResource.TreatmentLine,
    ) {
        // Other encoders are refused because the value is written as a single JsonElement.
        val output = encoder as? JsonEncoder
            ?: throw SerializationException("TreatmentLine supports JSON only")
        val content = buildJsonObject {
            // A null uuid is left out rather than written as JSON null, while the other four keys
            // are always written.
            value.uuid?.let { put("uuid", it) }
            put("name", value.name)
            put("duration", value.duration)
            put("price", value.price)
            put("is_add_on", value.isAddOn)
        }
        output.encodeJsonElement(content)
    }

    override fun deserialize(decoder: Decoder): CalendarBookingDetailResource.TreatmentLine {
        val input = decoder as? JsonDecoder
            ?: throw SerializationException("TreatmentLine supports JSON only")
        val element = input.decodeJsonElement()
        val envelope = element as? JsonObject
        // An array, a primitive or null at this position gives a line built from the constructor's
        // own defaults, not from the fallbacks below.
        if (envelope == null) return CalendarBookingDetailResource.TreatmentLine()
        return CalendarBookingDetailResource.TreatmentLine(
            uuid = readString(envelope, "uuid"),
            name = readString(envelope, "name") ?: "",
            duration = readInteger(envelope, "duration") ?: 0,
            price = readInteger(envelope, "price") ?: 0,
            isAddOn = readBoolean(envelope, "is_add_on") ?: false,
        )
    }

    private fun readString(envelope: JsonObject, key: String): String? {
        val primitive = envelope[key] as? JsonPrimitive ?: return null
        // Only string primitives count, so a number such as 42 gives null rather than "42", and so
        // does JSON null.
        if (!primitive.isString) return null
        return primitive.content
    }

    private fun readInteger(envelope: JsonObject, key: String): Int? {
        val primitive = envelope[key] as? JsonPrimitive ?: return null
        // A quoted number such as "30" is rejected here even though intOrNull would parse it, so
        // duration and price only accept JSON numbers.
        if (primitive.isString) return null
        // Fractions and values beyond Int range, such as 30.5 or 3000000000, give null and so fall
        // back to 0.
        return primitive.intOrNull
    }

    private fun readBoolean(envelope: JsonObject, key: String): Boolean? {
        val primitive = envelope[key] as? JsonPrimitive ?: return null
        // A quoted "true" is rejected before booleanOrNull, so a string value for is_add_on falls
        // back to false.
        if (primitive.isString) return null
        return primitive.booleanOrNull
    }
}
