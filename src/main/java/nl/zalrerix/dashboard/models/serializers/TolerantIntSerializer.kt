/*
 * Decodes an Int leniently, mapping anything unreadable, null or non-primitive to 0 instead of
 * throwing. Malformed input and a real zero therefore decode alike.
 */
package nl.zalrerix.dashboard.models.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/**
 * Decodes JSON number or numeric string as [Int], defaulting to 0 when unparseable.
 */
object TolerantIntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TolerantInt", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int {
        // Outside JSON, any exception from decodeInt is swallowed into 0.
        val jsonDecoder = decoder as? JsonDecoder ?: return try {
            decoder.decodeInt()
        } catch (e: Exception) {
            0
        }
        val primitive = jsonDecoder.decodeJsonElement() as? JsonPrimitive ?: return 0
        if (primitive is JsonNull) return 0
        return if (primitive.isString) {
            // Strings must hold whole integers: "12" gives 12, while "12.5" or "abc" give 0.
            primitive.content.toIntOrNull() ?: 0
        } else {
            // Numbers try Int first, then truncate a double toward zero, so 7.9 gives 7 and -7.9
            // gives -7. 3000000000 clamps to 2147483647, and true gives 0.
            primitive.intOrNull ?: primitive.doubleOrNull?.toInt() ?: 0
        }
    }

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }
}
