/*
 * Reads a JSON string or integer token as a String, turning integers into their decimal text.
 * Writing always emits a plain string, so a number that was read in is written back out quoted.
 */
package nl.zalrerix.dashboard.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Decodes a JSON string or integer as a string.
 */
object StringOrIntSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StringOrInt", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): String {
        // Non-JSON formats skip the element checks and must supply a string directly.
        val jsonDecoder = decoder as? JsonDecoder ?: return decoder.decodeString()
        val element = jsonDecoder.decodeJsonElement()
        val primitive = element as? JsonPrimitive ?: throw SerializationException("Expected string or integer")
        // Quoted values pass through unchanged, even numeric ones like "007", while an unquoted 42
        // becomes "42". Fractions such as 3.5, booleans and integers beyond Long range fail the
        // long conversion and throw.
        return when {
            primitive is JsonNull -> throw SerializationException("Expected string or integer, got null")
            primitive.isString -> primitive.content
            else -> primitive.longOrNull?.toString()
                ?: throw SerializationException("Expected string or integer, got: ${primitive.content}")
        }
    }

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
